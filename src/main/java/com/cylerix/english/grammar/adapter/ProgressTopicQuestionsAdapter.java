/*
 * Shows one row per TopicTestGroup, each with a topic label and the correct percentage of three
 * tests, and lets the user reset a test's progress. onBindViewHolder reads the group's three
 * percentages and, for each test, shows either the clickable reset icon (score above zero) or the
 * other icon. A tap on a clickable icon runs ViewHolder.goToQuestionActivity, which zeroes that
 * percentage in the shared list and clears the chosen flags of that test's ten questions. Those
 * questions are then written to a Realm picked by the activity's LEVEL extra, behind a blocking
 * progress dialog, and every row is rebound. The list passed to the constructor is kept by
 * reference, so these changes are visible to its owner.
 */
package com.cylerix.english.grammar.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.model.TopicTestGroup;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ProgressTopicQuestionsAdapter extends RecyclerView.Adapter<ProgressTopicQuestionsAdapter.ViewHolder> {

    /**
     * Used to build the progress dialog and to read the LEVEL intent extra.
     */
    private Activity mContext;
    private ArrayList<String> mData;
    private int previousPosition = -1;
    private RecyclerView mRecyclerView;
    /**
     * Each group needs at least one question for onBindViewHolder and at least thirty for the
     * third test's reset, which takes entries 20 to 29.
     */
    private List<TopicTestGroup> questionGroups;
    /**
     * One dialog slot shared by every holder; showProgress closes whatever is in it before opening
     * a new one.
     */
    private AlertDialog dialog;
    /**
     * Reassigned on each reset and closed right after the write, so it is never left open between
     * resets.
     */
    private Realm realm;
    /**
     * Maps a question's integer topic to the label shown in the row.
     */
    private TopicName topicName = new TopicName();

    /**
     * Inner class so its handlers can reach the adapter's group list, activity, dialog and
     * notifyDataSetChanged.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_test_name1)
        TextView tvTestName1;
        @BindView(R.id.tv_test_result1)
        TextView tvTestResult1;
        @BindView(R.id.img_reset11)
        ImageView imgViewReset11;
        @BindView(R.id.img_reset12)
        ImageView imgViewReset12;
        @BindView(R.id.tv_test_name2)
        TextView tvTestName2;
        @BindView(R.id.tv_test_result2)
        TextView tvTestResult2;
        @BindView(R.id.img_reset21)
        ImageView imgViewReset21;
        @BindView(R.id.img_reset22)
        ImageView imgViewReset22;
        @BindView(R.id.tv_test_name3)
        TextView tvTestName3;
        @BindView(R.id.tv_test_result3)
        TextView tvTestResult3;
        @BindView(R.id.img_reset31)
        ImageView imgViewReset31;
        @BindView(R.id.img_reset32)
        ImageView imgViewReset32;
        private int groupId;
        /**
         * Carries the test's percentage, read before it is zeroed, from goToQuestionActivity into
         * resetData.
         */
        float correctRate;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the setText calls, since the view fields stay null until bound.
            ButterKnife.bind(this, itemView);
            tvTestName1.setText("TEST 1");
            tvTestName2.setText("TEST 2");
            tvTestName3.setText("TEST 3");
        }

        // Each test covers ten consecutive questions of the group.
        @OnClick({R.id.img_reset11, R.id.img_reset21, R.id.img_reset31})
        public void goToQuestionActivity(View view) {
            // Picks the ten-question slice for the tapped test: img_reset21, for example, selects
            // entries 10 to 19.
            switch (view.getId()) {
                case R.id.img_reset11:
                    // Read before zeroing so resetData can tell whether the test had any score to
                    // clear.
                    correctRate = questionGroups.get(getAdapterPosition()).correctPercent1;
                    questionGroups.get(getAdapterPosition()).correctPercent1 = 0;
                    // The new list copies only references, so the flag changes in resetData alter
                    // the same QuestionEntry objects held by the group.
                    resetData(new ArrayList<>(questionGroups.get(getAdapterPosition()).questionEntries.subList(0, 10)));
                    break;
                case R.id.img_reset21:
                    correctRate = questionGroups.get(getAdapterPosition()).correctPercent2;
                    questionGroups.get(getAdapterPosition()).correctPercent2 = 0;
                    resetData(new ArrayList<>(questionGroups.get(getAdapterPosition()).questionEntries.subList(10, 20)));
                    break;
                case R.id.img_reset31:
                    correctRate = questionGroups.get(getAdapterPosition()).correctPercent3;
                    questionGroups.get(getAdapterPosition()).correctPercent3 = 0;
                    resetData(new ArrayList<>(questionGroups.get(getAdapterPosition()).questionEntries.subList(20, 30)));
                    break;
            }
            // Rebinds every row so the zeroed test now shows 0 and its non-clickable icon.
            notifyDataSetChanged();
        }

        private void resetData(ArrayList<QuestionEntry> questionEntries) {
            // With no score (for example 0) nothing is written and no dialog appears.
            if (correctRate <= 0) return;

            showProgress();
            // Clears both chosen flags so the questions count as unanswered in both modes.
            for (int i = 0; i < questionEntries.size(); i++) {
                questionEntries.get(i).mixedGroupChosen = 0;
                questionEntries.get(i).topicTestChosen = 0;
            }
            List<QuestionRealmEntry> realmEntries = RealmUtil.parcel2real(questionEntries);
            // The LEVEL extra, defaulting to 1, selects which Realm instance receives the write.
            realm = RealmUtil.getInstance(mContext.getIntent().getIntExtra("LEVEL", 1));
            try {
                // Runs synchronously on this thread; insertOrUpdate replaces stored entries that
                // share a primary key instead of adding duplicates.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < realmEntries.size(); i++) {
                            realm.insertOrUpdate(realmEntries.get(i));
                        }
                    }
                });
            } finally {
                // Closed in finally so the instance is released even if the transaction throws.
                if (realm != null) {
                    realm.close();
                }
            }
            dismissProgress();
        }

        private RealmChangeListener<RealmResults<QuestionRealmEntry>> realmResultsRealmChangeListener = new RealmChangeListener<RealmResults<QuestionRealmEntry>>() {
            @Override
            public void onChange(RealmResults<QuestionRealmEntry> questionRealmEntries) {
                Log.d("tran", "aaaa");
            }
        };

        private void showProgress() {
            // Closes any dialog still showing so only one is ever on screen and referenced.
            dismissProgress();

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
            builder.setMessage(R.string.alert_watting);
            builder.setView(new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall));
            // Not cancelable, so the user cannot dismiss it while the write is running.
            builder.setCancelable(false);
            dialog = builder.show();
        }

        private void dismissProgress() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public ProgressTopicQuestionsAdapter(Activity context, RecyclerView recyclerView, List<TopicTestGroup> questionGroups) {
        mContext = context;
        mData = new ArrayList<>();
        mRecyclerView = recyclerView;
        this.questionGroups = questionGroups;
    }

    @NonNull
    @Override
    public ProgressTopicQuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached here; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_progress_topic_level, parent, false);
        return new ProgressTopicQuestionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgressTopicQuestionsAdapter.ViewHolder holder, int position) {
        // Topic comes from the group's first question, so an empty question list fails here.
        int topic = questionGroups.get(position).questionEntries.get(0).topic;
        String topicConverted = topicName.map.get(topic);
        // A positive score shows icon 11, the only one of the pair with a click handler, so reset
        // is possible only for tests with a score.
        if (questionGroups.get(position).correctPercent1 > 0) {
            holder.imgViewReset11.setVisibility(View.VISIBLE);
            holder.imgViewReset12.setVisibility(View.GONE);
        } else {
            holder.imgViewReset11.setVisibility(View.GONE);
            holder.imgViewReset12.setVisibility(View.VISIBLE);
        }

        if (questionGroups.get(position).correctPercent2 > 0) {
            holder.imgViewReset21.setVisibility(View.VISIBLE);
            holder.imgViewReset22.setVisibility(View.GONE);
        } else {
            holder.imgViewReset21.setVisibility(View.GONE);
            holder.imgViewReset22.setVisibility(View.VISIBLE);
        }

        if (questionGroups.get(position).correctPercent3 > 0) {
            holder.imgViewReset31.setVisibility(View.VISIBLE);
            holder.imgViewReset32.setVisibility(View.GONE);
        } else {
            holder.imgViewReset31.setVisibility(View.GONE);
            holder.imgViewReset32.setVisibility(View.VISIBLE);
        }
        // Shows the raw stored percentage as text, with no formatting.
        holder.tvTestResult1.setText(String.valueOf(questionGroups.get(position).correctPercent1));
        holder.tvTestResult2.setText(String.valueOf(questionGroups.get(position).correctPercent2));
        holder.tvTestResult3.setText(String.valueOf(questionGroups.get(position).correctPercent3));
        holder.tvGroup.setText(topicConverted);
    }

    @Override
    public int getItemCount() {
        // One row per group, so the count follows the shared list directly.
        return questionGroups.size();
    }

}
