package com.cylerix.english.grammar.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.cylerix.english.grammar.model.QuestionGroup;

import java.util.List;

/**
 * The level's mixed groups with their scores, one row each; on the progress screen a row only
 * shows its score and starts nothing.
 */
public class ProgressMixedQuestionsAdapter extends MixedQuestionsAdapter {

    public ProgressMixedQuestionsAdapter(Activity context, List<QuestionGroup> questionGroups) {
        super(context, questionGroups);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        return holder;
    }
}
