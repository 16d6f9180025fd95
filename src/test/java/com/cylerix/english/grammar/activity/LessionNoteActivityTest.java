/*
 * Checks the lesson notes screen, which needs no stored questions. It lists 25 lessons, a tap on
 * one shows the note at the same position of the lesson_notes string array, and back removes the
 * note view again.
 */
package com.cylerix.english.grammar.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LessionNoteActivityTest {

    @Test
    public void notesListTheLessonsAndATapShowsOne() {
        LessionNoteActivity notes = Robolectric.buildActivity(LessionNoteActivity.class).setup().get();
        RecyclerView lessons = notes.findViewById(R.id.rcv_topic);
        // Lets the main looper run what is posted, so the rows exist before a holder is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, lessons.getAdapter().getItemCount());
        TextView second = (TextView) lessons.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Articles", second.getText().toString());

        TestSupport.click(second);

        TextView content = notes.findViewById(R.id.tv_content);
        // Row 1, "Articles", must show entry 1 of the array: list position and note index line up.
        assertEquals(notes.getResources().getStringArray(R.array.lesson_notes)[1], content.getText().toString());
        notes.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After back and an idle, tv_content is no longer found, so the note view has been taken
        // down.
        assertNull(notes.findViewById(R.id.tv_content));
    }
}
