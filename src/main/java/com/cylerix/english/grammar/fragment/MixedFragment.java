/*
 * Shows the questions of the host LevelActivity as a three-column grid of fixed-size groups, each
 * with its rate of correct answers. onCreateView loads the activity's question entries, inflates
 * the layout and binds the RecyclerView. setupData then cuts the list into QuestionGroup objects,
 * and setupRecycleView hands them to a MixedQuestionsAdapter. The static real2parcel builds
 * QuestionEntry objects from QuestionRealmEntry objects field by field.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.LevelActivity;
import com.cylerix.english.grammar.adapter.MixedQuestionsAdapter;
import com.cylerix.english.grammar.common.Def;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.model.QuestionGroup;
import com.cylerix.english.grammar.utils.GridSpacingItemDecoration;
import com.cylerix.english.grammar.utils.RealmUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MixedFragment extends Fragment {
    public View fragment;
    public Activity mActivity;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    public List<QuestionEntry> questionEntries;
    public List<QuestionGroup> questionGroups;
    public MixedQuestionsAdapter adapter;
    public ArrayList<Integer> data;


    public MixedFragment() {
        // Required empty public constructor
    }
    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment MixedFragment.
     */
    public static MixedFragment newInstance() {
        MixedFragment fragment = new MixedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept from onCreate so setupRecycleView can pass it to the layout manager and adapter.
        mActivity = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires a LevelActivity host; entries are read before init and setup because
        // setupData walks this list.
        questionEntries = RealmUtil.real2parcel(((LevelActivity) getActivity()).getQuestionEntries());
        fragment = inflater.inflate(R.layout.fragment_mixed, container, false);
        init();
        // setup declares IOException; it is caught and printed here, so the inflated view is
        // returned either way.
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
        // The loop count uses integer division, so a tail smaller than a full group is left out:
        // with 45 entries and groups of 20 this makes two groups, from indexes 0 to 19 and 20 to
        // 39, and entries 40 to 44 get no group.
        for (int i = 0; i < questionEntries.size()/Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; i++) {
            group = new ArrayList<>();
            int sumOfCorrect =0;
            for (int j = i*Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; j<i*Def.NUMBER_QUESTIONS_FOR_EACH_GROUP + Def.NUMBER_QUESTIONS_FOR_EACH_GROUP; j++){
                // Each entry's mixedGroupId is overwritten with its 1-based group number, so the
                // entry at index 25 gets 2.
                questionEntries.get(j).mixedGroupId = i+1;
                group.add(questionEntries.get(j));
                // A question counts as correct when its mixedGroupChosen equals its answer.
                if (questionEntries.get(j).answer == questionEntries.get(j).mixedGroupChosen)
                    sumOfCorrect++;
            }
            // The rate is a percent of the 20 questions: 19 correct gives 95.
            float rate = Math.round(sumOfCorrect * 100f / Def.NUMBER_QUESTIONS_FOR_EACH_GROUP);
            // The group id passed here is the same 1-based number written into each of its entries
            // above.
            QuestionGroup questionGroup = new QuestionGroup(i+1,group,rate);
            questionGroups.add(questionGroup);
        }
    }
    private void setupRecycleView(){

        // Three columns; the spacing decoration added below is built with the same column count.
        rcv.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rcv.setNestedScrollingEnabled(false);
        adapter = new MixedQuestionsAdapter(mActivity, questionGroups);
        rcv.setAdapter(adapter);
        // The column count of 3 given to the decoration must match the GridLayoutManager's span
        // count, with 50 as its spacing argument.
        rcv.addItemDecoration(new GridSpacingItemDecoration(3, 50, true));
    }

    /**
     * Returns a new list with one new QuestionEntry per realm entry, in the same order, copying
     * id, answer, task, explanation, topic and the mixed-group and topic-test fields; vars goes
     * into a fresh ArrayList, so changes to that list do not reach the realm entry's list, and
     * empty input gives an empty list.
     */
    public static ArrayList<QuestionEntry> real2parcel(List<QuestionRealmEntry> questionRealmEntries){
        ArrayList<QuestionEntry> questionEntries = new ArrayList<>();
        for (int i = 0; i < questionRealmEntries.size(); i++) {
            QuestionEntry questionEntry = new QuestionEntry();
            questionEntry.id = questionRealmEntries.get(i).getId();
            questionEntry.answer = questionRealmEntries.get(i).getAnswer();
            questionEntry.task = questionRealmEntries.get(i).getTask();
            questionEntry.explanation = questionRealmEntries.get(i).getExplanation();
            questionEntry.topic = questionRealmEntries.get(i).getTopic();
            questionEntry.vars = new ArrayList<>(questionRealmEntries.get(i).getVars());

            questionEntry.mixedGroupId = questionRealmEntries.get(i).getMixedGroupId();
            questionEntry.mixedGroupChosen = questionRealmEntries.get(i).getMixedGroupChosen();
            questionEntry.topicTestId = questionRealmEntries.get(i).getTopicTestId();
            questionEntry.topicTestChosen = questionRealmEntries.get(i).getTopicTestChosen();
            questionEntries.add(questionEntry);
        }
        return  questionEntries;
    }
}
