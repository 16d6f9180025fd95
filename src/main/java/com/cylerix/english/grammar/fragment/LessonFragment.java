/*
 * Shows a vertical list of lesson notes. onCreateView inflates the layout and keeps the host
 * activity. It then calls init, which binds the RecyclerView field through ButterKnife, and setup,
 * which gives the list a linear layout manager and a LessionNoteAdapter built from the activity.
 * init must run before setup, since setup reads the bound rcv field.
 */
package com.cylerix.english.grammar.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.adapter.LessionNoteAdapter;

public class LessonFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; init binds the annotated fields against it.
     */
    private View fragment;
    @BindView(R.id.rcv_lesson)
    RecyclerView rcv;
    private Activity mActivity;

    public LessonFragment() {
        // Required empty public constructor
    }

    public static LessonFragment newInstance(){
        LessonFragment fragment = new LessonFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void init() {
        ButterKnife.bind(this, fragment);
    }

    public void setup() {
        rcv.setLayoutManager(new LinearLayoutManager(mActivity));
        // With nested scrolling off, the list does not dispatch nested scroll events to a
        // scrolling parent.
        rcv.setNestedScrollingEnabled(false);
        LessionNoteAdapter lessionNoteAdapter = new LessionNoteAdapter(mActivity);
        rcv.setAdapter(lessionNoteAdapter);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragment = inflater.inflate(R.layout.fragment_lesson, container, false);
        // mActivity is set before setup, which hands it to both the layout manager and the
        // adapter.
        mActivity = getActivity();
        init();
        setup();
        return fragment;
    }
}
