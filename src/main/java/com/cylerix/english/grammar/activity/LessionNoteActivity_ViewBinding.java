/*
 * Finds the RecyclerView with id rcv_topic in a source view and stores it in
 * LessionNoteActivity.rcv. The one-argument constructor searches the activity's window decor view.
 * unbind clears the field and the target.
 */
package com.cylerix.english.grammar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class LessionNoteActivity_ViewBinding implements Unbinder {
  private LessionNoteActivity target;

  @UiThread
  public LessionNoteActivity_ViewBinding(LessionNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessionNoteActivity_ViewBinding(LessionNoteActivity target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_topic, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessionNoteActivity target = this.target;
    // target is cleared just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.rcv = null;

  }
}
