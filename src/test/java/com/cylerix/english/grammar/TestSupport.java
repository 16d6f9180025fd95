package com.cylerix.english.grammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cylerix.english.grammar.activity.FlashActivity;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the tests: the app's first start, and a level's stored questions read and
 * written the way the app reaches them.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the app from its launcher screen, which fills the three levels on a first start. */
    public static FlashActivity startApp() {
        return Robolectric.buildActivity(FlashActivity.class).setup().get();
    }

    public static Intent levelIntent(Class<? extends Activity> screen, int level, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("LEVEL", level);
        intent.putExtra("LEVEL_TITLE", title);
        return intent;
    }

    /** Every stored question of a level, detached, in stored order. */
    public static List<QuestionEntry> questions(int level) {
        Realm realm = RealmUtil.getInstance(level);
        try {
            return RealmUtil.real2parcel(realm.copyFromRealm(realm.where(QuestionRealmEntry.class).findAll()));
        } finally {
            realm.close();
        }
    }

    /** Questions of one topic of a level, in stored order (tests 1 to 3 take ten each). */
    public static List<QuestionEntry> topic(int level, int topic) {
        List<QuestionEntry> result = new ArrayList<>();
        for (QuestionEntry entry : questions(level)) {
            if (entry.topic == topic) result.add(entry);
        }
        return result;
    }

    public static void store(int level, List<QuestionEntry> entries) {
        final List<QuestionRealmEntry> realmEntries = RealmUtil.parcel2real(entries);
        Realm realm = RealmUtil.getInstance(level);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (QuestionRealmEntry entry : realmEntries) realm.insertOrUpdate(entry);
                }
            });
        } finally {
            realm.close();
        }
    }

    /** Clicks a view and lets the main looper run what the click posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
