/*
 * Realm-stored version of the history record, with the same six fields. id is the primary key, so
 * each stored item needs its own id. Gson names cover id, level_id, title and text. isFavorite and
 * isDone have no Gson name; they are written through setFavorite and setDone and read through
 * isFavorite() and isDone().
 */
package com.cylerix.english.grammar.entry;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserHistoryRealm extends RealmObject {
    public void setDone(boolean done) {
        isDone = done;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Realm needs this public no-argument constructor to create objects.
     */
    public UserHistoryRealm() {
    }

    public long getId() {
        return this.id;
    }

    public int getLevel_id() {
        return this.level_id;
    }

    public String getTitle() {
        return this.title;
    }

    public String getText() {
        return this.text;
    }

    public boolean isDone() {
        return this.isDone;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    @PrimaryKey
    @SerializedName("id")
    public long id;
    @SerializedName("level_id")
    public int level_id;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    public boolean isFavorite;

    public boolean isDone;

}
