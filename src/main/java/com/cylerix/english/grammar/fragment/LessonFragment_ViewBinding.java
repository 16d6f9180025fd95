/*
 * Binds the RecyclerView with id rcv_lesson into a LessonFragment's rcv field and clears it on
 * unbind; the lookup throws when the view is absent or not a RecyclerView, and a second unbind
 * throws because target is already null.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class LessonFragment_ViewBinding implements Unbinder {
  private LessonFragment target;

  @UiThread
  public LessonFragment_ViewBinding(LessonFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_lesson, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
