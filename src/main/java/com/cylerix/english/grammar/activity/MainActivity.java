/*
 * The main screen: each level's tests and progress, the lesson notes, the introduction and About.
 * A level's screens get its LEVEL id and LEVEL_TITLE, which their fragments and adapters read.
 */
package com.cylerix.english.grammar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.common.Def;

/**
 * Binding happens in onCreate through MainActivity_ViewBinding, which connects every button listed
 * on openScreen to that method.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come after setContentView, because the binding searches the window's decor
        // view and throws if any id in openScreen's list is missing from activity_main.
        ButterKnife.bind(this);
    }

    /**
     * All nine ids share one debounced click listener, so a new button needs its id both in this
     * list and in the layout before its case below can ever run.
     */
    @OnClick({R.id.btn_beginner, R.id.btn_beginner_progress, R.id.btn_intermediate,
            R.id.btn_intermediate_progress, R.id.btn_upper_intermediate,
            R.id.btn_upper_intermediate_progress, R.id.btn_lesson_notes, R.id.btn_introduce,
            R.id.btn_about})
    void openScreen(View view) {
        // An id with no case here passes through the switch and opens nothing.
        switch (view.getId()) {
            case R.id.btn_beginner:
                // The tests screen and the progress screen of a level get the same extras, because
                // ProgressActivity only swaps the tabs, so one level id and title serve both.
                openLevel(LevelActivity.class, Def.BIGINER, "Beginner");
                break;
            case R.id.btn_beginner_progress:
                openLevel(ProgressActivity.class, Def.BIGINER, "Beginner");
                break;
            case R.id.btn_intermediate:
                openLevel(LevelActivity.class, Def.INTERMEDIATE, "Intermediate");
                break;
            case R.id.btn_intermediate_progress:
                openLevel(ProgressActivity.class, Def.INTERMEDIATE, "Intermediate");
                break;
            case R.id.btn_upper_intermediate:
                openLevel(LevelActivity.class, Def.UPPER_INTERMEDIATE, "Upper-Intermediate");
                break;
            case R.id.btn_upper_intermediate_progress:
                openLevel(ProgressActivity.class, Def.UPPER_INTERMEDIATE, "Upper-Intermediate");
                break;
            case R.id.btn_lesson_notes:
                // The lesson notes, introduction and About screens take no extras.
                startActivity(new Intent(this, LessionNoteActivity.class));
                break;
            case R.id.btn_introduce:
                startActivity(new Intent(this, IntroduceActivity.class));
                break;
            case R.id.btn_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }

    private void openLevel(Class<?> screen, int level, String levelTitle) {
        Intent intent = new Intent(this, screen);
        // The level screens read these extras under "LEVEL" and "LEVEL_TITLE" and fall back to
        // level 1 when the id is absent, so Def.LEVEL and Def.LEVEL_TITLE must name those extras.
        intent.putExtra(Def.LEVEL, level);
        intent.putExtra(Def.LEVEL_TITLE, levelTitle);
        startActivity(intent);
    }
}
