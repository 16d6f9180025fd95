/*
 * Plain, serializable question record with public fields, setters, getters and a fluent builder.
 * Values can be set three ways: the ten-argument constructor, the setters, or builder() followed
 * by chained calls and build(). build() passes every builder field to that constructor in the same
 * order. Fields never given a value keep Java defaults, so ids and group numbers read as 0 and
 * strings and vars as null. Nothing checks the values, so answer, vars and the group fields can
 * disagree.
 */
package com.cylerix.english.grammar.entry;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes vars, so the list stored there must itself be serializable or
 * writing the object fails.
 */
public class QuestionEntry  implements Serializable {
    public long id;
    public String task;
    /**
     * Answer options, of which answer gives the right one's 1-based number; the list is held by
     * reference, not copied.
     */
    public List<String> vars;
    public String explanation;
    /**
     * 1-based number of the right option in vars; nothing here checks that it is in range.
     */
    public int answer;
    public int topic;

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * mixedGroupChosen and the other group fields are declared further down, after the setters;
     * Java lets methods use fields declared later in the class.
     */
    public void setMixedGroupChosen(int mixedGroupChosen) {
        this.mixedGroupChosen = mixedGroupChosen;
    }

    public void setMixedGroupId(int mixedGroupId) {
        this.mixedGroupId = mixedGroupId;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }

    public void setTopicTestChosen(int topicTestChosen) {
        this.topicTestChosen = topicTestChosen;
    }

    public void setTopicTestId(int topicTestId) {
        this.topicTestId = topicTestId;
    }

    public void setVars(List<String> vars) {
        this.vars = vars;
    }

    /**
     * Four group numbers with no checks on their values; through the builder each stays 0 unless
     * its matching method is called.
     */
    public int mixedGroupId;
    public int mixedGroupChosen;
    public int topicTestId;
    public int topicTestChosen;

    /**
     * Entry point for the builder; the builder's constructor is package-private, so code outside
     * this package has to come through here.
     */
    public static QuestionEntryBuilder builder() {
        return new QuestionEntryBuilder();

    }

    /**
     * Mutable staging copy of the entry's fields, and each setter returns this so calls chain. For
     * example, builder().id(5).answer(2).build() gives id 5, answer 2, and every other field 0 or
     * null.
     */
    public static class QuestionEntryBuilder {
        private long id;
        private String task;
        private List<String> vars;
        private String explanation;
        private int answer;
        private int topic;
        private int mixedGroupId;
        private int mixedGroupChosen;
        private int topicTestId;
        private int topicTestChosen;

        QuestionEntryBuilder() {
        }

        public QuestionEntryBuilder answer(int answer) {
            this.answer = answer;
            return this;
        }

        /**
         * Each call makes a new entry without clearing the builder, so one builder can produce
         * several entries that all share the same vars list.
         */
        public QuestionEntry build() {
            return new QuestionEntry(id, task, vars, explanation, answer, topic, mixedGroupId, mixedGroupChosen, topicTestId, topicTestChosen);
        }

        public QuestionEntryBuilder explanation(String explanation) {
            this.explanation = explanation;
            return this;
        }

        public QuestionEntryBuilder id(long id) {
            this.id = id;
            return this;
        }

        public QuestionEntryBuilder mixedGroupChosen(int mixedGroupChosen) {
            this.mixedGroupChosen = mixedGroupChosen;
            return this;
        }

        public QuestionEntryBuilder mixedGroupId(int mixedGroupId) {
            this.mixedGroupId = mixedGroupId;
            return this;
        }

        public QuestionEntryBuilder task(String task) {
            this.task = task;
            return this;
        }

        /**
         * Lists every builder field, with vars printed through the list's own toString.
         */
        public String toString() {
            return "QuestionEntry.QuestionEntryBuilder(id=" + this.id + ", task=" + this.task + ", vars=" + this.vars + ", explanation=" + this.explanation + ", answer=" + this.answer + ", topic=" + this.topic + ", mixedGroupId=" + this.mixedGroupId + ", mixedGroupChosen=" + this.mixedGroupChosen + ", topicTestId=" + this.topicTestId + ", topicTestChosen=" + this.topicTestChosen + ")";
        }

        public QuestionEntryBuilder topic(int topic) {
            this.topic = topic;
            return this;
        }

        public QuestionEntryBuilder topicTestChosen(int topicTestChosen) {
            this.topicTestChosen = topicTestChosen;
            return this;
        }

        public QuestionEntryBuilder topicTestId(int topicTestId) {
            this.topicTestId = topicTestId;
            return this;
        }

        public QuestionEntryBuilder vars(List<String> vars) {
            this.vars = vars;
            return this;
        }
    }

    /**
     * Called by build(); the last four parameters are all int, so their order alone tells them
     * apart and a swap would still compile.
     */
    public QuestionEntry(long id, String task, List<String> vars, String explanation, int answer, int topic, int mixedGroupId, int mixedGroupChosen, int topicTestId, int topicTestChosen) {
        this.id = id;
        this.task = task;
        this.vars = vars;
        this.explanation = explanation;
        this.answer = answer;
        this.topic = topic;
        this.mixedGroupId = mixedGroupId;
        this.mixedGroupChosen = mixedGroupChosen;
        this.topicTestId = topicTestId;
        this.topicTestChosen = topicTestChosen;
    }

    /**
     * Leaves every field at its default, so id and answer start as 0 and vars as null until set.
     */
    public QuestionEntry() {
    }

    public long getId() {
        return this.id;
    }

    public String getTask() {
        return this.task;
    }

    public List<String> getVars() {
        return this.vars;
    }

    public String getExplanation() {
        return this.explanation;
    }

    public int getAnswer() {
        return this.answer;
    }

    public int getTopic() {
        return this.topic;
    }

    public int getMixedGroupId() {
        return this.mixedGroupId;
    }

    public int getMixedGroupChosen() {
        return this.mixedGroupChosen;
    }

    public int getTopicTestId() {
        return this.topicTestId;
    }

    public int getTopicTestChosen() {
        return this.topicTestChosen;
    }
}
