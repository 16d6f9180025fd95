/*
 * Connects a TopicQuestionsAdapter.ViewHolder to its item view. The constructor finds eight
 * required views in the source view by id, casts each one to its declared type and stores it in
 * the holder's fields. It also attaches a debouncing click listener to the topic title that
 * forwards taps to changeItemLayout. unbind undoes all of this once: it clears every holder field
 * and that listener, and a second call throws.
 */
package com.cylerix.english.grammar.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylerix.english.grammar.R;

public class TopicQuestionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicQuestionsAdapter.ViewHolder target;

  /**
   * Keeps the topic title view so unbind can remove its click listener after the holder's own
   * fields have been nulled.
   */
  private View view2131362069;

  @UiThread
  public TopicQuestionsAdapter$ViewHolder_ViewBinding(final TopicQuestionsAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'changeItemLayout'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    view2131362069 = view;
    // The debouncing listener drops repeat clicks until its reset runs on the main thread, so
    // rapid taps do not run changeItemLayout twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeItemLayout(clicked);
      }
    });
    target.lnTopics = Utils.findRequiredViewAsType(source, R.id.ln_topics, "field 'lnTopics'", LinearLayout.class);
    target.tvTest3 = Utils.findRequiredViewAsType(source, R.id.tv_test3, "field 'tvTest3'", TextView.class);
    target.tvTest2 = Utils.findRequiredViewAsType(source, R.id.tv_test2, "field 'tvTest2'", TextView.class);
    target.tvTest1 = Utils.findRequiredViewAsType(source, R.id.tv_test1, "field 'tvTest1'", TextView.class);
    target.btnCirleTopic1 = Utils.findRequiredViewAsType(source, R.id.btn_circle_topic, "field 'btnCirleTopic1'", Button.class);
    target.btnCirleTopic2 = Utils.findRequiredViewAsType(source, R.id.btn_circle_topic2, "field 'btnCirleTopic2'", Button.class);
    target.btnCirleTopic3 = Utils.findRequiredViewAsType(source, R.id.btn_circle_topic3, "field 'btnCirleTopic3'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicQuestionsAdapter.ViewHolder target = this.target;
    // Nulling target before clearing makes unbind one-shot: a second call finds null and throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopic = null;
    target.lnTopics = null;
    target.tvTest3 = null;
    target.tvTest2 = null;
    target.tvTest1 = null;
    target.btnCirleTopic1 = null;
    target.btnCirleTopic2 = null;
    target.btnCirleTopic3 = null;

    view2131362069.setOnClickListener(null);
    view2131362069 = null;
  }
}
