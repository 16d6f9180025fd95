/*
 * A level's tests in two tabs, Topic and Mixed. The level comes from the LEVEL extra and its title
 * from LEVEL_TITLE; the tabs read the level's questions through getQuestionEntries. The progress
 * screen is the same screen with other tabs.
 */
package com.cylerix.english.grammar.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.entry.QuestionRealmEntry;
import com.cylerix.english.grammar.fragment.MixedFragment;
import com.cylerix.english.grammar.fragment.TopicFragment;
import com.cylerix.english.grammar.utils.RealmUtil;

import io.realm.Realm;

import java.util.List;

public class LevelActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<QuestionRealmEntry> arrayListOfUnmanagedObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level);
        ButterKnife.bind(this);
        toolbar.setTitle(getIntent().getStringExtra("LEVEL_TITLE"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return newTab(position);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.tab_topic : R.string.tab_mixed);
            }
        });
        tabs.setupWithViewPager(viewPager);
    }

    /**
     * Position 0 is the Topic tab and 1 the Mixed tab.
     */
    protected Fragment newTab(int position) {
        return position == 0 ? TopicFragment.newInstance() : MixedFragment.newInstance();
    }

    /**
     * Detached copies of every question of the level, in their stored order; the Realm is closed
     * again before this returns.
     */
    public List<QuestionRealmEntry> getQuestionEntries() {
        Realm realm = RealmUtil.getInstance(getIntent().getIntExtra("LEVEL", 1));
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    arrayListOfUnmanagedObjects = realm.copyFromRealm(realm.where(QuestionRealmEntry.class).findAll());
                }
            });
        } finally {
            if (realm != null) {
                realm.close();
            }
        }
        return arrayListOfUnmanagedObjects;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
