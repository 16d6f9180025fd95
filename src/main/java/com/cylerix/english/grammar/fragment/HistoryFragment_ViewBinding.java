/*
 * Connects HistoryFragment's view fields to views found by id in the inflated layout. It also
 * routes clicks on the next, back and check-list views to nextQuestion, previousQuestion and
 * checkResult. The constructor does all the binding. unbind clears the fragment's fields and the
 * click listeners and works only once, because a second call finds target null and throws.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HistoryFragment target;

  /**
   * These views are kept only so unbind can remove their click listeners; the check-list view has
   * no field on the fragment.
   */
  private View btnNextView;
  private View btnBackView;
  private View checkListView;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type.
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    target.tvVar1 = Utils.findRequiredViewAsType(source, R.id.tv_var1, "field 'tvVar1'", TextView.class);
    target.tvVar2 = Utils.findRequiredViewAsType(source, R.id.tv_var2, "field 'tvVar2'", TextView.class);
    target.tvVar3 = Utils.findRequiredViewAsType(source, R.id.tv_var3, "field 'tvVar3'", TextView.class);
    target.tvVar4 = Utils.findRequiredViewAsType(source, R.id.tv_var4, "field 'tvVar4'", TextView.class);
    target.tvExplanation = Utils.findRequiredViewAsType(source, R.id.tv_explanation, "field 'tvExplanation'", TextView.class);
    target.imgVar1Check = Utils.findRequiredViewAsType(source, R.id.img_var1_check, "field 'imgVar1Check'", ImageView.class);
    target.imgVar1Clear = Utils.findRequiredViewAsType(source, R.id.img_var1_clear, "field 'imgVar1Clear'", ImageView.class);
    target.imgVar2Check = Utils.findRequiredViewAsType(source, R.id.img_var2_check, "field 'imgVar2Check'", ImageView.class);
    target.imgVar2Clear = Utils.findRequiredViewAsType(source, R.id.img_var2_clear, "field 'imgVar2Clear'", ImageView.class);
    target.imgVar3Check = Utils.findRequiredViewAsType(source, R.id.img_var3_check, "field 'imgVar3Check'", ImageView.class);
    target.imgVar3Clear = Utils.findRequiredViewAsType(source, R.id.img_var3_clear, "field 'imgVar3Clear'", ImageView.class);
    target.imgVar4Check = Utils.findRequiredViewAsType(source, R.id.img_var4_check, "field 'imgVar4Check'", ImageView.class);
    target.imgVar4Clear = Utils.findRequiredViewAsType(source, R.id.img_var4_clear, "field 'imgVar4Clear'", ImageView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // The next button is both a field and a click target, so it is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextQuestion'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", FloatingActionButton.class);
    btnNextView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the first one has
    // been handled, so a quick double tap does not skip two questions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.nextQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'previousQuestion'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", FloatingActionButton.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.previousQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_list, "method 'checkResult'");
    checkListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so that the menu is anchored to that icon.
        target.checkResult(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTask = null;
    target.tvVar1 = null;
    target.tvVar2 = null;
    target.tvVar3 = null;
    target.tvVar4 = null;
    target.tvExplanation = null;
    target.imgVar1Check = null;
    target.imgVar1Clear = null;
    target.imgVar2Check = null;
    target.imgVar2Clear = null;
    target.imgVar3Check = null;
    target.imgVar3Clear = null;
    target.imgVar4Check = null;
    target.imgVar4Clear = null;
    target.tvGroup = null;
    target.btnNext = null;
    target.btnBack = null;

    // Removing the listeners stops the views from calling into the fragment after it has been
    // unbound.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    checkListView.setOnClickListener(null);
    checkListView = null;
  }
}
