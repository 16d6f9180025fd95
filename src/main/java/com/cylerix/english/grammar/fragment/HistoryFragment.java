/*
 * Shows a review of answered quiz questions one at a time, marking the correct option with a check
 * icon and OliveDrab text and a wrongly chosen option with a cross icon and Crimson text. init
 * reads its data from the host activity's intent: a list of TestResult objects or, if that is
 * absent, a list of QuestionEntry histories, and every later method branches on whether
 * testResults is null. setup fills a pop-up menu with one row per question plus a final Result
 * row, then shows question 0. The next and back buttons and the menu change currentQuestion and
 * redraw the screen through resetColor, resetImage, setupView and the answer-marking methods.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.activity.ResultActivity;
import com.cylerix.english.grammar.adapter.IconMenuAdapter;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.model.IconPowerMenuItem;
import com.cylerix.english.grammar.model.TestResult;
import com.skydoves.powermenu.CustomPowerMenu;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link com.cylerix.english.grammar.fragment.HistoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class HistoryFragment extends Fragment {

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
    @BindView(R.id.btn_next)
    FloatingActionButton btnNext;
    @BindView(R.id.btn_back)
    FloatingActionButton btnBack;
    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields to it, and it is returned
     * to the framework.
     */
    public View fragment;
    private Activity mActivity;
    private String groupId;
    /**
     * True selects topic mode: labels read "TASK n", the picked option comes from topicTestChosen,
     * and the last index is 9. False reads mixedGroupChosen, labels with the topic name and ends
     * at index 19.
     */
    boolean isTopic;
    int topicGroup;
    int topicGroupsTest;
    private TopicName topicName;
    /**
     * Index of the question on screen; the buttons and the menu change it, and checkVisibleButtons
     * reads it.
     */
    private int currentQuestion = 0;
    /**
     * Handles a tap on a menu row. The row index equals the question index, except for the last
     * row, which is the Result item added at the end of setupData.
     */
    private OnMenuItemClickListener<IconPowerMenuItem> onIconMenuItemClickListener = new OnMenuItemClickListener<IconPowerMenuItem>() {

        @Override
        public void onItemClick(int position, IconPowerMenuItem item) {
            currentQuestion = position;
            // The last row is the Result item, so the activity switches to a ResultFragment
            // instead of showing a question.
            if (position == customPowerMenu.getItemList().size() - 1) {
                customPowerMenu.dismiss();
                ((ResultActivity) getActivity()).changeFragment(ResultFragment.newInstance());
            } else {
                // currentQuestion was set above, so the button visibility matches the picked
                // question before it is redrawn.
                checkVisibleButtons();
                // Clears the colours and icons of the previous question, because the marking
                // methods only turn markers on.
                resetColor();
                resetImage();
                setupView(position);

                if (testResults != null) {

                    // result says whether the stored answer was right; when it is false,
                    // chooseFailAnswer marks the wrong pick and then the correct option.
                    if (testResults.get(position).result) {
                        choseCorrectAnswer(position);
                    } else {
                        chooseFailAnswer(position);
                    }
                    if (isTopic) {
                        tvGroup.setText("TASK " + String.valueOf(position + 1));
                    } else {
                        // Example: position 4 in mixed mode shows "5/20 - " followed by the name
                        // that topicName maps from that entry's topic.
                        tvGroup.setText(String.valueOf(position + 1) + "/20 - " + topicName.map.get(testResults.get(position).questionEntry.topic));
                    }
                } else {

                    if (isTopic) {
                        // Without TestResult data, correctness comes from comparing the correct
                        // option number with the option the user picked in this mode.
                        if (histories.get(position).answer == histories.get(position).topicTestChosen) {
                            choseCorrectAnswer(position);
                        } else {
                            chooseFailAnswer(position);
                        }
                    } else {
                        if (histories.get(position).answer == histories.get(position).mixedGroupChosen) {
                            choseCorrectAnswer(position);
                        } else {
                            chooseFailAnswer(position);
                        }
                    }
                    if (isTopic) {
                        tvGroup.setText("TASK " + String.valueOf(position + 1));
                    } else {
                        tvGroup.setText(String.valueOf(position + 1) + "/20 - " + topicName.map.get(histories.get(position).topic));
                    }
                }
                customPowerMenu.dismiss();
            }
        }
    };

    /**
     * Creates the fragment with an empty argument bundle; all of its data is read from the
     * activity's intent instead.
     */
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragment = inflater.inflate(R.layout.fragment_history, container, false);
        // init must run before setup because it binds the views and loads the lists that setup
        // reads.
        init();
        setup();
        return fragment;
    }

    /**
     * Reads the quiz data from the host activity's intent. Histories are loaded only when no
     * TestResult list is present, so afterwards the code reads only one of the two lists.
     */
    private void init() {
        ButterKnife.bind(this, fragment);
        mActivity = getActivity();
        topicName = new TopicName();
        groupId = mActivity.getIntent().getStringExtra("GROUP_ID");
        isTopic = mActivity.getIntent().getBooleanExtra("IS_TOPIC", false);
        topicGroup = mActivity.getIntent().getIntExtra("TOPIC_GROUP", 1);
        topicGroupsTest = mActivity.getIntent().getIntExtra("TOPIC_GROUP_TEST", 1);
        // When this extra is absent the result is null, and the history branch below supplies the
        // data instead.
        testResults = (ArrayList<TestResult>) mActivity.getIntent().getSerializableExtra(" RESULT");
        if (testResults == null) {
            if (isTopic) {
                histories = (ArrayList<QuestionEntry>) mActivity.getIntent().getSerializableExtra("TOPIC_GROUP_ENTRIES");
            } else {
                histories = (ArrayList<QuestionEntry>) mActivity.getIntent().getSerializableExtra("QUESTION_DATA2");
            }
        }
    }

    /**
     * Order matters: the menu must exist before setupData adds rows to it. The first question is
     * drawn at index 0, which matches the starting value of currentQuestion.
     */
    private void setup() {
        setupMenu();
        setupData();
        setupView(0);
        if (testResults != null) {

            if (testResults.get(0).result) {
                choseCorrectAnswer(0);
            } else {
                chooseFailAnswer(0);
            }
            if (isTopic) {
                // In topic mode the first label includes the total, for example "TASK 1/10".
                tvGroup.setText("TASK " + String.valueOf(currentQuestion + 1) + "/10");
            } else {
                tvGroup.setText(String.valueOf(1) + "/20 - " + topicName.map.get(testResults.get(0).questionEntry.topic));
            }
        } else {
            if (isTopic) {
                if (histories.get(0).answer == histories.get(0).topicTestChosen) {
                    choseCorrectAnswer(0);
                } else {
                    chooseFailAnswer(0);
                }
                tvGroup.setText("TASK " + String.valueOf(currentQuestion + 1) + "/10");
            } else {
                if (histories.get(0).answer == histories.get(0).mixedGroupChosen) {
                    choseCorrectAnswer(0);
                } else {
                    chooseFailAnswer(0);
                }
                tvGroup.setText(String.valueOf(1) + "/20 - " + topicName.map.get(histories.get(0).topic));
            }
        }
        // currentQuestion is still 0 here, so the back button is hidden and next is shown.
        checkVisibleButtons();
    }

    /**
     * Pop-up list of questions: setupMenu builds it, setupData fills it and checkResult shows it.
     */
    CustomPowerMenu customPowerMenu;

    /**
     * Sizes the menu to the full screen width and part of the screen height, and sends row taps to
     * onIconMenuItemClickListener.
     */
    private void setupMenu() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        customPowerMenu = new CustomPowerMenu.Builder<>(mActivity, new IconMenuAdapter())
                .setAnimation(MenuAnimation.SHOWUP_TOP_RIGHT)
                .setWidth(width)
                .setHeight(height * 80 / 100)
                .setMenuRadius(15f)
                .setMenuShadow(15f)
                .setOnMenuItemClickListener(onIconMenuItemClickListener)
                .build();
    }


    /**
     * Opens the question menu anchored below the tapped icon.
     */
    @OnClick(R.id.iv_check_list)
    void checkResult(View view) {
        Log.d("tran", "poooo");
        customPowerMenu.showAsDropDown(view);
    }

    /**
     * Set from the intent in init; when it is non-null, every method uses it in place of
     * histories.
     */
    public ArrayList<TestResult> testResults;
    public ArrayList<QuestionEntry> histories;

    /**
     * Adds one menu row per question, with a check icon if the answer was correct and a cross
     * otherwise, in list order. Because of that order, the row index equals the question index,
     * and the click listener relies on this.
     */
    private void setupData() {
        if (testResults != null) {
            for (int i = 0; i < testResults.size(); i++) {
                String title;
                if (isTopic) {
                    title = "TASK " + String.valueOf(i + 1);
                } else {
                    // In mixed mode each row is titled with the topic name instead of a task
                    // number.
                    title = topicName.map.get(testResults.get(i).questionEntry.topic);
                }
                IconPowerMenuItem powerMenuItem = new IconPowerMenuItem(testResults.get(i).result ? getResources().getDrawable(R.drawable.ic_check2) : getResources().getDrawable(R.drawable.ic_clear2), title);
                customPowerMenu.addItem(powerMenuItem);
            }
        } else {
            for (int i = 0; i < histories.size(); i++) {
                if (isTopic) {
                    String title = "TASK " + String.valueOf(i + 1);
                    IconPowerMenuItem powerMenuItem = new IconPowerMenuItem(histories.get(i).answer == histories.get(i).topicTestChosen ? getResources().getDrawable(R.drawable.ic_check2) : getResources().getDrawable(R.drawable.ic_clear2), title);
                    customPowerMenu.addItem(powerMenuItem);
                } else {
                    String title = topicName.map.get(histories.get(i).topic);
                    IconPowerMenuItem powerMenuItem = new IconPowerMenuItem(histories.get(i).answer == histories.get(i).mixedGroupChosen ? getResources().getDrawable(R.drawable.ic_check2) : getResources().getDrawable(R.drawable.ic_clear2), title);
                    customPowerMenu.addItem(powerMenuItem);
                }
            }
        }
        // Added last, so its index equals the number of questions, and the click listener treats
        // that index as the Result row.
        IconPowerMenuItem iconPowerMenuItem = new IconPowerMenuItem(null, "Result");
        customPowerMenu.addItem(iconPowerMenuItem);
    }

    /**
     * Writes the question text, its four options and the explanation for the given index; the
     * entry needs at least four vars, or get throws.
     */
    private void setupView(int position) {
        if (testResults != null) {
            tvTask.setText(testResults.get(position).questionEntry.task);
            tvVar1.setText(testResults.get(position).questionEntry.vars.get(0));
            tvVar2.setText(testResults.get(position).questionEntry.vars.get(1));
            tvVar3.setText(testResults.get(position).questionEntry.vars.get(2));
            tvVar4.setText(testResults.get(position).questionEntry.vars.get(3));
            tvExplanation.setText(testResults.get(position).questionEntry.explanation);
        } else {
            tvTask.setText(histories.get(position).task);
            tvVar1.setText(histories.get(position).vars.get(0));
            tvVar2.setText(histories.get(position).vars.get(1));
            tvVar3.setText(histories.get(position).vars.get(2));
            tvVar4.setText(histories.get(position).vars.get(3));
            tvExplanation.setText(histories.get(position).explanation);

        }
    }

    /**
     * Marks the correct option, stored in answer as 1 to 4, with its check icon and OliveDrab
     * text; any other value marks nothing.
     */
    private void choseCorrectAnswer(int position) {
        QuestionEntry questionEntry;
        if (testResults != null) {
            questionEntry = testResults.get(position).questionEntry;
        } else {
            questionEntry = histories.get(position);
        }
        switch (questionEntry.answer) {
            case 1:
                imgVar1Check.setVisibility(View.VISIBLE);
                tvVar1.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case 2:
                imgVar2Check.setVisibility(View.VISIBLE);
                tvVar2.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case 3:
                imgVar3Check.setVisibility(View.VISIBLE);
                tvVar3.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
            case 4:
                imgVar4Check.setVisibility(View.VISIBLE);
                tvVar4.setTextColor(getResources().getColor(R.color.OliveDrab));
                break;
        }
    }

    /**
     * Sets all four options back to black so that colours from the previous question do not carry
     * over.
     */
    private void resetColor() {
        tvVar1.setTextColor(getResources().getColor(R.color.Black));
        tvVar2.setTextColor(getResources().getColor(R.color.Black));
        tvVar3.setTextColor(getResources().getColor(R.color.Black));
        tvVar4.setTextColor(getResources().getColor(R.color.Black));
    }

    /**
     * Hides every check and cross icon; GONE also removes them from the layout until a marking
     * method shows one again.
     */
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
     * Marks the chosen wrong option in red, and then choseCorrectAnswer also marks the right one.
     */
    public void chooseFailAnswer(int position) {
        // Gets the option the user picked: from chose in TestResult data, otherwise from the field
        // for the current mode on the entry.
        int result = 0;
        if (testResults != null) {
            result = testResults.get(position).chose;
        } else {
            if (isTopic) {
                result = histories.get(position).topicTestChosen;
            } else {
                result = histories.get(position).mixedGroupChosen;
            }
        }
        switch (result) {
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
        // Adds the correct-option marking after the wrong one, so both options are visible
        // together.
        choseCorrectAnswer(position);
    }

    /**
     * Advances the index, then updates the buttons and redraws. On the last index the next button
     * is invisible and takes no clicks.
     */
    @OnClick(R.id.btn_next)
    public void nextQuestion() {
        currentQuestion++;
        checkVisibleButtons();
        jumpToOtherQuestion(currentQuestion);
    }

    /**
     * Steps back one question. At index 0 the back button is invisible, so no click can take the
     * index below zero.
     */
    @OnClick(R.id.btn_back)
    public void previousQuestion() {
        currentQuestion--;
        checkVisibleButtons();
        jumpToOtherQuestion(currentQuestion);
    }

    /**
     * The last index is 9 in topic mode and 19 otherwise; the first and last cases hide one
     * button and show the other.
     */
    private void checkVisibleButtons() {
        if (isTopic) {
            if (currentQuestion == 9) {
                btnNext.setVisibility(View.INVISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            } else if (currentQuestion == 0) {
                btnBack.setVisibility(View.INVISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            } else {
                btnNext.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            }
        } else {
            if (currentQuestion == 19) {
                btnNext.setVisibility(View.INVISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            } else if (currentQuestion == 0) {
                btnBack.setVisibility(View.INVISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            } else {
                btnNext.setVisibility(View.VISIBLE);
                btnBack.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Redraws the question at position by clearing the old marks, filling in the texts, marking
     * the answers and updating the label. It repeats the drawing steps of the menu listener but
     * leaves currentQuestion and the buttons to the caller.
     */
    private void jumpToOtherQuestion(int position) {
        resetColor();
        resetImage();
        setupView(position);
        if (testResults != null) {

            if (testResults.get(position).result) {
                choseCorrectAnswer(position);
            } else {
                chooseFailAnswer(position);
            }
            if (isTopic) {
                tvGroup.setText("TASK " + String.valueOf(position + 1));
            } else {
                tvGroup.setText(String.valueOf(position + 1) + "/20 - " + topicName.map.get(testResults.get(position).questionEntry.topic));
            }
        } else {
            if (isTopic) {
                if (histories.get(position).answer == histories.get(position).topicTestChosen) {
                    choseCorrectAnswer(position);
                } else {
                    chooseFailAnswer(position);
                }
            } else {
                if (histories.get(position).answer == histories.get(position).mixedGroupChosen) {
                    choseCorrectAnswer(position);
                } else {
                    chooseFailAnswer(position);
                }
            }
            if (isTopic) {
                tvGroup.setText("TASK " + String.valueOf(position + 1));
            } else {
                tvGroup.setText(String.valueOf(position + 1) + "/20 - " + topicName.map.get(histories.get(position).topic));
            }
        }
    }
}
