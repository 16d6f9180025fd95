/*
 * Checks the main screen and the two plain screens it leads to. Each main button must start its
 * screen with the matching level extras. The about screen shows the contact address and returns to
 * the main screen, and the introduction describes both kinds of test.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.TestSupport;
import com.cylerix.english.grammar.common.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenOpensEachScreenWithItsLevel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each row holds a button id, the screen to expect, the LEVEL extra and the LEVEL_TITLE
        // extra. -1 and null are what getIntExtra and getStringExtra return when the extra is
        // absent, so those rows expect no level at all.
        Object[][] buttons = {
                {R.id.btn_beginner, LevelActivity.class, 1, "Beginner"},
                {R.id.btn_beginner_progress, ProgressActivity.class, 1, "Beginner"},
                {R.id.btn_intermediate, LevelActivity.class, 2, "Intermediate"},
                {R.id.btn_intermediate_progress, ProgressActivity.class, 2, "Intermediate"},
                {R.id.btn_upper_intermediate, LevelActivity.class, 3, "Upper-Intermediate"},
                {R.id.btn_upper_intermediate_progress, ProgressActivity.class, 3, "Upper-Intermediate"},
                {R.id.btn_lesson_notes, LessionNoteActivity.class, -1, null},
                {R.id.btn_introduce, IntroduceActivity.class, -1, null},
                {R.id.btn_about, AboutActivity.class, -1, null},
        };
        for (Object[] button : buttons) {
            TestSupport.click(main.findViewById((Integer) button[0]));
            // getNextStartedActivity takes the intent off the queue of started ones, so each pass
            // reads only what its own click started.
            Intent started = TestSupport.nextStarted(main);
            assertEquals(((Class<?>) button[1]).getName(), started.getComponent().getClassName());
            // button[2] is a boxed Integer and getIntExtra's result is boxed too, so Object
            // equality compares the values.
            assertEquals(button[2], started.getIntExtra("LEVEL", -1));
            assertEquals(button[3], started.getStringExtra("LEVEL_TITLE"));
        }
    }

    @Test
    public void aboutShowsTheAddressAndOkReturnsToTheMainScreen() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tv_about)).getText().toString().contains(Config.email));

        TestSupport.click(about.findViewById(R.id.cv_ok));

        Intent started = TestSupport.nextStarted(about);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Masking with the flag checks that clear-top is set, whatever other flags the intent has.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void introductionExplainsTheTests() {
        IntroduceActivity introduce = Robolectric.buildActivity(IntroduceActivity.class).setup().get();
        // The view under android.R.id.content holds the introduction's text as its first child.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) introduce.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) scroll.getChildAt(0)).getText().toString();
        // The text must cover both kinds of test: topic tests of ten questions and mixed tests of
        // twenty.
        assertTrue(text.contains("three tests of ten questions"));
        assertTrue(text.contains("tests of twenty"));
    }
}
