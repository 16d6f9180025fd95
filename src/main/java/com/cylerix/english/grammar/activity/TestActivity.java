/*
 * Runs a four-option grammar quiz, loading its questions either from a per-level Realm database
 * filtered by topic or from a serialized list passed in the intent. init reads the intent extras
 * and builds questionEntries, and setup then fills the toolbar, the progress label and the current
 * question. chooseAnswer grades one tap per question, marks the right and wrong options, records a
 * TestResult and reveals the explanation and next button. nextQuestion either moves
 * currentQuestion forward and redraws, or after the last question hands the results and counts to
 * ResultActivity. The options menu can restart the test by zeroing the counters and redrawing
 * question one.
 */
package com.cylerix.english.grammar.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.model.TestResult;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    @BindView(R.id.tv_main_title)
    TextView tvMainTitle;

    @BindView(R.id.tv_task)
    TextView tvTask;

    @BindView(R.id.tv_var1)
    TextView tvVar1;

    @BindView(R.id.tv_var2)
    TextView tvVar2;

    @BindView(R.id.tv_var3)
    TextView tvVar3;

    @BindView(R.id.tv_var4)
    TextView tvVar4;

    @BindView(R.id.tv_explanation)
    TextView tvExplanation;

    @BindView(R.id.img_var1_check)
    ImageView imgVar1Check;

    @BindView(R.id.img_var1_clear)
    ImageView imgVar1Clear;

    @BindView(R.id.img_var2_check)
    ImageView imgVar2Check;

    @BindView(R.id.img_var2_clear)
    ImageView imgVar2Clear;

    @BindView(R.id.img_var3_check)
    ImageView imgVar3Check;

    @BindView(R.id.img_var3_clear)
    ImageView imgVar3Clear;

    @BindView(R.id.img_var4_check)
    ImageView imgVar4Check;

    @BindView(R.id.img_var4_clear)
    ImageView imgVar4Clear;

    @BindView(R.id.btn_next)
    FloatingActionButton btnNext;

    @BindView(R.id.tv_group)
    TextView tvGroup;


    /**
     * Opened only in topic mode and always closed in init's finally block, so no Realm stays open
     * after onCreate returns.
     */
    private Realm realm;
    private RealmResults realmResults;
    /**
     * Detached copies of the query results, which real2parcel turns into the QuestionEntry list
     * the screen reads.
     */
    private List<QuestionRealmEntry> arrayListOfUnmanagedObjects;

    private int groupId;
    /**
     * Option number 1 to 4 picked for the current question, or -1 while it is unanswered;
     * setupData resets it and chooseAnswer uses it as its lock.
     */
    int chose;
    /**
     * Layout id of the correct option row, set in setupView from the question's 1-based answer and
     * compared with the clicked view's id.
     */
    private int answerPosition = 0;

    /**
     * Zero-based index into questionEntries; progress labels show it plus one.
     */
    private int currentQuestion = 0;
    /**
     * Running tallies, cleared on restart and sent to ResultActivity as strings.
     */
    private int currentCorrect = 0;
    private int currentMistakes = 0;

    private ArrayList<QuestionEntry> questionEntries;
    private boolean isTopic = false;
    /**
     * topicTest picks which slice of ten questions is used; topicGroup is the topic value matched
     * in the query.
     */
    private int topicTest, topicGroup;
    private TopicName topicName;
    /**
     * One entry per answered question, in answer order.
     */
    public List<TestResult> testResults;
    private int level;
    private String levelTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        init();
        setup();
    }

    private void init() {
        ButterKnife.bind(this);
        testResults = new ArrayList<>();
        topicName = new TopicName();
        // GROUP_ID arrives as a string; if it is absent groupId stays 0, and a non-numeric value
        // makes Integer.valueOf throw NumberFormatException.
        if (getIntent().getStringExtra("GROUP_ID") != null)
            groupId = Integer.valueOf(getIntent().getStringExtra("GROUP_ID"));

        isTopic = getIntent().getBooleanExtra("IS_TOPIC", false);
        // The topic extras and LEVEL default to 1 when the caller does not set them.
        topicTest = getIntent().getIntExtra("TOPIC_GROUP_TEST", 1);
        topicGroup = getIntent().getIntExtra("TOPIC_GROUP", 1);
        level = getIntent().getIntExtra("LEVEL", 1);
        levelTitle = getIntent().getStringExtra("LEVEL_TITLE");

        //get testData from DB for each topic from selected level
        if (isTopic) {
            try {
                // The level selects which Realm instance is queried.
                realm = RealmUtil.getInstance(level);
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realmResults = realm.where(QuestionRealmEntry.class).equalTo("topic", topicGroup).findAll();
                        // copyFromRealm gives objects that are not tied to the Realm, so they stay
                        // usable after the finally block closes it.
                        arrayListOfUnmanagedObjects = realm.copyFromRealm(realmResults); // Read data in a transaction  then convert it
                        questionEntries = RealmUtil.real2parcel(arrayListOfUnmanagedObjects);
                    }
                });
                // Each topic is split into tests of ten; for example, test 2 takes indices 10 to
                // 19. The list needs at least 10, 20 or 30 entries for tests 1, 2 or 3, or subList
                // throws IndexOutOfBoundsException. Any other topicTest keeps the whole list.
                switch (topicTest) {
                    case 1:
                        questionEntries = new ArrayList<>(questionEntries.subList(0, 10));
                        break;
                    case 2:
                        questionEntries = new ArrayList<>(questionEntries.subList(10, 20));
                        break;
                    case 3:
                        questionEntries = new ArrayList<>(questionEntries.subList(20, 30));
                        break;
                }
            } finally {
                if (realm != null) {
                    realm.close();
                }
            }
        } else
            //mixed
            questionEntries = (ArrayList<QuestionEntry>) getIntent().getSerializableExtra("QUESTION_DATA2");
    }

    private void setup() {
        // In mixed mode with no QUESTION_DATA2 extra, nothing is filled in. The calls below all
        // read questionEntries.get(currentQuestion).
        if (questionEntries == null && !isTopic) return;
        setupData();
        setupToolBar();
        setupView();
    }

    private void setupToolBar() {
        // The topic-mode title takes the first question's topic through TopicName; topicTest 2
        // gives "Test 2- " followed by that name.
        if (isTopic)
            tvMainTitle.setText("Test " + String.valueOf(topicTest) + "- " + String.valueOf(topicName.map.get(questionEntries.get(0).topic)));
        else
            tvMainTitle.setText("Test " + String.valueOf(groupId));
        toolbar.setTitle("");
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Hides the explanation and every mark so the next question starts unmarked.
     */
    private void resetIcons() {
        tvExplanation.setVisibility(View.GONE);
        imgVar1Check.setVisibility(View.GONE);
        imgVar2Check.setVisibility(View.GONE);
        imgVar3Check.setVisibility(View.GONE);
        imgVar4Check.setVisibility(View.GONE);

        imgVar1Clear.setVisibility(View.GONE);
        imgVar2Clear.setVisibility(View.GONE);
        imgVar3Clear.setVisibility(View.GONE);
        imgVar4Clear.setVisibility(View.GONE);
    }

    private void resetColor() {
        tvVar1.setTextColor(getResources().getColor(R.color.Black));
        tvVar2.setTextColor(getResources().getColor(R.color.Black));
        tvVar3.setTextColor(getResources().getColor(R.color.Black));
        tvVar4.setTextColor(getResources().getColor(R.color.Black));
    }

    private void setupData() {
        // Resetting to -1 lets chooseAnswer accept the first tap on the new question.
        chose = -1;
        String topicTitle = topicName.map.get(questionEntries.get(currentQuestion).topic);
        // For currentQuestion 2, topic mode shows "TASK 3/10", and mixed mode shows "3/20 - "
        // followed by that question's topic name.
        if (isTopic)
            tvGroup.setText("TASK " + String.valueOf(currentQuestion + 1) + "/10");
        else
            tvGroup.setText(String.valueOf(currentQuestion + 1) + "/20" + " - " + topicTitle);
    }

    private void setupView() {
        // The next button stays hidden until an answer is given, so the quiz cannot skip an
        // unanswered question.
        btnNext.setVisibility(View.INVISIBLE);
        tvTask.setText(questionEntries.get(currentQuestion).task);
        // Each question must carry at least four options in vars.
        tvVar1.setText(questionEntries.get(currentQuestion).vars.get(0));
        tvVar2.setText(questionEntries.get(currentQuestion).vars.get(1));
        tvVar3.setText(questionEntries.get(currentQuestion).vars.get(2));
        tvVar4.setText(questionEntries.get(currentQuestion).vars.get(3));

        tvExplanation.setText(questionEntries.get(currentQuestion).explanation);
        // An answer of 3, for example, makes the third option row's id the target.
        switch (questionEntries.get(currentQuestion).answer) {
            case 1:
                answerPosition = R.id.ln_var1;
                break;
            case 2:
                answerPosition = R.id.ln_var2;
                break;
            case 3:
                answerPosition = R.id.ln_var3;
                break;
            case 4:
                answerPosition = R.id.ln_var4;
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation simply finishes this screen.
            case android.R.id.home:
                finish();
                break;
            case R.id.action_about:
                startActivity(new Intent(TestActivity.this, AboutActivity.class));
                break;
            case R.id.action_report_bug:
                Uri uri = Uri.parse("mailto:feedback@mail.example")
                        .buildUpon()
                        .appendQueryParameter("subject", "Report an error")
                        .appendQueryParameter("body", "Hi administrator of WannarGrammar!")
                        .build();

                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"here@there.ie", "another@email.com"});
                startActivity(Intent.createChooser(emailIntent, "Send Email"));
                break;
            // Restart clears the counters and results and redraws question one. Chosen values
            // already written onto the question entries stay until those questions are answered
            // again.
            case R.id.action_restart_test:
                currentQuestion = 0;
                currentCorrect = 0;
                currentMistakes = 0;
                testResults = new ArrayList<>();
                resetColor();
                setupData();
                setupView();
                resetIcons();
                break;
        }

        // Returns the superclass result for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    /**
     * After a wrong pick, also marks the correct option in green so both are visible.
     */
    private void choseCorrectAnswer() {
        switch (answerPosition) {
            case R.id.ln_var1:
                imgVar1Check.setVisibility(View.VISIBLE);
                tvVar1.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case R.id.ln_var2:
                imgVar2Check.setVisibility(View.VISIBLE);
                tvVar2.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case R.id.ln_var3:
                imgVar3Check.setVisibility(View.VISIBLE);
                tvVar3.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case R.id.ln_var4:
                imgVar4Check.setVisibility(View.VISIBLE);
                tvVar4.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
        }
    }

    /**
     * ButterKnife routes clicks on the four option rows here, passing the row that was tapped.
     */
    @OnClick({R.id.ln_var1, R.id.ln_var2, R.id.ln_var3, R.id.ln_var4})
    public void chooseAnswer(final View v) {
        boolean isCorrect;
        if (chose != -1)// only one answer per question, it can't be changed afterwards
            return;
        // Correctness is decided only by comparing the tapped row's id with answerPosition.
        if (v.getId() == answerPosition) {
            switch (v.getId()) {
                case R.id.ln_var1:
                    chose = 1;
                    imgVar1Check.setVisibility(View.VISIBLE);
                    tvVar1.setTextColor(getResources().getColor(R.color.OliveDrab));
                    break;
                case R.id.ln_var2:
                    chose = 2;
                    imgVar2Check.setVisibility(View.VISIBLE);
                    tvVar2.setTextColor(getResources().getColor(R.color.OliveDrab));
                    break;
                case R.id.ln_var3:
                    chose = 3;
                    imgVar3Check.setVisibility(View.VISIBLE);
                    tvVar3.setTextColor(getResources().getColor(R.color.OliveDrab));
                    break;
                case R.id.ln_var4:
                    chose = 4;
                    imgVar4Check.setVisibility(View.VISIBLE);
                    tvVar4.setTextColor(getResources().getColor(R.color.OliveDrab));
                    break;
            }
            currentCorrect++;
            isCorrect = true;//correct
        } else {//wrong answer
            switch (v.getId()) {
                case R.id.ln_var1:
                    chose = 1;
                    imgVar1Clear.setVisibility(View.VISIBLE);
                    tvVar1.setTextColor(getResources().getColor(R.color.Crimson));
                    break;
                case R.id.ln_var2:
                    chose = 2;
                    imgVar2Clear.setVisibility(View.VISIBLE);
                    tvVar2.setTextColor(getResources().getColor(R.color.Crimson));
                    break;
                case R.id.ln_var3:
                    chose = 3;
                    imgVar3Clear.setVisibility(View.VISIBLE);
                    tvVar3.setTextColor(getResources().getColor(R.color.Crimson));
                    break;
                case R.id.ln_var4:
                    chose = 4;
                    tvVar4.setTextColor(getResources().getColor(R.color.Crimson));
                    imgVar4Clear.setVisibility(View.VISIBLE);
                    break;
            }
            // Shows the correct option next to the crimson wrong one.
            choseCorrectAnswer();
            currentMistakes++;
            isCorrect = false;//wrong
        }

        // The choice is written onto the shared question entry, which the TestResult below also
        // receives.
        if (isTopic) {//remember the chosen answer and the test id on the question
            questionEntries.get(currentQuestion).topicTestChosen = chose;
            questionEntries.get(currentQuestion).topicTestId = topicTest;
        } else {
            questionEntries.get(currentQuestion).mixedGroupChosen = chose;
            questionEntries.get(currentQuestion).mixedGroupId = groupId;
        }
        TestResult testResult = new TestResult(questionEntries.get(currentQuestion), isCorrect, chose);
        testResults.add(testResult);
        //show  button next, description and animation
        tvExplanation.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);

        // The 100 ms delay lets the newly shown explanation be laid out before the view scrolls to
        // the bottom.
        svContent.postDelayed(new Runnable() {
            @Override
            public void run() {
                svContent.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }

    @OnClick(R.id.iv_share)
    public void share() {
        //implicit
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "LinkToWannaGrammar");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    /**
     * The test ends after index 19 (the 20th question), or in topic mode after index 9. The
     * condition parses as currentQuestion == 19 || (isTopic && currentQuestion == 9).
     */
    @OnClick(R.id.btn_next)
    protected void nextQuestion() {
        if (currentQuestion == 19 || isTopic && currentQuestion == 9) {//pass all test
            final Intent intent = new Intent(TestActivity.this, ResultActivity.class);
            // Passes a fresh ArrayList copy of the results as the extra.
            intent.putExtra(" RESULT", new ArrayList<TestResult>(testResults));
            intent.putExtra("NUMBER_OF_CORRECT", String.valueOf(currentCorrect));
            intent.putExtra("NUMBER_OF_MISTAKES", String.valueOf(currentMistakes));
            // Sent as a string, matching how init reads GROUP_ID.
            intent.putExtra("GROUP_ID", String.valueOf(groupId));

            intent.putExtra("LEVEL", level);
            intent.putExtra("LEVEL_TITLE", levelTitle);

            if (isTopic) {
                intent.putExtra("IS_TOPIC", true);
                intent.putExtra("TOPIC_GROUP_TEST", topicTest);
            }
            // This activity is not finished, so it stays on the back stack behind the results.
            startActivity(intent);
        } else {
            // Icons and colours are reset before the next question is drawn, so the previous marks
            // never carry over.
            currentQuestion++;
            resetIcons();
            resetColor();
            setupData();
            setupView();
        }
    }
}
