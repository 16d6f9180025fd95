/*
 * Sends clicks on every button of the main screen to MainActivity.openScreen through one
 * debouncing listener. The one-argument constructor searches the activity's window decor view.
 * unbind detaches the listeners, and it can run only once.
 */
package com.cylerix.english.grammar.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each button is kept only so that unbind can detach its listener later.
   */
  private View btnBeginnerView;

  private View btnBeginnerProgressView;

  private View btnIntermediateView;

  private View btnIntermediateProgressView;

  private View btnUpperIntermediateView;

  private View btnUpperIntermediateProgressView;

  private View btnLessonNotesView;

  private View btnIntroduceView;

  private View btnAboutView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching the decor view covers the whole window, so setContentView must already have
    // inflated the buttons.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all nine buttons, and openScreen tells them apart by view id. The
    // debouncing drops a second click that lands before the first one's frame ends, so a quick
    // double tap opens only one screen.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor argument, not the field, so the call would still reach
        // the activity after unbind nulls the field; unbind removes the listeners, so no click
        // arrives here afterwards.
        target.openScreen(p0);
      }
    };
    // findRequiredView throws if the id is absent from source, and the text "method 'openScreen'"
    // names in that error what needed the view.
    view = Utils.findRequiredView(source, R.id.btn_beginner, "method 'openScreen'");
    btnBeginnerView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_beginner_progress, "method 'openScreen'");
    btnBeginnerProgressView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_intermediate, "method 'openScreen'");
    btnIntermediateView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_intermediate_progress, "method 'openScreen'");
    btnIntermediateProgressView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_upper_intermediate, "method 'openScreen'");
    btnUpperIntermediateView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_upper_intermediate_progress, "method 'openScreen'");
    btnUpperIntermediateProgressView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_lesson_notes, "method 'openScreen'");
    btnLessonNotesView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_introduce, "method 'openScreen'");
    btnIntroduceView = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.btn_about, "method 'openScreen'");
    btnAboutView = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is cleared before the view is dropped, so the button no longer holds the
    // listener, and through it the activity.
    btnBeginnerView.setOnClickListener(null);
    btnBeginnerView = null;
    btnBeginnerProgressView.setOnClickListener(null);
    btnBeginnerProgressView = null;
    btnIntermediateView.setOnClickListener(null);
    btnIntermediateView = null;
    btnIntermediateProgressView.setOnClickListener(null);
    btnIntermediateProgressView = null;
    btnUpperIntermediateView.setOnClickListener(null);
    btnUpperIntermediateView = null;
    btnUpperIntermediateProgressView.setOnClickListener(null);
    btnUpperIntermediateProgressView = null;
    btnLessonNotesView.setOnClickListener(null);
    btnLessonNotesView = null;
    btnIntroduceView.setOnClickListener(null);
    btnIntroduceView = null;
    btnAboutView.setOnClickListener(null);
    btnAboutView = null;
  }
}
