/*
 * Records one answered question: the entry, whether the answer counted as right, and the option
 * chosen. Serializing it also requires QuestionEntry to be serializable.
 */
package com.cylerix.english.grammar.model;

import com.cylerix.english.grammar.entry.QuestionEntry;

import java.io.Serializable;

public class TestResult implements Serializable{
    public QuestionEntry questionEntry;
    public boolean result;
    public int chose;

    public TestResult(QuestionEntry questionEntry, boolean result, int chose){
        this.questionEntry = questionEntry;
        this.result = result;
        this.chose = chose;
    }
}
