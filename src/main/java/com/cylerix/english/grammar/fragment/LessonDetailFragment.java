package com.cylerix.english.grammar.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link LessonDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class LessonDetailFragment extends Fragment {
    /**
     * Shows one text block on a coloured background, both passed in as arguments.
     */
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ln_content)
    LinearLayout lnContent;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private int mParam2;
    private View fragment;

    private OnFragmentInteractionListener mListener;

    public LessonDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Text content.
     * @param param2 Background color.
     * @return A new instance of fragment LessonDetailFragment.
     */
    public static Fragment newInstance(String param1, int param2) {
        LessonDetailFragment fragment = new LessonDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * With no arguments the text stays null and the colour stays 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        fragment = inflater.inflate(R.layout.fragment_lesson_detail, container, false);
        init();
        setup();
        return fragment;
    }

    private void init() {
        ButterKnife.bind(this, fragment);
    }

    private void setup() {
        // mParam2 is taken as a colour int; 0 gives a fully transparent background.
        lnContent.setBackgroundColor(mParam2);
        tvContent.setText(mParam1);
        tvContent.setVisibility(View.VISIBLE);
        // The second setTextColor replaces this one, so the text ends up black.
        tvContent.setTextColor(getResources().getColor(R.color.md_red_50));
        tvContent.setTextColor(getResources().getColor(R.color.md_black_1000));
    }

    /**
     * Does nothing unless a listener has been set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
