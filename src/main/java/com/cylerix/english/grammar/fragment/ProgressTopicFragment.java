/*
 * Shows, for a ProgressActivity host, one row per topic with the scores of that topic's three
 * ten-question tests. onCreateView loads the host's question entries, and init binds the
 * RecyclerView and adds a divider. setup then buckets the entries by topic, computes a percent for
 * each test and hands the groups to a ProgressTopicQuestionsAdapter. Grouping and adapter are
 * rebuilt again on every onResume from the same entries.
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
import com.cylerix.english.grammar.activity.ProgressActivity;
import com.cylerix.english.grammar.adapter.ProgressTopicQuestionsAdapter;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.model.TopicTestGroup;
import com.cylerix.english.grammar.utils.RealmUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgressTopicFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Activity mActivity;
    private View fragment;
    private ArrayList<String> mData;

    @BindView(R.id.rcv_topic)
    RecyclerView rcv;

    List<QuestionEntry> questionEntries;
    /**
     * Rebuilt by setupDataFromRealm as one TopicTestGroup per topic that has entries, in ascending
     * topic order.
     */
    List<TopicTestGroup> questionGroups;
    TopicName topicName;

    public ProgressTopicFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ProgressTopicFragment.
     */
    public static ProgressTopicFragment newInstance(String param1, String param2) {
        ProgressTopicFragment fragment = new ProgressTopicFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unlike the two-argument factory, this sets no arguments, so onCreate leaves mParam1 and
     * mParam2 null.
     */
    public static ProgressTopicFragment newInstance() {
        return new ProgressTopicFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance made by the no-argument newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Requires a ProgressActivity host; these entries are reused by every later setup,
        // including the runs from onResume.
        questionEntries = RealmUtil.real2parcel(((ProgressActivity) getActivity()).getQuestionEntries());
        // Inflate the layout for this fragment
        fragment = inflater.inflate(R.layout.fragment_topic, container, false);
        init();
        setup();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setup runs in onCreateView and again here, so groups are rebuilt each time; the divider
        // is added once, in init.
        setup();
    }


    private void init() {
        ButterKnife.bind(this, fragment);
        topicName = new TopicName();
        // Decorations accumulate on a RecyclerView, so adding the divider here rather than in
        // setup keeps resumes from stacking extra dividers.
        rcv.addItemDecoration(new DividerItemDecoration(rcv.getContext(),
                DividerItemDecoration.VERTICAL));
    }

    private void setupDataFromRealm() {
        questionGroups = new ArrayList<>();
        // Makes 25 empty buckets indexed by topic number, each built with -1 for its other two
        // numeric arguments.
        for (int i = 0; i < 25; i++) {
            questionGroups.add(new TopicTestGroup(i, -1, new ArrayList<QuestionEntry>(), -1));
        }
        for (int i = 0; i < questionEntries.size(); i++) {
            // Topic values must lie from 0 to 24, or get(topic) throws IndexOutOfBoundsException.
            int topic = questionEntries.get(i).topic;
            questionGroups.get(topic).questionEntries.add(questionEntries.get(i));
        }
        // Drops empty topics while keeping ascending order, so entries only in topics 2 and 7
        // yield two groups.
        List<TopicTestGroup> tmpQuestionGroups = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            if (questionGroups.get(i).questionEntries.size() > 0) {
                tmpQuestionGroups.add(questionGroups.get(i));
            }
        }
        questionGroups = new ArrayList<>(tmpQuestionGroups);
        // Each topic holds three tests of 10 questions each
        for (int i = 0; i < questionGroups.size(); i++) {
            float sumOfCorrect1 = 0;
            // Entries 0 to 9 of a topic form test 1; every kept topic must hold at least 30
            // entries, since the loops index up to 29.
            for (int j = 0; j < 10; j++) {
                if (questionGroups.get(i).questionEntries.get(j).answer == questionGroups.get(i).questionEntries
                        .get(j).topicTestChosen)
                    sumOfCorrect1++;
                // After the tenth entry the count becomes a percent out of 10: 7 correct gives 7 *
                // 100 / 10 = 70.
                if (j==9)
                    questionGroups.get(i).correctPercent1 = sumOfCorrect1 * 100 / 10;
                // Tags each entry with its test number; reruns from onResume write the same values
                // to the same entries.
                questionGroups.get(i).questionEntries.get(j).topicTestId = 1;
            }
            float sumOfCorrect2 = 0;
            // Entries 10 to 19 form test 2, scored the same way into correctPercent2.
            for (int j = 10; j < 20; j++) {
                if (questionGroups.get(i).questionEntries.get(j).answer == questionGroups.get(i).questionEntries
                        .get(j).topicTestChosen)
                    sumOfCorrect2++;
                if (j==19)
                    questionGroups.get(i).correctPercent2 = sumOfCorrect2 * 100 / 10;
                questionGroups.get(i).questionEntries.get(j).topicTestId = 2;
            }
            float sumOfCorrect3 = 0;
            // Entries 20 to 29 form test 3; entries past index 29 get no test number and add to no
            // score.
            for (int j = 20; j < 30; j++) {
                if (questionGroups.get(i).questionEntries.get(j).answer == questionGroups.get(i).questionEntries
                        .get(j).topicTestChosen)
                    sumOfCorrect3++;
                if (j==29)
                    questionGroups.get(i).correctPercent3 = sumOfCorrect3 * 100 / 10;
                questionGroups.get(i).questionEntries.get(j).topicTestId = 3;
            }

        }
    }

    private void setupRecyclerView() {
        // A new adapter is built on each setup and replaces the previous one on the same
        // RecyclerView.
        ProgressTopicQuestionsAdapter adapter = new ProgressTopicQuestionsAdapter(mActivity,rcv, questionGroups);
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.setNestedScrollingEnabled(false);
        rcv.setAdapter(adapter);
    }

    private void setup() {
        setupDataFromRealm();
        setupRecyclerView();
    }
}
