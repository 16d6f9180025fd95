/*
 * Only shows the activity_introduce layout, with no state, bound views or listeners.
 */
package com.cylerix.english.grammar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cylerix.english.grammar.R;

public class IntroduceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
    }
}
