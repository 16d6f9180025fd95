/*
 * Binds two views of a LessonDetailFragment: the constructor finds the text view and the linear
 * layout in the given root view and stores them in the fragment's fields, and unbind sets them
 * back to null.
 */
package com.cylerix.english.grammar.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class LessonDetailFragment_ViewBinding implements Unbinder {
  private LessonDetailFragment target;

  @UiThread
  public LessonDetailFragment_ViewBinding(LessonDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // stated class, and the quoted field name appears in that error.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lnContent = Utils.findRequiredViewAsType(source, R.id.ln_content, "field 'lnContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.lnContent = null;
  }
}
