/*
 * Shows a test's score in ResultFragment and its review in HistoryFragment, one at a time in the
 * same container. A finished test arrives in the " RESULT" extra; its answered questions are
 * written back into the level's database, where the level and progress screens score them.
 */
package com.cylerix.english.grammar.activity;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.entry.QuestionEntry;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.fragment.ResultFragment;
import com.cylerix.english.grammar.model.TestResult;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);
        toolbar.setTitle(getIntent().getStringExtra("LEVEL_TITLE"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        saveResults();
        if (savedInstanceState == null) {
            changeFragment(ResultFragment.newInstance());
        }
    }

    public void changeFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Stores each answered question with the chosen option and test id that TestActivity set on
     * it. A review of an earlier test brings no " RESULT" and stores nothing.
     */
    private void saveResults() {
        ArrayList<TestResult> testResults = (ArrayList<TestResult>) getIntent().getSerializableExtra(" RESULT");
        if (testResults == null) return;
        List<QuestionEntry> questionEntries = new ArrayList<>();
        for (int i = 0; i < testResults.size(); i++) {
            questionEntries.add(testResults.get(i).questionEntry);
        }
        final List<QuestionRealmEntry> realmEntries = RealmUtil.parcel2real(questionEntries);
        Realm realm = RealmUtil.getInstance(getIntent().getIntExtra("LEVEL", 1));
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < realmEntries.size(); i++) {
                        realm.insertOrUpdate(realmEntries.get(i));
                    }
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back to the level screen, which is built again and so shows the new scores.
            Intent level = new Intent(this, LevelActivity.class);
            level.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            level.putExtra("LEVEL", getIntent().getIntExtra("LEVEL", 1));
            level.putExtra("LEVEL_TITLE", getIntent().getStringExtra("LEVEL_TITLE"));
            startActivity(level);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
