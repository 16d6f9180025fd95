/*
 * Binds the RecyclerView with id rcv_topic into a ProgressTopicFragment's rcv field; the lookup
 * throws if the view is missing or not a RecyclerView, and unbind nulls its own target before the
 * field, so a second call fails with IllegalStateException.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class ProgressTopicFragment_ViewBinding implements Unbinder {
  private ProgressTopicFragment target;

  @UiThread
  public ProgressTopicFragment_ViewBinding(ProgressTopicFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_topic, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
