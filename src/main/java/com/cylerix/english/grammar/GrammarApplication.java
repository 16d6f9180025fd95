package com.cylerix.english.grammar;

import android.app.Application;

import io.realm.Realm;

/**
 * Sets Realm up once per process, before any screen opens a level's database.
 */
public class GrammarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
