/*
 * Lists the lesson topics from TopicName and opens the matching note from the lesson_notes string
 * array when a row is tapped. The row position is the shared index: it picks the topic title in
 * onBindViewHolder and the note text in the click listener, so the array and the map must line up.
 */
package com.cylerix.english.grammar.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylerix.english.grammar.R;
import com.cylerix.english.grammar.common.TopicName;
import com.cylerix.english.grammar.fragment.LessonDetailFragment;

/**
 * One row per topic of TopicName; a tap shows that topic's lesson note over the hosting activity,
 * and Back returns to the list.
 */
public class LessionNoteAdapter extends RecyclerView.Adapter<LessionNoteAdapter.ViewHolder> {
    private Activity mContext;
    private TopicName topicName = new TopicName();
    /**
     * One note per topic id, in the same order as TopicName.
     */
    private String[] lessonNotes;

    public LessionNoteAdapter(Activity context) {
        mContext = context;
        // Read once here; the click handler indexes this array by adapter position, so it needs at
        // least as many entries as TopicName's map.
        lessonNotes = context.getResources().getStringArray(R.array.lesson_notes);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The map is looked up by row position, so its keys must run from 0 to size-1 for every
        // row to get a title.
        holder.tvLesson.setText(topicName.map.get(position));
    }

    @Override
    public int getItemCount() {
        return topicName.map.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_lesson)
        TextView tvLesson;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction()
                            .add(android.R.id.content, LessonDetailFragment.newInstance(lessonNotes[getAdapterPosition()],
                                    mContext.getResources().getColor(R.color.md_red_50)))
                            .addToBackStack(null)
                            .commit();
                }
            });
        }
    }
}
