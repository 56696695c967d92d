/*
 * Binds ProgressModel rows to level cells in a RecyclerView and forwards a cell tap, as that row's
 * level_no, to the ItemClick set through setClickListener. Nothing here calls showToast.
 */
package com.dalmenix.mathtrick.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.R;
import com.dalmenix.mathtrick.model.ProgressModel;

import java.util.List;

/**
 * The level grid: a cell shows a level's number and, once the level is played, its recorded
 * progress (the right answers).
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

    private final Activity activity;
    private final List<ProgressModel> progressModelList;
    /**
     * Null until setClickListener is called, and taps before that are ignored.
     */
    private ItemClick itemClick;

    public interface ItemClick {
        void itemClick(int level_no);

        void showToast(int message);
    }

    public LevelAdapter(Activity activity, List<ProgressModel> progressModelList) {
        this.activity = activity;
        this.progressModelList = progressModelList;
    }

    public void setClickListener(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_level, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProgressModel progressModel = progressModelList.get(position);
        holder.tv_level_no.setText(String.valueOf(progressModel.level_no));
        // A recycled cell may still show an earlier row's text, so zero progress sets null to
        // clear it. Progress 7 shows the right label followed by " 7".
        holder.tv_progress.setText(progressModel.progress > 0 ? activity.getString(R.string.right) + " " + progressModel.progress : null);
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                // Passes the stored level number, not the adapter position, so the grid's order
                // does not matter to the listener.
                itemClick.itemClick(progressModel.level_no);
            }
        });
    }

    @Override
    public int getItemCount() {
        return progressModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tv_level_no, tv_progress;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_level.
            tv_level_no = itemView.findViewById(R.id.tv_level_no);
            tv_progress = itemView.findViewById(R.id.tv_progress);
        }
    }
}
