/*
 * Binds the views of one adapter row holder to its fields, wires click handlers on three of them,
 * and undoes all of it on unbind. The constructor finds each required view in the source layout by
 * id, casts it to TextView or ImageView and stores it in the holder's field. The three clickable
 * ImageViews also get a debouncing listener that forwards to goToQuestionActivity, and each is
 * kept in its own field so unbind can detach its listener. Unbind works once only: it clears the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.cylerix.english.grammar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class ProgressTopicQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; null after unbind, which is how a repeated unbind is detected.
   */
  private ProgressTopicQuestionsAdapter.ViewHolder target;

  /**
   * Kept separately from the holder's field so unbind can still reach the view to remove its
   * listener after the holder fields are nulled.
   */
  private View view2131361899;

  private View view2131361902;

  private View view2131361904;

  @UiThread
  public ProgressTopicQuestionsAdapter$ViewHolder_ViewBinding(ProgressTopicQuestionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvTestName1 = Utils.findRequiredViewAsType(source, R.id.tv_test_name1, "field 'tvTestName1'", TextView.class);
    target.tvTestResult1 = Utils.findRequiredViewAsType(source, R.id.tv_test_result1, "field 'tvTestResult1'", TextView.class);
    // Looked up as a plain View and cast afterwards because the same view is used both as a field
    // and as a click source; the description string names both uses for the error raised if the id
    // is missing.
    view = Utils.findRequiredView(source, R.id.img_reset11, "field 'imgViewReset11' and method 'goToQuestionActivity'");
    target.imgViewReset11 = Utils.castView(view, R.id.img_reset11, "field 'imgViewReset11'", ImageView.class);
    view2131361899 = view;
    // The debouncing wrapper drops rapid repeated taps so goToQuestionActivity is not run several
    // times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToQuestionActivity(p0);
      }
    });
    // The second icon of each pair is bound as a field only and gets no click listener.
    target.imgViewReset12 = Utils.findRequiredViewAsType(source, R.id.img_reset12, "field 'imgViewReset12'", ImageView.class);
    target.tvTestName2 = Utils.findRequiredViewAsType(source, R.id.tv_test_name2, "field 'tvTestName2'", TextView.class);
    target.tvTestResult2 = Utils.findRequiredViewAsType(source, R.id.tv_test_result2, "field 'tvTestResult2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_reset21, "field 'imgViewReset21' and method 'goToQuestionActivity'");
    target.imgViewReset21 = Utils.castView(view, R.id.img_reset21, "field 'imgViewReset21'", ImageView.class);
    view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToQuestionActivity(p0);
      }
    });
    target.imgViewReset22 = Utils.findRequiredViewAsType(source, R.id.img_reset22, "field 'imgViewReset22'", ImageView.class);
    target.tvTestName3 = Utils.findRequiredViewAsType(source, R.id.tv_test_name3, "field 'tvTestName3'", TextView.class);
    target.tvTestResult3 = Utils.findRequiredViewAsType(source, R.id.tv_test_result3, "field 'tvTestResult3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_reset31, "field 'imgViewReset31' and method 'goToQuestionActivity'");
    target.imgViewReset31 = Utils.castView(view, R.id.img_reset31, "field 'imgViewReset31'", ImageView.class);
    view2131361904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToQuestionActivity(p0);
      }
    });
    target.imgViewReset32 = Utils.findRequiredViewAsType(source, R.id.img_reset32, "field 'imgViewReset32'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressTopicQuestionsAdapter.ViewHolder target = this.target;
    // Fails fast rather than nulling fields of a holder that may already be rebound elsewhere.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.tvTestName1 = null;
    target.tvTestResult1 = null;
    target.imgViewReset11 = null;
    target.imgViewReset12 = null;
    target.tvTestName2 = null;
    target.tvTestResult2 = null;
    target.imgViewReset21 = null;
    target.imgViewReset22 = null;
    target.tvTestName3 = null;
    target.tvTestResult3 = null;
    target.imgViewReset31 = null;
    target.imgViewReset32 = null;

    // The anonymous listeners capture the holder, so removing them stops the views from keeping
    // the holder reachable and from calling into it after unbind.
    view2131361899.setOnClickListener(null);
    view2131361899 = null;
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361904.setOnClickListener(null);
    view2131361904 = null;
  }
}
