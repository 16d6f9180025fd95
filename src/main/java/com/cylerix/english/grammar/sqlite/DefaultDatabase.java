/*
 * Opens data.db through SQLiteAssetHelper, which supplies the database from the app's assets.
 * getQuestions calls openDB, which runs getQuestion2 over the EnglishGrammar table. getQuestions
 * then reads the question table through the db field, and returns an empty list while that field
 * is null. closeDB closes only the connection held in db, not the one getReadableDatabase hands to
 * getQuestion2.
 */
package com.cylerix.english.grammar.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DefaultDatabase extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "data.db";
    /**
     * Passed to the helper as the schema version. A higher value makes the helper call onUpgrade.
     */
    private static final int DB_VERSION = 1;
    private static String DB_PATH = "/data/data/com.cylerix.english.grammar/databases/";

    private SQLiteDatabase db;
    private Context context;

    public DefaultDatabase(Context context) {
        super(context, DATABASE_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Does no work, so a version change leaves the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private boolean checkDataBase() {
        // Resolves data.db against the process working directory, not the app's databases folder.
        File dbFile = new File(DATABASE_NAME);
        return dbFile.exists();
    }

    public void openDB() {
        checkDataBase();

        getQuestion2();

        context.getDatabasePath("data.db");

        if (db != null && db.isOpen()) {
            return;
        }
    }

    public void closeDB() {
        if (db != null) {
            db.close();
        }
    }

    public List<QuestionEntry> getQuestions() {
        List<QuestionEntry> questionEntries = new ArrayList<>();

        openDB();

        // No query runs without an open db, so the caller gets an empty list instead of an
        // exception.
        if (db == null) {
            return questionEntries;
        }
        Cursor cs = db.rawQuery("SELECT * FROM question", new String[]{""});
        while (cs.moveToNext()) {
            int id;
            id = cs.getInt(cs.getColumnIndex("id"));
            // Rows with id 0 are skipped. Every other row adds one newly constructed
            // QuestionEntry.
            if (id == 0) {
                continue;
            }


            QuestionEntry questionEntry = new QuestionEntry();


            questionEntries.add(questionEntry);
        }

        cs.close();
        closeDB();
        return questionEntries;
    }

    /**
     * Queries every EnglishGrammar row and reads the question text and options a, b and c into
     * locals. Callers receive null, not a list.
     */
    public List<QuestionRealmEntry> getQuestion2(){
        String query = "SELECT * FROM EnglishGrammar";
        // This connection comes from the helper and is separate from the db field.
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.moveToNext()){
            String questionText = cursor.getString(cursor.getColumnIndex("question_text"));
            String a = cursor.getString(cursor.getColumnIndex("a"));
            String b = cursor.getString(cursor.getColumnIndex("b"));
            String c = cursor.getString(cursor.getColumnIndex("c"));
        }
        cursor.close();
        return null;
    }
}
