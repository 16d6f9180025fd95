/*
 * Lists topic groups in a RecyclerView, one row per group. Each row shows the topic title with how
 * many of its three tests have a score, for example "Title (2/3)". Tapping the title expands that
 * row to show three test entries with score badges and collapses the row expanded before it, so at
 * most one row tracked by previousPosition is open. Tapping a test entry opens ResultActivity when
 * that test has a score above zero and TestActivity otherwise, passing along the LEVEL and
 * LEVEL_TITLE extras from the host activity's launch intent.
 */
package com.cylerix.english.grammar.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.ResultActivity;
import com.cylerix.english.grammar.activity.TestActivity;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.model.TopicTestGroup;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopicQuestionsAdapter extends RecyclerView.Adapter<TopicQuestionsAdapter.ViewHolder> {
    /**
     * The host activity is used both to start the result and test screens and to read its own
     * launch intent for the level extras.
     */
    private Activity mContext;
    private ArrayList<String> mData;
    /**
     * changeItemLayout needs the list to find the holder of another row by adapter position.
     */
    private RecyclerView mRecyclerView;
    /**
     * Adapter position of the single expanded row, or -1 before any row has been expanded; all
     * holders read and write it because ViewHolder is an inner class.
     */
    private int previousPosition = -1;
    /**
     * A percent above zero marks that test as taken, and each group's entries are read in blocks
     * of ten per test: 0–9, 10–19 and 20–29.
     */
    private List<TopicTestGroup> questionGroups;
    /**
     * topicName.map turns the topic number of a group's first entry into the row title.
     */
    private TopicName topicName = new TopicName();

    /**
     * The list is kept by reference, so getItemCount and each bind see whatever the caller's list
     * holds at that moment.
     */
    public TopicQuestionsAdapter(Activity context, RecyclerView recyclerView, List<TopicTestGroup> items) {
        mContext = context;
        mData = new ArrayList<>();
        mRecyclerView = recyclerView;
        this.questionGroups = items;
    }

    @Override
    @NonNull
    public TopicQuestionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_clicked, parent, false);

        return new TopicQuestionsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Map<Integer, String> topicMap = topicName.map;

        ArrayList<QuestionEntry> questionEntries = questionGroups.get(position).questionEntries;
        // The title comes from the first entry's topic, so every group must hold at least one
        // entry or get(0) throws.
        String topicTitle = topicMap.get(questionEntries.get(0).topic);
        // Counts percents above zero; for example, percents 80, 0 and 50 give 2, and a test scored
        // exactly 0 counts as not taken.
        int testsTaken = 0;

        if (questionGroups.get(position).correctPercent1 > 0) {
            testsTaken = testsTaken + 1;
        }
        if (questionGroups.get(position).correctPercent2 > 0) {
            testsTaken = testsTaken + 1;
        }
        if (questionGroups.get(position).correctPercent3 > 0) {
            testsTaken = testsTaken + 1;
        }

        holder.tvTopic.setText(topicTitle + " (" + String.valueOf(testsTaken) + "/" + "3" + ")");
        // A recycled holder may come from another row, so it is opened only for the expanded row
        // and its badges are set for this one.
        holder.tvTopic.setVisibility(position == previousPosition ? View.GONE : View.VISIBLE);
        holder.lnTopics.setVisibility(position == previousPosition ? View.VISIBLE : View.GONE);
        // Badges are refreshed for this position because the holder may last have shown another
        // group's scores.
        holder.checkCorrectRate(position);
    }

    @Override
    public int getItemCount() {
        // One row per group, with no header or footer rows.
        return questionGroups.size();
    }

    /**
     * Non-static so the click handlers can reach the adapter's questionGroups, mContext,
     * mRecyclerView and previousPosition directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_topic)
        TextView tvTopic;

        @BindView(R.id.ln_topics)
        LinearLayout lnTopics;

        @BindView(R.id.tv_test3)
        TextView tvTest3;

        @BindView(R.id.tv_test2)
        TextView tvTest2;

        @BindView(R.id.tv_test1)
        TextView tvTest1;

        @BindView(R.id.btn_circle_topic)
        Button btnCirleTopic1;

        @BindView(R.id.btn_circle_topic2)
        Button btnCirleTopic2;

        @BindView(R.id.btn_circle_topic3)
        Button btnCirleTopic3;

        private int groupId;
        private RealmChangeListener<RealmResults<QuestionRealmEntry>> realmResultsRealmChangeListener = new RealmChangeListener<RealmResults<QuestionRealmEntry>>() {
            @Override
            public void onChange(RealmResults<QuestionRealmEntry> element) {
                Log.d("devlog", "aaaa");
            }
        };

        public ViewHolder(View v) {
            super(v);
            // Must run first: it fills the annotated fields, including the tvTest views that get
            // listeners below, and routes tv_topic clicks to changeItemLayout.
            ButterKnife.bind(this, v);

            // getAdapterPosition is read at click time, so a recycled holder acts on the group it
            // currently shows.
            tvTest1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A score above zero opens the results for the first ten entries; otherwise
                    // the first test is started for this topic.
                    if(questionGroups.get(getAdapterPosition()).correctPercent1 > 0){
                        Intent intent = new Intent(mContext, ResultActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 1);
                        // ResultActivity receives the adapter position under TOPIC_GROUP, while
                        // TestActivity receives the topic number of the first entry under the same
                        // key.
                        intent.putExtra("TOPIC_GROUP", getAdapterPosition());
                        intent.putExtra("TOPIC_GROUP_ENTRIES", new ArrayList(questionGroups.get(getAdapterPosition()).questionEntries.subList(0, 10)));
                        // Correct count is the percent over ten, on the basis of ten questions per
                        // test: 70 gives 70 / 10 = 7 correct and 10 - 7 = 3 mistakes, both sent as
                        // strings.
                        intent.putExtra("NUMBER_OF_CORRECT", String.valueOf(questionGroups.get(getAdapterPosition()).correctPercent1 / 10));
                        intent.putExtra("NUMBER_OF_MISTAKES", String.valueOf(10 - questionGroups.get(getAdapterPosition()).correctPercent1 / 10));
                        // LEVEL falls back to 1 when the host intent lacks it, and LEVEL_TITLE is
                        // forwarded as found, possibly null.
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TestActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 1);
                        intent.putExtra("TOPIC_GROUP", questionGroups.get(getAdapterPosition()).questionEntries.get(0).topic);
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    }
                }
            });

            // Same flow as the first test, but it reads correctPercent2 and sends entries 10 to 19
            // to the results screen.
            tvTest2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(questionGroups.get(getAdapterPosition()).correctPercent2 > 0){
                        Intent intent = new Intent(mContext, ResultActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 2);
                        intent.putExtra("TOPIC_GROUP", getAdapterPosition());
                        intent.putExtra("TOPIC_GROUP_ENTRIES", new ArrayList(questionGroups.get(getAdapterPosition()).questionEntries.subList(10, 20)));
                        intent.putExtra("NUMBER_OF_CORRECT", String.valueOf(questionGroups.get(getAdapterPosition()).correctPercent2 / 10));
                        intent.putExtra("NUMBER_OF_MISTAKES", String.valueOf(10 - questionGroups.get(getAdapterPosition()).correctPercent2 / 10));
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TestActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 2);
                        intent.putExtra("TOPIC_GROUP", questionGroups.get(getAdapterPosition()).questionEntries.get(0).topic);
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    }
                }
            });

            // Third test, using correctPercent3 and entries 20 to 29; subList(20, 30) throws
            // unless the group holds at least 30 entries.
            tvTest3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(questionGroups.get(getAdapterPosition()).correctPercent3 > 0){
                        Intent intent = new Intent(mContext, ResultActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 3);
                        intent.putExtra("TOPIC_GROUP", getAdapterPosition());
                        intent.putExtra("TOPIC_GROUP_ENTRIES", new ArrayList(questionGroups.get(getAdapterPosition()).questionEntries.subList(20, 30)));
                        intent.putExtra("NUMBER_OF_CORRECT", String.valueOf(questionGroups.get(getAdapterPosition()).correctPercent3 / 10));
                        intent.putExtra("NUMBER_OF_MISTAKES", String.valueOf(10 - questionGroups.get(getAdapterPosition()).correctPercent3 / 10));
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, TestActivity.class);
                        intent.putExtra("IS_TOPIC", true);
                        intent.putExtra("TOPIC_GROUP_TEST", 3);
                        intent.putExtra("TOPIC_GROUP", questionGroups.get(getAdapterPosition()).questionEntries.get(0).topic);
                        intent.putExtra("LEVEL", mContext.getIntent().getIntExtra("LEVEL", 1));
                        intent.putExtra("LEVEL_TITLE", mContext.getIntent().getStringExtra("LEVEL_TITLE"));
                        mContext.startActivity(intent);
                    }
                }
            });
        }

        // Collapses the previously expanded item and expands the clicked one
        @OnClick(R.id.tv_topic)
        public void changeItemLayout(View v) {
            // On the first expansion there is no earlier row to close, so this holder's own views
            // are switched directly.
            if (previousPosition == -1) {
                lnTopics.setVisibility(View.VISIBLE);
                tvTopic.setVisibility(View.GONE);
                previousPosition = getAdapterPosition();
            } else {
                View view;
                // The previous row may be scrolled off screen and have no holder; then it is
                // skipped, and the bind closes it when it shows again.
                RecyclerView.ViewHolder previousHolder = mRecyclerView.findViewHolderForAdapterPosition(previousPosition);
                if (previousHolder != null) {
                    view = previousHolder.itemView;
                    // Views are found by id on the old row because previousHolder has the base
                    // ViewHolder type, without the bound fields.
                    TextView tvPreviousTopic = view.findViewById(R.id.tv_topic);
                    tvPreviousTopic.setVisibility(View.VISIBLE);
                    LinearLayout lnPreviousTopics = view.findViewById(R.id.ln_topics);
                    lnPreviousTopics.setVisibility(View.GONE);
                }

                // previousPosition now names the clicked row, so the holder looked up next is this
                // holder itself.
                previousPosition = getAdapterPosition();
                view = mRecyclerView.findViewHolderForAdapterPosition(previousPosition).itemView;
                TextView tvCurrentTopic = view.findViewById(R.id.tv_topic);
                tvCurrentTopic.setVisibility(View.GONE);
                LinearLayout lnCurrentTopics = view.findViewById(R.id.ln_topics);
                lnCurrentTopics.setVisibility(View.VISIBLE);
            }

            // Fills the badges of the row that is now expanded, for either branch above.
            checkCorrectRate(previousPosition);
        }

        /**
         * Shows a rounded score badge for each taken test and hides the badge of a test not taken.
         */
        private void checkCorrectRate(int position) {
            // Each badge appears only for a score above zero and shows it rounded to a whole
            // number, so a fractional percent such as 66.7 would read 67.
            if(questionGroups.get(position).correctPercent1 > 0) {
                btnCirleTopic1.setVisibility(View.VISIBLE);
                btnCirleTopic1.setText(String.valueOf(Math.round(questionGroups.get(position).correctPercent1)));
            } else {
                btnCirleTopic1.setVisibility(View.GONE);
            }

            if(questionGroups.get(position).correctPercent2 > 0) {
                btnCirleTopic2.setVisibility(View.VISIBLE);
                btnCirleTopic2.setText(String.valueOf(Math.round(questionGroups.get(position).correctPercent2)));
            } else {
                btnCirleTopic2.setVisibility(View.GONE);
            }

            if(questionGroups.get(position).correctPercent3 > 0) {
                btnCirleTopic3.setVisibility(View.VISIBLE);
                btnCirleTopic3.setText(String.valueOf(Math.round(questionGroups.get(position).correctPercent3)));
            } else {
                btnCirleTopic3.setVisibility(View.GONE);
            }
        }
    }
}
