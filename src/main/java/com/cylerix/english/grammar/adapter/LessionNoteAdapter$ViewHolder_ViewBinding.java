/*
 * Fills the title field of a lesson row holder from an inflated item_lesson row, and empties it
 * again on unbind. LessionNoteAdapter's ViewHolder calls ButterKnife.bind, which creates this
 * binding with the row view as source.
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
 * Binds the ViewHolder's title view in item_lesson, and clears it in unbind.
 */
public class LessionNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessionNoteAdapter.ViewHolder target;

  @UiThread
  public LessionNoteAdapter$ViewHolder_ViewBinding(LessionNoteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tvLesson'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessionNoteAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLesson = null;
  }
}
