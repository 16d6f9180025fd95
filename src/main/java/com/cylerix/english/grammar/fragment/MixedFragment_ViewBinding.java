/*
 * Binds the RecyclerView with id rcv into a MixedFragment's rcv field, throwing if the view is
 * missing or of another type, and unbind sets the field back to null; calling unbind twice throws
 * an IllegalStateException.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class MixedFragment_ViewBinding implements Unbinder {
  private MixedFragment target;

  @UiThread
  public MixedFragment_ViewBinding(MixedFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MixedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
  }
}
