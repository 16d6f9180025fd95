/*
 * Realm-stored counterpart of the question record, with the same ten fields but vars kept as a
 * RealmList of strings. The six core fields carry Gson names, so JSON with the keys id, task,
 * vars, explanation, answer and topic can fill them. The four group fields have no Gson name
 * annotation.
 */
package com.cylerix.english.grammar.entry;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class QuestionRealmEntry extends RealmObject {
    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public void setVars(RealmList<String> vars) {
        this.vars = vars;
    }

    /**
     * Realm creates instances through this public no-argument constructor, so it has to stay.
     */
    public QuestionRealmEntry() {
    }

    public long getId() {
        return this.id;
    }

    public String getTask() {
        return this.task;
    }

    public RealmList<String> getVars() {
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

    /**
     * As primary key, id has to be distinct for each stored question; inserting a second object
     * with an id already present fails unless an update-style copy is used.
     */
    @PrimaryKey
    @Index
    @SerializedName("id")
    public long id;
    @SerializedName("task")
    public String task;
    @SerializedName("vars")
    public RealmList<String> vars;
    @SerializedName("explanation")
    public String explanation;
    @SerializedName("answer")
    public int answer;
    @SerializedName("topic")
    public int topic;

    public int mixedGroupId;
    public int mixedGroupChosen;
    public int topicTestId;
    public int topicTestChosen;

}
