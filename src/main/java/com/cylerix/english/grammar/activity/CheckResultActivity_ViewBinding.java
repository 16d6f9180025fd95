/*
 * Stores every view CheckResultActivity needs in its fields, found by id in a source view. It also
 * sends clicks on the check-list icon to checkResult. The one-argument constructor uses the
 * activity's window decor view as the source. unbind nulls each field and detaches the listener,
 * and it can run only once.
 */
package com.cylerix.english.grammar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class CheckResultActivity_ViewBinding implements Unbinder {
  private CheckResultActivity target;

  /**
   * Holds the check-list icon so unbind can remove its click listener.
   */
  private View view2131361924;

  @UiThread
  public CheckResultActivity_ViewBinding(CheckResultActivity target) {
    // The decor view holds the whole window's layout, so every id below must be found inside it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckResultActivity_ViewBinding(final CheckResultActivity target, View source) {
    this.target = target;

    View view;
      // Each required lookup throws if the id is missing from the layout or the view is not of the
      // given class. Binding therefore fails at once rather than leaving a null field.
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tvMainTitle'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.iv_check_list, "method 'checkResult'");
      view2131361924 = view;
    // The debouncing listener ignores repeated taps that arrive before the current one finishes,
    // so the menu is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // The tapped view is passed through so checkResult can anchor the popup menu to it.
          target.checkResult(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckResultActivity target = this.target;
    // A cleared target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Nulls every field so the activity no longer holds references to its views.
      target.toolbar = null;
      target.tvMainTitle = null;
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

      // Removes the listener, which holds the activity through target, so the view no longer keeps
      // it alive.
      view2131361924.setOnClickListener(null);
      view2131361924 = null;

  }
}
