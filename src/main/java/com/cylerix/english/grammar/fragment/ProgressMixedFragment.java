/*
 * Shows progress over the mixed question groups as a vertical list, for a ProgressActivity host.
 * It reads the host's question entries and cuts them into numbered groups of
 * Def.NUMBER_QUESTIONS_FOR_EACH_GROUP, each with a correct-answer rate. The groups then go to a
 * ProgressMixedQuestionsAdapter. The grouping code is the same as in MixedFragment; the host type,
 * layout manager, adapter and spacing decoration differ.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.ProgressActivity;
import com.cylerix.english.grammar.adapter.ProgressMixedQuestionsAdapter;
import com.cylerix.english.grammar.common.Def;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.model.QuestionGroup;
import com.cylerix.english.grammar.utils.EqualSpacingItemDecoration;
import com.cylerix.english.grammar.utils.RealmUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProgressMixedFragment extends Fragment {
    public View fragment;
    public Activity mActivity;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    public List<QuestionEntry> questionEntries;
    public List<QuestionGroup> questionGroups;
    public ProgressMixedQuestionsAdapter adapter;
    public ArrayList<Integer> data;


    public ProgressMixedFragment() {
        // Required empty public constructor
    }
    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment ProgressMixedFragment.
     */
    public static ProgressMixedFragment newInstance() {
        ProgressMixedFragment fragment = new ProgressMixedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a ProgressActivity; the entries must be loaded before
        // setup, which reads them.
        questionEntries = RealmUtil.real2parcel(((ProgressActivity) getActivity()).getQuestionEntries());
        // Reuses the fragment_mixed layout, so the bound rcv is the view with id rcv in that
        // layout.
        fragment = inflater.inflate(R.layout.fragment_mixed, container, false);
        init();
        try {
            setup();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init(){
        ButterKnife.bind(this, fragment);
    }

    private void setup() throws IOException {
        setupData();
        setupRecycleView();
    }
    // Splits the questions into groups of 20, numbered from 1
    private void setupData(){
        questionGroups = new ArrayList<>();
        List<QuestionEntry> group;
        // Integer division drops a short tail: 59 entries with groups of 20 make two groups, and
        // entries 40 to 58 are not shown.
        for (int i = 0; i < questionEntries.size()/Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; i++) {
            group = new ArrayList<>();
            int sumOfCorrect =0;
            for (int j = i*Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; j<i*Def.NUMBER_QUESTIONS_FOR_EACH_GROUP + Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; j++){
                // Overwrites mixedGroupId on each entry with its 1-based group number.
                questionEntries.get(j).mixedGroupId = i+1;
                group.add(questionEntries.get(j));
                // Counts the entries whose mixedGroupChosen equals their answer.
                if (questionEntries.get(j).answer == questionEntries.get(j).mixedGroupChosen)
                    sumOfCorrect++;
            }
            // The rate is a percent of the 20 questions: 19 correct gives 95.
            float rate = Math.round(sumOfCorrect * 100f / Def.NUMBER_QUESTIONS_FOR_EACH_GROUP);
            // Groups are numbered from 1 in list order, matching the ids written into their
            // entries above.
            QuestionGroup questionGroup = new QuestionGroup(i+1,group,rate);
            questionGroups.add(questionGroup);
        }
    }
    private void setupRecycleView(){

        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        rcv.setNestedScrollingEnabled(false);
        adapter = new ProgressMixedQuestionsAdapter(mActivity, questionGroups);
        rcv.setAdapter(adapter);
        // Adds spacing built with 16 and 1; setupRecycleView runs once per onCreateView, so each
        // freshly bound list gets one decoration.
        rcv.addItemDecoration(new EqualSpacingItemDecoration(16, 1));
    }
}
