/*
 * Checks level 1's screen on both of its tabs. The topic tab lists 20 topics with a count of tests
 * taken; its rows open to start topic tests and must not carry an open state or a score into
 * recycled holders. The mixed tab lists 30 groups of 20: an untaken group starts a mixed test,
 * while a scored one shows its percent and opens its review. The app is started before every test
 * so that the levels are stored, and row() idles the main looper before fetching a holder.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Before
    public void startApp() {
        TestSupport.startApp();
    }

    private LevelActivity openLevel() {
        // Opens the screen with the same level number and title that the main screen's beginner
        // button sends.
        return Robolectric.buildActivity(LevelActivity.class, TestSupport.levelIntent(LevelActivity.class, 1, "Beginner")).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only rows on screen can be fetched this way.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void topicTabListsTwentyTopicsAndStartsATopicTest() {
        LevelActivity level = openLevel();
        RecyclerView topics = level.findViewById(R.id.rcv_topic);
        assertEquals(20, topics.getAdapter().getItemCount());
        View first = row(topics, 0);
        // On a fresh start none of the topic's three tests has been taken, hence 0/3.
        assertEquals("Word Order (0/3)", ((TextView) first.findViewById(R.id.tv_topic)).getText().toString());

        // A click on the topic name opens the row's list of tests.
        TestSupport.click(first.findViewById(R.id.tv_topic));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ln_topics).getVisibility());
        // tv_test2 is test 2 of topic 0. The intent it starts must carry the topic flag, topic 0,
        // test 2 and level 1.
        TestSupport.click(first.findViewById(R.id.tv_test2));

        Intent test = TestSupport.nextStarted(level);
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals(true, test.getBooleanExtra("IS_TOPIC", false));
        assertEquals(0, test.getIntExtra("TOPIC_GROUP", -1));
        assertEquals(2, test.getIntExtra("TOPIC_GROUP_TEST", -1));
        assertEquals(1, test.getIntExtra("LEVEL", -1));
    }

    @Test
    public void rowsShownAfterAScrollAreClosedAndShowOnlyTheirOwnScores() {
        // Topic 0's first ten questions form test 1; setting each pick to its answer stores that
        // test as taken with every answer right.
        List<QuestionEntry> taken = TestSupport.topic(1, 0).subList(0, 10);
        for (QuestionEntry entry : taken) entry.topicTestChosen = entry.answer;
        TestSupport.store(1, taken);
        RecyclerView topics = openLevel().findViewById(R.id.rcv_topic);
        View first = row(topics, 0);
        TestSupport.click(first.findViewById(R.id.tv_topic));
        // The score circle shows on row 0, whose topic now has a taken test.
        assertEquals(View.VISIBLE, first.findViewById(R.id.btn_circle_topic).getVisibility());

        // Scrolls down until the first row's holder shows another topic.
        for (int step = 0; step < 100 && topics.getChildAdapterPosition(first) < 1; step++) {
            // Steps of 20 pixels, at most 100 of them, until the holder that showed row 0 is
            // recycled to a later position.
            topics.scrollBy(0, 20);
        }
        assertTrue(topics.getChildAdapterPosition(first) > 0);
        // The recycled holder must come back closed even though row 0 was left open.
        assertEquals(View.GONE, first.findViewById(R.id.ln_topics).getVisibility());
        TestSupport.click(first.findViewById(R.id.tv_topic));
        assertEquals(View.VISIBLE, first.findViewById(R.id.ln_topics).getVisibility());
        // Reopened, the recycled holder shows no circle: its own topic has no taken test, so row
        // 0's score must not carry over.
        assertEquals(View.GONE, first.findViewById(R.id.btn_circle_topic).getVisibility());
    }

    @Test
    public void mixedTabListsThirtyGroupsAndStartsAMixedTest() {
        LevelActivity level = openLevel();
        RecyclerView groups = level.findViewById(R.id.rcv);
        // 600 questions in groups of 20 give 30 groups.
        assertEquals(30, groups.getAdapter().getItemCount());
        View second = row(groups, 1);
        // Group names are 1-based: position 1 reads "Test 2".
        assertEquals("Test 2", ((TextView) second.findViewById(R.id.tv_test_name)).getText().toString());

        TestSupport.click(second);

        Intent test = TestSupport.nextStarted(level);
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
        // The group id travels as the string "2", and its questions are stored indexes 20 to 39.
        assertEquals("2", test.getStringExtra("GROUP_ID"));
        List<QuestionEntry> entries = (List<QuestionEntry>) test.getSerializableExtra("QUESTION_DATA2");
        assertEquals(TestSupport.questions(1).subList(20, 40).get(0).id, entries.get(0).id);
        assertEquals(20, entries.size());
    }

    @Test
    public void scoredGroupShowsItsPercentAndOpensItsReview() {
        // 19 of the first group's 20 questions answered right.
        List<QuestionEntry> group = new ArrayList<>(TestSupport.questions(1).subList(0, 20));
        for (QuestionEntry entry : group) {
            // answer % 4 + 1 always differs from the answer (4 gives 1, 2 gives 3), so only the
            // first question is wrong.
            entry.mixedGroupChosen = entry == group.get(0) ? entry.answer % 4 + 1 : entry.answer;
            entry.mixedGroupId = 1;
        }
        TestSupport.store(1, group);
        LevelActivity level = openLevel();
        View first = row((RecyclerView) level.findViewById(R.id.rcv), 0);
        // 19 right out of 20 is 95 %.
        assertEquals("95 %", ((TextView) first.findViewById(R.id.tv_test_result)).getText().toString());

        // A scored group opens its review on the result screen instead of a new test.
        TestSupport.click(first);

        Intent review = TestSupport.nextStarted(level);
        assertEquals(ResultActivity.class.getName(), review.getComponent().getClassName());
        // The counts travel as strings of floats, so 19 right reads "19.0".
        assertEquals("19.0", review.getStringExtra("NUMBER_OF_CORRECT"));
        assertEquals("1.0", review.getStringExtra("NUMBER_OF_MISTAKES"));
        assertEquals(20, ((List<?>) review.getSerializableExtra("QUESTION_DATA2")).size());
    }
}
