/*
 * Fills three Realm databases ("beginner", "intermediate", "upper_intermediate") with questions
 * from bundled JSON assets, then opens MainActivity. initRealm checks each database for stored
 * QuestionRealmEntry rows. If any is empty, it parses level0–level2.json with Gson and writes each
 * list into its database in one transaction. After initRealm, initSQLite still opens the
 * DefaultDatabase, since startActivity returns at once. Each helper opens the shared realm field
 * for one configuration and closes it in a finally block.
 */
package com.cylerix.english.grammar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.sqlite.DefaultDatabase;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FlashActivity extends AppCompatActivity {
    private final String USER_HISTORY = "user_history";
    /**
     * Reused by each helper. It is reopened for one configuration at a time and closed before the
     * helper returns.
     */
    private Realm realm;
    private RealmResults<QuestionRealmEntry> realmResults;
    private RealmResults<QuestionRealmEntry> realmCheckResults;
    private List<QuestionRealmEntry> arrayListOfUnmanagedObjects;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        initRealm();
        initSQLite();

    }

    private void initSQLite() {
        DefaultDatabase defaultDatabase = new DefaultDatabase(this);
        defaultDatabase.openDB();
    }

    private void initRealm() {
        // The checks stop at the first empty database. In that case all three files are loaded
        // again, not only the missing one.
        if (checkIfDataWasLoaded("beginner") && checkIfDataWasLoaded("intermediate") && checkIfDataWasLoaded("upper_intermediate")) {
            gotoMainActivity();
        } else {
            addObjectsToRealm(convertFromJsonArray(loadJSONFromAsset("level0.json")), RealmUtil.getConfig("beginner"));
            addObjectsToRealm(convertFromJsonArray(loadJSONFromAsset("level1.json")), RealmUtil.getConfig("intermediate"));
            addObjectsToRealm(convertFromJsonArray(loadJSONFromAsset("level2.json")), RealmUtil.getConfig("upper_intermediate"));
            gotoMainActivity();
        }

    }

    private void getUserHistory() {
        realm = Realm.getInstance(RealmUtil.getConfig(USER_HISTORY));

    }


    /**
     * Opens the named database, queries every QuestionRealmEntry and copies the results into a
     * plain list. It returns true only if that list is non-empty. The result goes through a
     * one-element array because the anonymous Transaction cannot assign a local variable.
     */
    private boolean checkIfDataWasLoaded(final String dbName) {
        realm = Realm.getInstance(RealmUtil.getConfig(dbName));
        final boolean[] result = {false};
        try {

            realm.executeTransaction(new Realm.Transaction() {


                @Override
                public void execute(Realm realm) {
                    realmResults = realm.where(QuestionRealmEntry.class).findAll();
                    arrayListOfUnmanagedObjects = realm.copyFromRealm(realmResults);

                    if (arrayListOfUnmanagedObjects.size() > 0) {
                        result[0] = true;
                    }
                }
            });
        } finally {
            // Runs even if the transaction throws, so the instance opened above is always closed.
            if (realm != null) {
                realm.close();
            }
        }
        return result[0];
    }

    /**
     * Writes every entry in one transaction, so they are all committed together, and closes the
     * instance afterwards whatever happens.
     */
    private void addObjectsToRealm(final ArrayList<QuestionRealmEntry> questionRealmEntries, RealmConfiguration configuration) {
        realm = Realm.getInstance(configuration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < questionRealmEntries.size(); i++) {
                        realm.insertOrUpdate(questionRealmEntries.get(i));
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    /**
     * Reads as many bytes as available() reports, with one read call, and decodes them as UTF-8.
     * It returns null when opening or reading throws an IOException.
     */
    public String loadJSONFromAsset(String fileName) {
        String json = null;
        try {
            InputStream is = this.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }



    private ArrayList<QuestionRealmEntry> convertFromJsonArray(String object) {
        final Gson gson = new Gson();
        // The TypeToken keeps the element type QuestionRealmEntry, so Gson builds entries rather
        // than generic maps.
        return gson.fromJson(object, new TypeToken<List<QuestionRealmEntry>>() {
        }.getType());
    }


    private void gotoMainActivity() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK starts MainActivity in a fresh task, so Back does not return to
        // this screen.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainActivity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
