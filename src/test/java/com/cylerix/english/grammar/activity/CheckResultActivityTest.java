/*
 * Builds the answer review screen straight from an intent holding ten finished results for topic
 * test 2, without going through a test. It checks that the title names the test and its topic and
 * that the first question shows the right option ticked and the wrong pick crossed. It then checks
 * that the result list popup jumps to another question. The app is started first so that level 1's
 * questions are stored.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.TestSupport;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.model.TestResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CheckResultActivityTest {

    @Test
    public void opensWithAResultListAndMarksEachAnswer() {
        TestSupport.startApp();
        // Topic 0's second run of ten questions, which is test 2, matching the TOPIC_GROUP_TEST
        // extra below.
        List<QuestionEntry> questions = TestSupport.topic(1, 0).subList(10, 20);
        ArrayList<TestResult> results = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            QuestionEntry question = questions.get(i);
            // The first answer is wrong: option 4 picked where 1 is right, and so on round.
            results.add(new TestResult(question, i > 0, i > 0 ? question.answer : (question.answer + 2) % 4 + 1));
        }
        Intent start = new Intent(RuntimeEnvironment.getApplication(), CheckResultActivity.class);
        start.putExtra("RESULT_LIST", results);
        start.putExtra("IS_TOPIC", true);
        start.putExtra("TOPIC_GROUP_TEST", 2);

        CheckResultActivity check = Robolectric.buildActivity(CheckResultActivity.class, start).setup().get();

        assertEquals("Test 2- Word Order", ((TextView) check.findViewById(R.id.tv_main_title)).getText().toString());
        assertEquals(questions.get(0).task, ((TextView) check.findViewById(R.id.tv_task)).getText().toString());
        int[] checks = {R.id.img_var1_check, R.id.img_var2_check, R.id.img_var3_check, R.id.img_var4_check};
        int[] clears = {R.id.img_var1_clear, R.id.img_var2_clear, R.id.img_var3_clear, R.id.img_var4_clear};
        // Answers are 1-based, so option n maps to index n - 1: an answer of 2 reads
        // img_var2_check.
        assertEquals(View.VISIBLE, check.findViewById(checks[questions.get(0).answer - 1]).getVisibility());
        // The first result's pick is the wrong one: with answer 1, (1 + 2) % 4 + 1 gives 4, so
        // img_var4_clear must show.
        assertEquals(View.VISIBLE, check.findViewById(clears[results.get(0).chose - 1]).getVisibility());

        TestSupport.click(check.findViewById(R.id.iv_check_list));
        ListView list = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // There are eleven rows for ten results: one per question plus one more.
        assertEquals(11, list.getAdapter().getCount());
        // Position 3 is the fourth question, index 3 of the list.
        list.performItemClick(null, 3, 3);
        assertEquals(questions.get(3).task, ((TextView) check.findViewById(R.id.tv_task)).getText().toString());
        // Question 3 was answered right, so the cross left by question 0 must be gone: marks are
        // redrawn for each question and do not pile up.
        assertEquals(View.GONE, check.findViewById(clears[results.get(0).chose - 1]).getVisibility());
    }
}
