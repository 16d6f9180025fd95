/*
 * Shows the outcome of a finished test: counts of correct answers and mistakes and a rounded
 * percent, all read from the host activity's Intent extras. onCreateView inflates the layout; init
 * then binds the views and stores the activity, and setup reads the extras and fills the text
 * views. init must come first because setupData reads mActivity. Tapping the check card asks the
 * host ResultActivity to switch to a HistoryFragment.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.ResultActivity;
import com.cylerix.english.grammar.common.Def;
import com.cylerix.english.grammar.model.TestResult;

import java.util.ArrayList;

public class ResultFragment extends Fragment {
    public View fragment;
    public ArrayList<TestResult> testResults;
    private Activity mActivity;
    @BindView(R.id.tv_correct_rate)
    TextView tvCorrect;
    @BindView(R.id.tv_mistakes_rate)
    TextView tvMistakes;
    @BindView(R.id.tv_result_rate)
    TextView tvResult;
    @BindView(R.id.cv_check)
    CardView cvCheck;

    /**
     * Filled from the Intent in setupData; correctRate is a percent of the test size.
     */
    float corrects,mistakes,correctRate;
    public ResultFragment() {
    }
    public static ResultFragment newInstance(){
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void init(){
        ButterKnife.bind(this,fragment);
        mActivity = getActivity();
    }
    private void setup(){
        setupData();
        setupView();
    }
    private void setupData(){
        testResults = (ArrayList<TestResult>) mActivity.getIntent().getSerializableExtra(" RESULT");
        isTopic = mActivity.getIntent().getBooleanExtra("IS_TOPIC",false);
        topicGroup = mActivity.getIntent().getIntExtra("TOPIC_GROUP",1);
        topicGroupTest = mActivity.getIntent().getIntExtra("TOPIC_GROUP_TEST",1);
        // The counts arrive as strings and are parsed with Float.valueOf, which throws
        // NumberFormatException on text that is not a number.
        corrects = Float.valueOf(mActivity.getIntent().getStringExtra("NUMBER_OF_CORRECT"));
        mistakes = Float.valueOf(mActivity.getIntent().getStringExtra("NUMBER_OF_MISTAKES"));
        groupId = mActivity.getIntent().getStringExtra("GROUP_ID");
        // if is topic
        if (isTopic){
            // A topic test has 10 questions, so 7 correct gives 70.
            correctRate = corrects/10*100;
        } else {
            // Mixed groups use Def.NUMBER_QUESTIONS_FOR_EACH_GROUP as the size; with 20, 15
            // correct gives 75.
            correctRate = corrects/Def.NUMBER_QUESTIONS_FOR_EACH_GROUP*100;
        }
    }
    private void setupView(){
        // The counts are rounded back to whole numbers for display, and the percent is rounded the
        // same way.
        tvCorrect.setText("CORRECT: " + String.valueOf(Math.round(corrects)));
        tvMistakes.setText("MISTAKES: " + String.valueOf(Math.round(mistakes)));
        tvResult.setText(String.valueOf(Math.round(correctRate)) +" %");

    }
    /**
     * The cast requires the host to be a ResultActivity.
     */
    @OnClick(R.id.cv_check)
    void checkResults() {
        ((ResultActivity)(getActivity())).changeFragment(HistoryFragment.newInstance());

    }
    /**
     * Read from the Intent in setupData along with the counts; topicGroup and topicGroupTest
     * default to 1 when their extras are absent.
     */
    boolean isTopic;
    int topicGroup,topicGroupTest;
    String groupId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = inflater.inflate(R.layout.fragment_result, container, false);
        init();
        setup();
        return fragment;
    }
}
