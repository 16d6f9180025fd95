/*
 * Checks level 1's progress screen. Topic rows show each test's percent with a reset icon in the
 * state that matches the test. Reset clears the stored answers, and the level screen's count then
 * drops back. The mixed tab shows group scores while its rows start nothing. Every test first
 * stores a taken test 1 of topic 0 with 7 of 10 right, or a half-answered first group, and only
 * then builds the screen, so the screen reads those answers when it starts.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.TestSupport;
import com.cylerix.english.grammar.entry.QuestionEntry;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ProgressActivityTest {

    @Before
    public void startApp() {
        TestSupport.startApp();
    }

    /**
     * The bound lets one helper build either the level screen or the progress screen, since the
     * progress screen is a LevelActivity.
     */
    private static <T extends LevelActivity> View firstRow(Class<T> screen, int list) {
        T activity = Robolectric.buildActivity(screen, TestSupport.levelIntent(screen, 1, "Beginner")).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Stores test 1 of the first topic as taken, 7 of 10 right. */
    private static void takeFirstTopicTest() {
        List<QuestionEntry> test = TestSupport.topic(1, 0).subList(0, 10);
        for (int i = 0; i < 10; i++) {
            // Indexes 0 to 6 get the right answer. Indexes 7 to 9 get answer % 4 + 1, which is
            // always another option.
            test.get(i).topicTestChosen = i < 7 ? test.get(i).answer : test.get(i).answer % 4 + 1;
        }
        TestSupport.store(1, test);
    }

    @Test
    public void topicTabShowsEachTestsPercentWithItsResetIcon() {
        takeFirstTopicTest();
        View row = firstRow(ProgressActivity.class, R.id.rcv_topic);

        assertEquals("Word Order", text(row, R.id.tv_group));
        // 7 of 10 shows as "70.0", a float percent. Test 2 was never taken and shows "0.0".
        assertEquals("70.0", text(row, R.id.tv_test_result1));
        assertEquals("0.0", text(row, R.id.tv_test_result2));
        // The icons follow a pattern: img_reset11 shows for test 1 when it is taken, and
        // img_reset12 shows in its place once it is not, as the reset test confirms. img_reset21
        // is test 2's taken icon and stays hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_reset11).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.img_reset12).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.img_reset21).getVisibility());
    }

    @Test
    public void resetClearsTheStoredAnswers() {
        takeFirstTopicTest();
        View row = firstRow(ProgressActivity.class, R.id.rcv_topic);

        TestSupport.click(row.findViewById(R.id.img_reset11));

        // The row updates in place without being rebuilt: the percent drops to 0 and the icon
        // swaps to its untaken state.
        assertEquals("0.0", text(row, R.id.tv_test_result1));
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_reset12).getVisibility());
        for (QuestionEntry entry : TestSupport.topic(1, 0).subList(0, 10)) {
            // A pick of 0 is what a cleared, unanswered question holds.
            assertEquals(0, entry.topicTestChosen);
        }
        // A fresh level screen reads the cleared answers, so topic 0 is back to 0/3.
        assertEquals("Word Order (0/3)", text(firstRow(LevelActivity.class, R.id.rcv_topic), R.id.tv_topic));
    }

    @Test
    public void mixedTabListsTheGroupsWithTheirScores() {
        List<QuestionEntry> group = TestSupport.questions(1).subList(0, 20);
        for (int i = 0; i < 20; i++) {
            // The first ten are right and the last ten stay at 0, which gives 10 of 20, shown as
            // "50 %".
            group.get(i).mixedGroupChosen = i < 10 ? group.get(i).answer : 0;
        }
        TestSupport.store(1, group);
        ProgressActivity progress = Robolectric.buildActivity(ProgressActivity.class, TestSupport.levelIntent(ProgressActivity.class, 1, "Beginner")).setup().get();
        RecyclerView groups = progress.findViewById(R.id.rcv);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(30, groups.getAdapter().getItemCount());
        View first = groups.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Test 1", text(first, R.id.tv_test_name));
        assertEquals("50 %", text(first, R.id.tv_test_result));
        // Only the start's main screen was started: a row opens nothing.
        TestSupport.click(first);
        // The queue of started intents still holds the main screen started by the launcher. After
        // it a null proves that the row click added nothing.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(progress).getComponent().getClassName());
        assertEquals(null, TestSupport.nextStarted(progress));
    }
}
