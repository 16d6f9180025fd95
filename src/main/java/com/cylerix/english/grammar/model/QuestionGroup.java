/*
 * Holds question entries under an integer id, together with one correct-answer percentage.
 */
package com.cylerix.english.grammar.model;

import com.cylerix.english.grammar.entry.QuestionEntry;

import java.util.ArrayList;
import java.util.List;

public class QuestionGroup {
    public ArrayList<QuestionEntry> questionEntries;
    public int id;
    public float correctPercent;

    public QuestionGroup(int id, List<QuestionEntry> questionEntries, float correctPercent){
        this.id = id;
        // Copying the list means later changes to the caller's list leave this group unchanged.
        // The entry objects themselves are still shared.
        this.questionEntries = new ArrayList<>(questionEntries);
        this.correctPercent = correctPercent;
    }
}
