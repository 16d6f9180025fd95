/*
 * Lists grammar topics with scores for each test. onCreateView takes the question entries from the
 * hosting LevelActivity, inflates the layout and binds the views. setup then buckets the entries
 * by topic number, drops empty topics, scores three ten-question tests per topic, and hands the
 * groups to a TopicQuestionsAdapter on the RecyclerView. onResume runs setup again, so the groups
 * and scores are rebuilt from the same questionEntries list each time the fragment comes back to
 * the foreground.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.LevelActivity;
import com.cylerix.english.grammar.adapter.TopicQuestionsAdapter;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.model.TopicTestGroup;
import com.cylerix.english.grammar.utils.RealmUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicFragment extends Fragment {
    /**
     * Bundle keys that newInstance(String, String) writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Activity mActivity;
    TopicName topicName;
    private ArrayList<String> mData;

    private String mParam1;
    private String mParam2;

    private View fragment;

    @BindView(R.id.rcv_topic) RecyclerView rcv;
    List<QuestionEntry> questionEntries;
    List<TopicTestGroup> questionGroups;

    public static TopicFragment newInstance(String param1, String param2) {
        TopicFragment fragment = new TopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets no arguments, so getArguments() is null in onCreate and mParam1 and mParam2 stay null.
     */
    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Has to come before setup, which indexes questionEntries. The cast requires the host
        // activity to be a LevelActivity.
        questionEntries = RealmUtil.real2parcel(((LevelActivity)getActivity()).getQuestionEntries());
        fragment = inflater.inflate(R.layout.fragment_topic, container, false);
        init();
        setup();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        setup();
    }
    /**
     * The divider is added here, and not in setup, so that the repeated setup calls from onResume
     * do not stack extra decorations.
     */
    private void init() {
        ButterKnife.bind(this, fragment);
        topicName = new TopicName();
        rcv.addItemDecoration(new DividerItemDecoration(rcv.getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Builds questionGroups from questionEntries and fills in each kept group's three percentages.
     */
    private void setupDataFromRealm(){
        questionGroups = new ArrayList<>();
        // One bucket for each topic number from 0 to 24. An entry whose topic falls outside that
        // range throws IndexOutOfBoundsException at the get below.
        for (int i = 0; i < 25; i++){
            questionGroups.add(new TopicTestGroup(i, -1, new ArrayList<QuestionEntry>(), -1));
        }
        for (int i = 0; i < questionEntries.size(); i++){
            // Entries keep their input order inside each bucket, and the test split below follows
            // that order.
            questionGroups.get(questionEntries.get(i).topic).questionEntries.add(questionEntries.get(i));
        }
        // Keeps only topics that received at least one entry, in ascending topic order.
        List<TopicTestGroup> grs = new ArrayList<>();
        for (int i = 0; i < 25; i++){
            if (questionGroups.get(i).questionEntries.size() > 0){
                grs.add(questionGroups.get(i));
            }
        }

        questionGroups = new ArrayList<>(grs);

        // Each topic holds three tests of ten questions each
        float correctA = 0, correctB = 0, correctC = 0;
        // Every kept topic needs 30 entries; entries 0–9, 10–19 and 20–29 form tests 1, 2 and 3.
        for (int j = 0; j < questionGroups.size(); j++) {
            // Reset for each topic so that the counts do not carry over from the previous group.
            correctA = 0;
            correctB = 0;
            correctC = 0;
            for (int i = 0; i < 10; i++) {
                if (questionGroups.get(j).questionEntries.get(i).answer == questionGroups.get(j).questionEntries.get(i).topicTestChosen) {
                    correctA++;
                }
                if (i == 9) {
                    // Example: if 7 of entries 0–9 match their answer, the result is 7 * 100 / 10
                    // = 70.0. With ten questions per test, the values are multiples of 10.
                    questionGroups.get(j).correctPercent1 = correctA * 100 / 10;
                }
                // Writes onto the shared QuestionEntry objects, so the test number persists in
                // questionEntries across setup calls.
                questionGroups.get(j).questionEntries.get(i).topicTestId = 1;
            }

            for (int i = 10; i < 20; i++) {
                if (questionGroups.get(j).questionEntries.get(i).answer == questionGroups.get(j).questionEntries.get(i).topicTestChosen) {
                    correctB++;
                }
                if (i == 19) {
                    questionGroups.get(j).correctPercent2 = correctB * 100 / 10;
                }
                questionGroups.get(j).questionEntries.get(i).topicTestId = 2;
            }

            for (int i = 20; i < 30; i++) {
                if (questionGroups.get(j).questionEntries.get(i).answer == questionGroups.get(j).questionEntries.get(i).topicTestChosen) {
                    correctC++;
                }
                if (i == 29){
                    questionGroups.get(j).correctPercent3 = correctC * 100/10;
                }
                questionGroups.get(j).questionEntries.get(i).topicTestId = 3;
            }
        }

    }

    /**
     * Each call recomputes the groups and installs a new layout manager and adapter, which
     * replaces the previous ones.
     */
    private void setup(){
        setupDataFromRealm();
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        // Turns off the list's own nested scrolling.
        rcv.setNestedScrollingEnabled(false);
        TopicQuestionsAdapter adapter = new TopicQuestionsAdapter(mActivity, rcv, questionGroups);
        rcv.setAdapter(adapter);
    }
}
