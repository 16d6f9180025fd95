/*
 * Runs the test screen by clicking option rows, for a topic test on level 1 and a mixed group on
 * level 2. answer() walks every question, checking the marks after each pick, and returns the
 * intent that the last Next starts. showResult builds the score screen from it. The tests then
 * check the score, the picks and ids stored on each question, the level screen's count, and the
 * score screen's review mode with its question list popup. The app is started before each test so
 * that the questions it takes exist.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.TestSupport;
import com.cylerix.english.grammar.entry.QuestionEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    /**
     * Four parallel tables, each indexed by option number minus one: the clickable row, its text,
     * its tick and its cross.
     */
    private static final int[] ROWS = {R.id.ln_var1, R.id.ln_var2, R.id.ln_var3, R.id.ln_var4};
    private static final int[] TEXTS = {R.id.tv_var1, R.id.tv_var2, R.id.tv_var3, R.id.tv_var4};
    private static final int[] CHECKS = {R.id.img_var1_check, R.id.img_var2_check, R.id.img_var3_check, R.id.img_var4_check};
    private static final int[] CLEARS = {R.id.img_var1_clear, R.id.img_var2_clear, R.id.img_var3_clear, R.id.img_var4_clear};

    @Before
    public void startApp() {
        TestSupport.startApp();
    }

    /** Answers the first `right` questions right and the rest wrong; returns the result screen's intent. */
    private static Intent answer(Intent start, List<QuestionEntry> questions, int right) {
        TestActivity test = Robolectric.buildActivity(TestActivity.class, start).setup().get();
        for (int i = 0; i < questions.size(); i++) {
            QuestionEntry question = questions.get(i);
            assertEquals(question.task, text(test, R.id.tv_task));
            // The explanation stays hidden until a pick is made.
            assertEquals(View.GONE, test.findViewById(R.id.tv_explanation).getVisibility());
            // A wrong pick is answer % 4 + 1, always another option: an answer of 4 picks 1, an
            // answer of 1 picks 2.
            int pick = i < right ? question.answer : question.answer % 4 + 1;
            TestSupport.click(test.findViewById(ROWS[pick - 1]));
            // Whatever the pick, the right option is ticked and its text turns OliveDrab.
            assertEquals(View.VISIBLE, test.findViewById(CHECKS[question.answer - 1]).getVisibility());
            assertEquals(test.getResources().getColor(R.color.OliveDrab), ((TextView) test.findViewById(TEXTS[question.answer - 1])).getCurrentTextColor());
            if (i >= right) {
                // Only a wrong pick gets a cross, and its text turns Crimson.
                assertEquals(View.VISIBLE, test.findViewById(CLEARS[pick - 1]).getVisibility());
                assertEquals(test.getResources().getColor(R.color.Crimson), ((TextView) test.findViewById(TEXTS[pick - 1])).getCurrentTextColor());
            }
            assertEquals(View.VISIBLE, test.findViewById(R.id.tv_explanation).getVisibility());
            assertEquals(View.VISIBLE, test.findViewById(R.id.btn_next).getVisibility());
            // Next on the last question ends the test instead of showing another one.
            TestSupport.click(test.findViewById(R.id.btn_next));
        }
        Intent result = TestSupport.nextStarted(test);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        return result;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ResultActivity showResult(Intent result) {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        // Runs what the score screen posted while starting, before its views are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent topicTest(int topicTest) {
        Intent start = TestSupport.levelIntent(TestActivity.class, 1, "Beginner");
        start.putExtra("IS_TOPIC", true);
        start.putExtra("TOPIC_GROUP", 0);
        start.putExtra("TOPIC_GROUP_TEST", topicTest);
        return start;
    }

    @Test
    public void topicTestEndsOnItsScoreAndTheLevelShowsItTaken() {
        // Topic 0's second ten questions, which test 2 asks in stored order.
        List<QuestionEntry> questions = TestSupport.topic(1, 0).subList(10, 20);
        ResultActivity result = showResult(answer(topicTest(2), questions, 7));

        assertEquals("CORRECT: 7", text(result, R.id.tv_correct_rate));
        assertEquals("MISTAKES: 3", text(result, R.id.tv_mistakes_rate));
        // 7 of 10 right is 70 %.
        assertEquals("70 %", text(result, R.id.tv_result_rate));
        List<QuestionEntry> stored = TestSupport.topic(1, 0).subList(10, 20);
        for (int i = 0; i < 10; i++) {
            // Each stored pick is right only for the first seven, and every question records test
            // 2.
            assertEquals(i < 7, stored.get(i).topicTestChosen == stored.get(i).answer);
            assertEquals(2, stored.get(i).topicTestId);
        }

        // The home item leads back to the level screen, which is then built from that very intent.
        Shadows.shadowOf(result).clickMenuItem(android.R.id.home);
        Intent back = TestSupport.nextStarted(result);
        assertEquals(LevelActivity.class.getName(), back.getComponent().getClassName());
        LevelActivity level = Robolectric.buildActivity(LevelActivity.class, back).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View row = ((RecyclerView) level.findViewById(R.id.rcv_topic)).findViewHolderForAdapterPosition(0).itemView;
        // One of topic 0's three tests is taken now, hence 1/3.
        assertEquals("Word Order (1/3)", ((TextView) row.findViewById(R.id.tv_topic)).getText().toString());
        TestSupport.click(row.findViewById(R.id.tv_topic));
        // The circle for test 2 shows the percent without its sign.
        assertEquals("70", ((TextView) row.findViewById(R.id.btn_circle_topic2)).getText().toString());
        // A taken test opens its review on the score screen rather than a new TestActivity.
        TestSupport.click(row.findViewById(R.id.tv_test2));
        Intent review = TestSupport.nextStarted(level);
        assertEquals(ResultActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("70 %", text(showResult(review), R.id.tv_result_rate));
    }

    @Test
    public void mixedTestEndsOnItsScoreAndIsStored() {
        Intent start = TestSupport.levelIntent(TestActivity.class, 2, "Intermediate");
        // Level 2's third group of 20, stored indexes 40 to 59, sent with the id "3".
        ArrayList<QuestionEntry> group = new ArrayList<>(TestSupport.questions(2).subList(40, 60));
        start.putExtra("QUESTION_DATA2", group);
        start.putExtra("GROUP_ID", "3");

        ResultActivity result = showResult(answer(start, group, 15));

        assertEquals("CORRECT: 15", text(result, R.id.tv_correct_rate));
        assertEquals("MISTAKES: 5", text(result, R.id.tv_mistakes_rate));
        // 15 of 20 right is 75 %.
        assertEquals("75 %", text(result, R.id.tv_result_rate));
        List<QuestionEntry> stored = TestSupport.questions(2).subList(40, 60);
        for (int i = 0; i < 20; i++) {
            assertEquals(i < 15, stored.get(i).mixedGroupChosen == stored.get(i).answer);
            // The group id sent as the string "3" is stored on each question as the number 3.
            assertEquals(3, stored.get(i).mixedGroupId);
        }
    }

    @Test
    public void reviewWalksTheAnswersAndReturnsToTheScore() {
        List<QuestionEntry> questions = TestSupport.topic(1, 0).subList(0, 10);
        ResultActivity result = showResult(answer(topicTest(1), questions, 7));
        // cv_check switches the score screen itself into review, starting at the first question.
        TestSupport.click(result.findViewById(R.id.cv_check));

        assertEquals(questions.get(0).task, text(result, R.id.tv_task));
        // The first question has no back button.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.btn_back).getVisibility());
        TestSupport.click(result.findViewById(R.id.btn_next));
        assertEquals(questions.get(1).task, text(result, R.id.tv_task));
        // The label counts from 1, so the second question reads "TASK 2".
        assertEquals("TASK 2", text(result, R.id.tv_group));

        TestSupport.click(result.findViewById(R.id.iv_check_list));
        ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Ten question rows plus an eleventh, at position 10, that leads back to the score.
        assertEquals(11, list.getAdapter().getCount());
        list.performItemClick(null, 8, 8);
        // A wrong pick shows red beside the green right option.
        QuestionEntry wrong = questions.get(8);
        assertEquals(wrong.task, text(result, R.id.tv_task));
        // Question 8 is one of the three wrong ones. Its pick was answer % 4 + 1, so its cross
        // sits at index answer % 4: an answer of 4 crosses option 1.
        assertEquals(View.VISIBLE, result.findViewById(CLEARS[wrong.answer % 4]).getVisibility());
        assertEquals(View.VISIBLE, result.findViewById(CHECKS[wrong.answer - 1]).getVisibility());

        // From the last question straight back to the first: next shows again, back hides.
        TestSupport.click(result.findViewById(R.id.iv_check_list));
        list.performItemClick(null, 9, 9);
        // The last question has no next button.
        assertEquals(View.INVISIBLE, result.findViewById(R.id.btn_next).getVisibility());
        TestSupport.click(result.findViewById(R.id.iv_check_list));
        list.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, result.findViewById(R.id.btn_next).getVisibility());
        assertEquals(View.INVISIBLE, result.findViewById(R.id.btn_back).getVisibility());

        TestSupport.click(result.findViewById(R.id.iv_check_list));
        // Position 10 is the extra row, and once the looper has run the score shows again.
        list.performItemClick(null, 10, 10);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("70 %", text(result, R.id.tv_result_rate));
    }
}
