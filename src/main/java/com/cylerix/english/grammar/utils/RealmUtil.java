/*
 * Connects the question and history models to Realm. It builds one Realm configuration per level
 * and imports question JSON inside transactions. It also copies fields between the Realm-backed
 * QuestionRealmEntry and the plain QuestionEntry in both directions. The static helpers hold no
 * state; only searchGroupId writes the instance fields realm and realmResults.
 */
package com.cylerix.english.grammar.utils;

import android.content.Context;

import com.cylerix.english.grammar.common.Def;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.entry.UserHistory;
import com.cylerix.english.grammar.entry.UserHistoryRealm;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class RealmUtil {

    public Realm realm;
    public RealmResults<QuestionRealmEntry> realmResults;

    /**
     * Each name gets its own file, so "beginner" opens beginner.realm. Every level shares schema
     * version 5.
     */
    public static RealmConfiguration getConfig(final String name) {
        return  new RealmConfiguration.Builder()
                .name(name + ".realm")
                .schemaVersion(5)
                .build();
    }

    /**
     * The map's keys must match QuestionRealmEntry field names. createOrUpdate replaces a row that
     * has the same primary key instead of adding a duplicate.
     */
    public void loadJsonFromJsonObject(Realm realm, HashMap<String, String> map ){
        JSONObject json = new JSONObject(map);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
              realm.createOrUpdateObjectFromJson(QuestionRealmEntry.class, json);
            }
        });
    }

    /**
     * Imports every object from the asset level1.json in one transaction, whatever Realm the
     * caller passes. Try-with-resources closes the stream even if the import throws.
     */
    public static void loadJsonFromStream( Realm realm, RealmResults realmResults, Context context) throws IOException {
        try(InputStream stream = context.getAssets().open("level1.json")) {
            realm.beginTransaction();
            realm.where(QuestionRealmEntry.class).findAll();
            realm.createOrUpdateAllFromJson(QuestionRealmEntry.class, stream);
            realm.commitTransaction();
        }
    }

    /**
     * Copies each managed entry into a detached QuestionEntry, field by field. vars is copied into
     * a new ArrayList, so the result does not hold the RealmList itself.
     */
    public static ArrayList<QuestionEntry> real2parcel(List<QuestionRealmEntry> list){
        ArrayList<QuestionEntry> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            QuestionEntry temp = new QuestionEntry();
            temp.id = list.get(i).getId();
            temp.answer = list.get(i).getAnswer();
            temp.task = list.get(i).getTask();
            temp.explanation = list.get(i).getExplanation();
            temp.topic = list.get(i).getTopic();
            temp.vars = new ArrayList<>(list.get(i).getVars());
            temp.mixedGroupId = list.get(i).getMixedGroupId();
            temp.mixedGroupChosen = list.get(i).getMixedGroupChosen();
            temp.topicTestId = list.get(i).getTopicTestId();
            temp.topicTestChosen = list.get(i).getTopicTestChosen();
            result.add(temp);
        }
        return result;
    }

    /**
     * Builds unmanaged Realm objects, ready to be inserted later. vars gets a fresh RealmList
     * because setVars takes that type. Each string is then added in the original order.
     */
    public static ArrayList<QuestionRealmEntry> parcel2real(List<QuestionEntry> list){
        ArrayList<QuestionRealmEntry> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            QuestionRealmEntry temp = new QuestionRealmEntry();
            temp.setId(list.get(i).id);
            temp.setAnswer(list.get(i).answer);
            temp.setTask(list.get(i).task);
            temp.setExplanation(list.get(i).explanation);
            temp.setTopic(list.get(i).topic);

            temp.setVars(new RealmList<String>());

            for(int j=0; j < list.get(i).vars.size(); j++) {
                temp.getVars().add(list.get(i).vars.get(j));
            }

            temp.setMixedGroupId(list.get(i).mixedGroupId);
            temp.setMixedGroupChosen(list.get(i).mixedGroupChosen);
            temp.setTopicTestId(list.get(i).topicTestId);
            temp.setTopicTestChosen(list.get(i).topicTestChosen);
            result.add(temp);
        }
        return result;
    }

    /**
     * Copies the five history fields into a new unmanaged UserHistoryRealm.
     */
    public static UserHistoryRealm convertUserHistoryToRealm(UserHistory userHistory) {
        UserHistoryRealm result = new UserHistoryRealm();
        result.setId(userHistory.id);
        result.setText(userHistory.text);
        result.setTitle(userHistory.title);
        result.setDone(userHistory.isDone);
        result.setFavorite(userHistory.isFavorite);

        return result;
    }

    /**
     * Loads all QuestionRealmEntry rows from the default Realm into realmResults. The finally
     * block then closes that Realm, even if the query throws.
     */
    public void searchGroupId (int id){
        try {
            realm = Realm.getDefaultInstance();
            realmResults = realm.where(QuestionRealmEntry.class).findAll();
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Opens the Realm for a level constant. The caller owns the returned instance and must close
     * it. Any other level returns null, so callers have to check for it.
     */
    public static Realm getInstance(int level) {
        switch (level) {
            case Def.BIGINER: return Realm.getInstance(RealmUtil.getConfig("beginner"));
            case Def.INTERMEDIATE: return Realm.getInstance(RealmUtil.getConfig("intermediate"));
            case Def.UPPER_INTERMEDIATE: return Realm.getInstance(RealmUtil.getConfig("upper_intermediate"));
        }
        return null;
    }

}
