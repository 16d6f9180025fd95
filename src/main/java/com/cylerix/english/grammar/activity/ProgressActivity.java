/*
 * A level's progress: the level screen with the progress tabs in place of the test tabs.
 */
package com.cylerix.english.grammar.activity;

import android.support.v4.app.Fragment;

import com.cylerix.english.grammar.fragment.ProgressMixedFragment;
import com.cylerix.english.grammar.fragment.ProgressTopicFragment;

public class ProgressActivity extends LevelActivity {

    @Override
    protected Fragment newTab(int position) {
        return position == 0 ? ProgressTopicFragment.newInstance() : ProgressMixedFragment.newInstance();
    }
}
