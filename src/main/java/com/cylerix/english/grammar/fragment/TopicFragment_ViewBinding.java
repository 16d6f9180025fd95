/*
 * Sets TopicFragment's rcv field to the RecyclerView with id rcv_topic on construction, and clears
 * it on unbind. A second unbind throws because the target has already been dropped.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class TopicFragment_ViewBinding implements Unbinder {
  private TopicFragment target;

  @UiThread
  public TopicFragment_ViewBinding(TopicFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing from source or is not a RecyclerView.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv_topic, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
