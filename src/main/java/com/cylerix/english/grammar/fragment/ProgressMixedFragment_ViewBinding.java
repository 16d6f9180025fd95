/*
 * Connects a ProgressMixedFragment's rcv field to the RecyclerView with id rcv found in the source
 * view, and unbind clears that field; target is nulled first, so a repeated unbind throws
 * IllegalStateException instead of clearing twice.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class ProgressMixedFragment_ViewBinding implements Unbinder {
  private ProgressMixedFragment target;

  @UiThread
  public ProgressMixedFragment_ViewBinding(ProgressMixedFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressMixedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
