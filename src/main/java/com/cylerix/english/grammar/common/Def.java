/*
 * Gathers shared constants. Most string keys hold a value spelled like their own name, the three
 * level numbers count up from 1, and two fixed counts give sizes of 10 and 20.
 */
package com.cylerix.english.grammar.common;

public class Def {
    public static final String LEVEL = "LEVEL";
    public static final String LESSON = "LESSON";
    public static final String GROUP_ID = "GROUP_ID";
    public static final String TOPIC_GROUP = "TOPIC_GROUP";
    public static final String TOPIC_GROUP_TEST = "TOPIC_GROUP_TEST";
    public static final String TOPIC_GROUP_ENTRIES = "TOPIC_GROUP_ENTRIES";
    /**
     * Levels run 1 to 3; no constant here stands for 0.
     */
    public static final int BIGINER = 1;
    public static final int INTERMEDIATE = 2;
    public static final int UPPER_INTERMEDIATE = 3;
    public static final String DATA = "DATA";
    public static final String LEVEL_TITLE = "LEVEL_TITLE";
    public static final String NUMBER_OF_MISTAKES = "NUMBER_OF_MISTAKES";
    public static final String NUMBER_OF_CORRECT = "NUMBER_OF_CORRECT";
    public static final String RESULT_LIST = "RESULT_LIST";


    /**
     * Unlike the other keys, this value is lower case, so it differs from its constant's name.
     */
    public static final String USER_HISTORY = "user_history";
    public static final String QUESTION_DATA = "QUESTION_DATA";
    public static final String QUESTION_DATA2 = "QUESTION_DATA2";
    public static final String IS_TOPIC = "IS_TOPIC";
    /**
     * Fixed sizes of 10 items per topic and 20 questions per group; any code that shares these
     * counts must use the same constants.
     */
    public static final int NUMBER_OF_ITEMS_IN_EACH_TOPIC = 10;
    public static final int NUMBER_QUESTIONS_FOR_EACH_GROUP = 20;
    public static final String RESULT = " RESULT";

}
