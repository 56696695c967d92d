/*
 * Shows language names in a RecyclerView, one TextView row each, and reports a tapped name to the
 * LanguageClick given at construction. The list is read at every bind and count, so changes to it
 * must be followed by a notify call on the adapter.
 */
package com.dalmenix.mathtrick.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmenix.mathtrick.R;

import java.util.List;

/**
 * The languages of the language dialog; a tap hands the language's name to the listener.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private final Activity activity;
    private final List<String> languageNames;
    private final LanguageClick languageClick;

    public interface LanguageClick {
        void onLanguageClick(String languageName);
    }

    public LanguageAdapter(Activity activity, List<String> languageNames, LanguageClick languageClick) {
        this.activity = activity;
        this.languageNames = languageNames;
        this.languageClick = languageClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item_language root must itself be a TextView.
        return new ViewHolder((TextView) activity.getLayoutInflater().inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String languageName = languageNames.get(position);
        holder.textView.setText(languageName);
        // Set again on each bind so a recycled row reports the name it now shows, not the one it
        // was first bound to.
        holder.textView.setOnClickListener(v -> languageClick.onLanguageClick(languageName));
    }

    @Override
    public int getItemCount() {
        return languageNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
