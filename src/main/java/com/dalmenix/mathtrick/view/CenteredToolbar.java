package com.dalmenix.mathtrick.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import com.dalmenix.mathtrick.R;

/**
 * Toolbar with absolute center title
 */
public class CenteredToolbar extends Toolbar {

    /**
     * Replaces the built-in Toolbar title, because setTitle below writes only here.
     */
    private TextView mTitleTextView;

    public CenteredToolbar(@NonNull final Context context) {
        this(context, null);
    }

    public CenteredToolbar(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Defaults to the theme's toolbarStyle so toolbar styling still applies.
        this(context, attrs, R.attr.toolbarStyle);
    }

    public CenteredToolbar(@NonNull final Context context, @Nullable final AttributeSet attrs, final int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A layout's title was already set, and its view made, by the Toolbar constructor.
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(getContext());
        }
        // Single-attribute array, so the appearance is read at index 0.
        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, new int[]{R.attr.titleTextAppearance}, defStyleAttr, 0);

        // Zero means no title appearance was given, and the TextView keeps its default style.
        int textAppearance = 0;
        try {
            textAppearance = typedArray.getResourceId(0, 0);
        } finally {
            typedArray.recycle();
        }

        // Set the Title style
        if (textAppearance > 0) {
            mTitleTextView.setTextAppearance(context, textAppearance);
        }
        mTitleTextView.setMaxLines(1);
        mTitleTextView.setSingleLine(true);
        mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        Typeface typeface = ResourcesCompat.getFont(context,R.font.myriadpro_semibold);
        mTitleTextView.setTypeface(typeface);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);

        // Centered on the full toolbar width, not the space left by icons; e.g. width 1080 and
        // title 300 give x = 390. Runs after super so it replaces the Toolbar's placement.
        final int x = (getWidth() - mTitleTextView.getWidth()) / 2;
        mTitleTextView.setX(x);
    }

    @Override
    public void setTitle(final CharSequence title) {
        // super is not called, so the built-in title never gets text. The Toolbar constructor
        // calls this with a layout's title before this class's constructor body has run.
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(getContext());
        }
        mTitleTextView.setText(title);
    }
}
