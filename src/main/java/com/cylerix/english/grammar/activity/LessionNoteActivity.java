/*
 * Shows lesson notes in a vertical list. onCreate sets the layout, init binds rcv, and setup gives
 * the list a linear layout manager, divider lines and a LessionNoteAdapter built with this
 * activity. init must run first, because setup uses rcv.
 */
package com.cylerix.english.grammar.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.adapter.LessionNoteAdapter;

import java.util.List;

public class LessionNoteActivity extends AppCompatActivity {
    @BindView(R.id.rcv_topic)
    RecyclerView rcv;

    List<Integer> topicId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lession_notes);
        init();
        setup();
    }

    public void init() {
        ButterKnife.bind(this);
    }

    public void setup() {
        rcv.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list does not pass scroll events to a scrolling parent.
        rcv.setNestedScrollingEnabled(false);
        final LessionNoteAdapter adapter = new LessionNoteAdapter(this);
        // Adds a vertical divider between rows, using the list's own context.
        rcv.addItemDecoration(new DividerItemDecoration(rcv.getContext(), DividerItemDecoration.VERTICAL));
        rcv.setAdapter(adapter);
    }
}
