/*
 * Fills the name and score fields of a mixed test row holder from an inflated item_mixed row, and
 * empties them on unbind. MixedQuestionsAdapter's ViewHolder binds through it, and so do
 * ProgressMixedQuestionsAdapter's rows.
 */
package com.cylerix.english.grammar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

/**
 * Binds the ViewHolder's name and score views in item_mixed, and clears them in unbind.
 */
public class MixedQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MixedQuestionsAdapter.ViewHolder target;

  @UiThread
  public MixedQuestionsAdapter$ViewHolder_ViewBinding(MixedQuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a row layout missing either id throws here.
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvTestResult = Utils.findRequiredViewAsType(source, R.id.tv_test_result, "field 'tvTestResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MixedQuestionsAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTestName = null;
    target.tvTestResult = null;
  }
}
