/*
 * Shows what the app is and where to write; the OK card returns to the main screen.
 */
package com.cylerix.english.grammar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.common.Config;

public class AboutActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.tv_about)).setText(getString(R.string.about_text, Config.email));
    }

    void backToMainActivity() {
        Intent mainActivity = new Intent(this, MainActivity.class);
        // CLEAR_TOP closes every screen above the main one.
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainActivity);
    }
}
