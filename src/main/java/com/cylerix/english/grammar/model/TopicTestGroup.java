/*
 * Groups one topic's question entries with three test percentages. TopicFragment creates one per
 * topic number, passes -1 as topicTestGroup and fills the percentages.
 */
package com.cylerix.english.grammar.model;

import com.cylerix.english.grammar.entry.QuestionEntry;

import java.util.ArrayList;
import java.util.List;

public class TopicTestGroup {
    public ArrayList<QuestionEntry> questionEntries;
    public int topicIdGroup, topicTestGroup;
    public float correctPercent1, correctPercent2, correctPercent3;

    /**
     * The final argument is not assigned to any field, so the three percentages start at the float
     * default of 0.
     */
    public TopicTestGroup(int topicId, int topicTestGroup, List<QuestionEntry> questionEntries, float correctPecent){
        this.topicIdGroup = topicId;
        this.topicTestGroup = topicTestGroup;
        this.questionEntries = new ArrayList<>(questionEntries);
    }
}
