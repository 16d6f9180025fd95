/*
 * Connects a ResultFragment to views in its inflated layout. The constructor looks up the check
 * card and three rate text views by id, stores them in the fragment's fields, and routes clicks on
 * the card to checkResults. unbind reverses this by clearing those fields and the click listener.
 * A binding can be unbound once only, because the second call finds no target and throws.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  /**
   * Kept apart from target.cvCheck so that unbind can still detach the listener after the
   * fragment's field has been nulled.
   */
  private View cvCheckView;

  @UiThread
  public ResultFragment_ViewBinding(final ResultFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cv_check, "field 'cvCheck' and method 'checkResults'");
    target.cvCheck = Utils.castView(view, R.id.cv_check, "field 'cvCheck'", CardView.class);
    cvCheckView = view;
    // ButterKnife's debouncing listener forwards a tap to checkResults through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.checkResults();
      }
    });
    target.tvCorrect = Utils.findRequiredViewAsType(source, R.id.tv_correct_rate, "field 'tvCorrect'", TextView.class);
    target.tvMistakes = Utils.findRequiredViewAsType(source, R.id.tv_mistakes_rate, "field 'tvMistakes'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result_rate, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here, rather than writing to
    // a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvCheck = null;
    target.tvCorrect = null;
    target.tvMistakes = null;
    target.tvResult = null;

    cvCheckView.setOnClickListener(null);
    cvCheckView = null;
  }
}
