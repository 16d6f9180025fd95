/*
 * Shows a level's mixed groups with their scores, and routes a tap either to ResultActivity for a
 * review or to TestActivity for a new try. Every route carries the group's questions, its id, and
 * the hosting screen's level id and title, which the next screens read. The group list is held as
 * given, so changes to it show once the adapter is notified.
 */
package com.cylerix.english.grammar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.ResultActivity;
import com.cylerix.english.grammar.activity.TestActivity;
import com.cylerix.english.grammar.common.Def;
import com.cylerix.english.grammar.model.QuestionGroup;

import java.util.List;

/**
 * One cell per group of 20 questions with its score. A tap on a scored group opens its review;
 * on any other group it starts the mixed test.
 */
public class MixedQuestionsAdapter extends RecyclerView.Adapter<MixedQuestionsAdapter.ViewHolder> {
    private Activity mContext;
    private List<QuestionGroup> questionGroups;

    public MixedQuestionsAdapter(Activity context, List<QuestionGroup> questionGroups) {
        mContext = context;
        this.questionGroups = questionGroups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mixed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTestName.setText("Test " + String.valueOf(questionGroups.get(position).id));
        // Math.round rounds half up, so a correctPercent of 94.5 shows "95 %" and 0 shows "0 %".
        holder.tvTestResult.setText(String.valueOf(Math.round(questionGroups.get(position).correctPercent)) + " %");
    }

    @Override
    public int getItemCount() {
        return questionGroups.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_test_name)
        TextView tvTestName;
        @BindView(R.id.tv_test_result)
        TextView tvTestResult;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the group matches the row as it
                    // stands now, even after the list has shifted.
                    QuestionGroup group = questionGroups.get(getAdapterPosition());
                    Intent intent;
                    // Only a score above zero counts as taken, so a group at 0 % starts the test
                    // again rather than opening a review.
                    if (group.correctPercent > 0) {
                        intent = new Intent(mContext, ResultActivity.class);
                        // The score is a percent of 20 questions, so 95 gives "19.0" correct and
                        // "1.0" mistakes.
                        intent.putExtra("NUMBER_OF_CORRECT", String.valueOf(group.correctPercent / 5));
                        // The mistakes value is the question count less the correct count, so the
                        // two add up to the group size.
                        intent.putExtra("NUMBER_OF_MISTAKES", String.valueOf(Def.NUMBER_QUESTIONS_FOR_EACH_GROUP - group.correctPercent / 5));
                    } else {
                        intent = new Intent(mContext, TestActivity.class);
                    }
                    // Both screens get the group's questions under the same key.
                    intent.putExtra("QUESTION_DATA2", group.questionEntries);
                    // Sent as a string, as TestActivity and the result screens read it.
                    intent.putExtra("GROUP_ID", String.valueOf(group.id));
                    // The level comes from the hosting activity's own intent, falling back to 1.
                    // It is passed on so that the result screen writes to that level's database.
                    intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                    intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
