/*
 * Checks what the launcher screen does on a first start and on a later one. A first start fills
 * each of the three levels with 600 well-formed questions and moves on to the main screen. A later
 * start moves on again and leaves answers already stored in place.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cylerix.english.grammar.TestSupport;
import com.cylerix.english.grammar.entry.QuestionEntry;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {

    @Test
    public void firstStartFillsEachLevelAndReachesTheMainScreen() {
        FlashActivity flash = TestSupport.startApp();

        // nextStarted yields the intent the launcher started, and its component must name the main
        // screen.
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(flash).getComponent().getClassName());
        for (int level = 1; level <= 3; level++) {
            List<QuestionEntry> questions = TestSupport.questions(level);
            // 600 questions make 30 runs of 20, which the loop below walks.
            assertEquals(600, questions.size());
            Set<Long> ids = new HashSet<>();
            // Each run of 20 holds one question of each of the level's 20 topics.
            for (int run = 0; run < 30; run++) {
                Set<Integer> topics = new HashSet<>();
                // Run 2, for example, covers stored indexes 40 to 59.
                for (QuestionEntry question : questions.subList(run * 20, run * 20 + 20)) {
                    topics.add(question.topic);
                    // Ids are gathered over all runs of the level, so the size check after the
                    // loop proves that no id repeats within a level.
                    ids.add(question.id);
                    // Each question needs four options, a 1-based answer in 1..4, and a task with
                    // a blank to fill.
                    assertEquals(4, question.vars.size());
                    assertTrue(question.answer >= 1 && question.answer <= 4);
                    assertTrue(question.task.contains("___"));
                }
                assertEquals(20, topics.size());
            }
            assertEquals(600, ids.size());
        }
    }

    @Test
    public void secondStartKeepsTheStoredAnswers() {
        TestSupport.startApp();
        List<QuestionEntry> questions = TestSupport.questions(1);
        // Marks the first question of level 1 as answered in a topic test, then writes it back so
        // that the second start has something to keep.
        questions.get(0).topicTestChosen = 3;
        TestSupport.store(1, questions.subList(0, 1));

        FlashActivity flash = TestSupport.startApp();

        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted(flash).getComponent().getClassName());
        // Had the second start filled the level again, this pick would be lost.
        assertEquals(3, TestSupport.questions(1).get(0).topicTestChosen);
    }
}
