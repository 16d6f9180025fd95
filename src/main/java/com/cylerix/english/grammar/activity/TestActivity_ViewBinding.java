/*
 * Wires TestActivity's annotated fields and click handlers to the views of its layout, and undoes
 * that wiring on unbind. The constructor looks up each view by id under the given root and assigns
 * it into the activity's package-visible fields. It fails if a required view is missing or has the
 * wrong type. Clickable views are also kept in the view fields so unbind can detach their
 * listeners. Taps on the four option rows go to chooseAnswer with the tapped view, the next button
 * to nextQuestion, and the share icon to share, each through a debouncing listener.
 */
package com.cylerix.english.grammar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View view2131361939;

  private View view2131361940;

  private View view2131361941;

  private View view2131361942;

  private View view2131361925;

  private View view2131361840;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds views once setContentView
    // has run, as it has when init binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the view is missing or cannot be cast, so
    // the layout must contain every bound id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", ScrollView.class);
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
    // btn_next is both a field and a click target, so it is looked up once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextQuestion'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", FloatingActionButton.class);
    view2131361840 = view;
    // The debouncing listener ignores rapid repeat clicks, which helps keep a double tap from
    // advancing two questions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextQuestion();
      }
    });
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ln_var1, "method 'chooseAnswer'");
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets chooseAnswer tell the four rows apart by id.
        target.chooseAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_var2, "method 'chooseAnswer'");
    view2131361940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_var3, "method 'chooseAnswer'");
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ln_var4, "method 'chooseAnswer'");
    view2131361942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseAnswer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    view2131361925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.svContent = null;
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
    target.btnNext = null;
    target.tvGroup = null;

    // Removing the listeners drops the anonymous handlers that hold the activity, before the view
    // references are cleared.
    view2131361840.setOnClickListener(null);
    view2131361840 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361940.setOnClickListener(null);
    view2131361940 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361925.setOnClickListener(null);
    view2131361925 = null;
  }
}
