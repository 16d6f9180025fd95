/*
 * Shows a finished test again one question at a time. The TestResult list from the intent supplies
 * the question text, the four options, the explanation and the marks. onCreate binds the views and
 * reads the extras, builds the toolbar title and a popup menu, then shows question 0. The menu has
 * one entry per result and a final Result entry. Picking an entry clears the old marks, redraws
 * that question and marks it, while the last entry opens ResultActivity. A correct option is drawn
 * green with a check icon, and a wrong pick is drawn red with a clear icon beside the green
 * correct option.
 */
package com.cylerix.english.grammar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.adapter.IconMenuAdapter;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.model.IconPowerMenuItem;
import com.cylerix.english.grammar.model.TestResult;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;

public class CheckResultActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;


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
    @BindView(R.id.tv_group)
    TextView tvGroup;

    /**
     * Holds this activity so the menu listener can start activities from its anonymous class.
     */
    public Activity ctx;

    /**
     * setup reads index 0 without checking, so the list must hold at least one result. Each entry
     * needs four vars.
     */
    public ArrayList<TestResult> testResults;

    /**
     * Chooses between "TASK n" labels (true) and topic-name labels (false) for the menu entries,
     * the counter and the title.
     */
    boolean isTopic;
    int topicTest;

    private int answerPosition = 0;
    CustomPowerMenu customPowerMenu;
    PowerMenu powerMenu;
    private int currentQuestion = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_result);
        init();
        setup();

    }

    /**
     * Must run before setup, because setup reads testResults, topicName, isTopic and the bound
     * views that are set here.
     */
    private void init() {
        ButterKnife.bind(this);
        ctx = this;
        topicName = new TopicName();
        // If the RESULT_LIST extra is absent, this gives null and setup fails on its first access.
        testResults = (ArrayList<TestResult>) getIntent().getSerializableExtra("RESULT_LIST");
        groupId = getIntent().getStringExtra("GROUP_ID");
        isTopic = getIntent().getBooleanExtra("IS_TOPIC", false);
        // Falls back to 1 when the caller sends no TOPIC_GROUP_TEST, so the title then reads "Test
        // 1- ...".
        topicTest = getIntent().getIntExtra("TOPIC_GROUP_TEST", 1);
    }

    /**
     * setupMenu must come before setupData, because setupData adds items to customPowerMenu, which
     * setupMenu creates.
     */
    private void setup() {
        setupToolBar();
        setupMenu();
        setupData();
        setupView(0);
        if (testResults.get(0).result) {
            choseCorrectAnswer(0);
        } else {
            chooseFailAnswer(0);
        }
        // The totals are fixed text, not taken from testResults.size(). With currentQuestion at 0
        // the topic mode shows "TASK 1/10".
        if (isTopic)
            tvGroup.setText("TASK " + String.valueOf(currentQuestion + 1) + "/10");
        else
            tvGroup.setText(String.valueOf(1) + "/20" + " - " + topicName.map.get(testResults.get(0).questionEntry.topic));


    }

    /**
     * In topic mode the title joins the test number and the first question's topic name. For
     * example, topicTest 2 gives "Test 2- " plus that name.
     */
    private void setupToolBar() {
        if (isTopic)
            tvMainTitle.setText("Test " + String.valueOf(topicTest) + "- " + String.valueOf(topicName.map.get(testResults.get(0).questionEntry.topic)));
        else
            tvMainTitle.setText("Test " + groupId);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupMenu() {
        customPowerMenu = new CustomPowerMenu.Builder<>(this, new IconMenuAdapter())
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setMenuRadius(10f)
                .setWidth(800)
                .setHeight(1500)
                .setMenuShadow(10f)
                .setOnMenuItemClickListener(onIconMenuItemClickListener)
                .build();
    }

    /**
     * Adds one entry per result, with a check or clear icon by its result flag, and then adds
     * "Result". For 20 results, positions 0–19 map to questions and position 20 is "Result", which
     * the listener depends on.
     */
    private void setupData() {
        for (int i = 0; i < testResults.size(); i++) {
            String topic = "";
            if (isTopic)
                topic = "TASK " + String.valueOf(i + 1);
            else
                topic = topicName.map.get(testResults.get(i).questionEntry.topic);
            IconPowerMenuItem item = new IconPowerMenuItem((testResults.get(i).result ? getResources().getDrawable(R.drawable.ic_check2) : getResources().getDrawable(R.drawable.ic_clear2)), topic);
            customPowerMenu.addItem(item);
        }
        IconPowerMenuItem item = new IconPowerMenuItem(null, "Result");
        customPowerMenu.addItem(item);
    }

    /**
     * Only fills in the text. The marks and colours are set by the answer methods and cleared by
     * resetColor and resetImage.
     */
    private void setupView(int question) {
        tvTask.setText(testResults.get(question).questionEntry.task);
        tvVar1.setText(testResults.get(question).questionEntry.vars.get(0));
        tvVar2.setText(testResults.get(question).questionEntry.vars.get(1));
        tvVar3.setText(testResults.get(question).questionEntry.vars.get(2));
        tvVar4.setText(testResults.get(question).questionEntry.vars.get(3));
        tvExplanation.setText(testResults.get(question).questionEntry.explanation);

    }

    private OnMenuItemClickListener<IconPowerMenuItem> onIconMenuItemClickListener = new OnMenuItemClickListener<IconPowerMenuItem>() {
        @Override
        public void onItemClick(int position, IconPowerMenuItem item) {
            // The last menu entry is "Result" and has no question behind it
            if (position == customPowerMenu.getItemList().size() - 1) {
                Intent result = new Intent(ctx, ResultActivity.class);
                // With CLEAR_TOP, a ResultActivity already on the back stack is brought forward
                // and the activities above it are removed.
                result.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ctx.startActivity(result);
                customPowerMenu.dismiss();
                return;
            }
            // Clears the colours and icons of the question shown before. Without this, its marks
            // would stay on the new question.
            resetColor();
            resetImage();
            setupView(position);
            if (testResults.get(position).result) {
                choseCorrectAnswer(position);
            } else chooseFailAnswer(position);

            if (isTopic)
                tvGroup.setText("TASK " + String.valueOf(position + 1));
            else
                tvGroup.setText(String.valueOf(position + 1) + "/20" + " - " + topicName.map.get(testResults.get(position).questionEntry.topic));
            customPowerMenu.dismiss();
        }
    };


    /**
     * Anchors the menu under the tapped icon, which the binding passes in as v.
     */
    @OnClick(R.id.iv_check_list)
    void checkResult(View v) {
        customPowerMenu.showAsDropDown(v);
    }

    private String groupId;
    private TopicName topicName;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up arrow reopens LevelActivity with CLEAR_TOP, and the item is still passed
                // on to super afterwards.
                Intent returnMain = new Intent(this, LevelActivity.class);
                returnMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(returnMain);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_test items show.
        getMenuInflater().inflate(R.menu.menu_test, menu);
        return true;
    }

    /**
     * answer is the 1-based number of the correct option. A value outside 1–4 leaves every option
     * unmarked.
     */
    private void choseCorrectAnswer(int question) {
        switch (testResults.get(question).questionEntry.answer) {
            case 1:
                imgVar1Check.setVisibility(View.VISIBLE);
                tvVar1.setTextColor(getResources().getColor(R.color.YellowGreen));
                break;
            case 2:
                imgVar2Check.setVisibility(View.VISIBLE);
                tvVar2.setTextColor(getResources().getColor(R.color.YellowGreen));
                break;
            case 3:
                imgVar3Check.setVisibility(View.VISIBLE);
                tvVar3.setTextColor(getResources().getColor(R.color.YellowGreen));
                break;
            case 4:
                imgVar4Check.setVisibility(View.VISIBLE);
                tvVar4.setTextColor(getResources().getColor(R.color.YellowGreen));
                break;

        }
    }

    int chose = 0;

    /**
     * Sets all four options back to black before another question is marked.
     */
    private void resetColor() {
        tvVar1.setTextColor(getResources().getColor(R.color.Black));
        tvVar2.setTextColor(getResources().getColor(R.color.Black));
        tvVar3.setTextColor(getResources().getColor(R.color.Black));
        tvVar4.setTextColor(getResources().getColor(R.color.Black));
    }

    private void resetImage() {
        imgVar1Check.setVisibility(View.GONE);
        imgVar2Check.setVisibility(View.GONE);
        imgVar3Check.setVisibility(View.GONE);
        imgVar4Check.setVisibility(View.GONE);


        imgVar1Clear.setVisibility(View.GONE);
        imgVar2Clear.setVisibility(View.GONE);
        imgVar3Clear.setVisibility(View.GONE);
        imgVar4Clear.setVisibility(View.GONE);
    }

    /**
     * chose is the 1-based option the user picked. It is marked red, and then choseCorrectAnswer
     * also marks the right one. For example, chose 2 and answer 4 give option 2 red with a clear
     * icon and option 4 green with a check.
     */
    public void chooseFailAnswer(int question) {
        switch (testResults.get(question).chose) {
            case 1:
                imgVar1Clear.setVisibility(View.VISIBLE);
                tvVar1.setTextColor(getResources().getColor(R.color.Crimson));
                break;
            case 2:
                imgVar2Clear.setVisibility(View.VISIBLE);
                tvVar2.setTextColor(getResources().getColor(R.color.Crimson));
                break;
            case 3:
                imgVar3Clear.setVisibility(View.VISIBLE);
                tvVar3.setTextColor(getResources().getColor(R.color.Crimson));
                break;
            case 4:
                tvVar4.setTextColor(getResources().getColor(R.color.Crimson));
                imgVar4Clear.setVisibility(View.VISIBLE);
                break;

        }
        choseCorrectAnswer(question);
    }
}
