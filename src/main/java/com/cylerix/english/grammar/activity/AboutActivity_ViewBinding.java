/*
 * Looks up the toolbar and the OK card in a source view and stores the toolbar in an
 * AboutActivity. A click on the card calls backToMainActivity through a debouncing listener. The
 * one-argument constructor searches the activity's window decor view. unbind undoes each
 * assignment, so it can succeed only once per binding.
 */
package com.cylerix.english.grammar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * Holds the clicked card so unbind can detach its listener. The constructor only ever assigns it
   * here.
   */
  private View view2131361862;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
      target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cv_ok, "method 'backToMainActivity'");
      view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.backToMainActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is set to null just below, so a second unbind call fails here instead of running on a
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.toolbar = null;

      view2131361862.setOnClickListener(null);
      view2131361862 = null;

  }
}
