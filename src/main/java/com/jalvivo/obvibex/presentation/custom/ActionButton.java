/*
 * Compound button view that inflates its own layout into itself, then reads a label and an enabled
 * flag from XML attributes. Enabled shows a green background with white text, and disabled shows a
 * grey background with soft grey text. setEnabled keeps this look in step with the view's enabled
 * state. Child views are found by id once and cached, so inflation must come first.
 */
package com.jalvivo.obvibex.presentation.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jalvivo.workoutme.R;

import java.util.HashMap;

/**
 * Custom button. Has two states: ENABLED and DISABLED.
 *
 */
public final class ActionButton extends ConstraintLayout {

    /**
     * Lazily created map from view id to child view; a null result is stored, but the next lookup
     * finds null again and retries findViewById.
     */
    private HashMap viewCache;

    public ActionButton(Context context) {
        this(context, null, 0);
    }

    public ActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ActionButton(Context context, AttributeSet attributeSet, int defaultStyleAttr) {
        super(context, attributeSet, defaultStyleAttr);
        // Must precede applyAttributes, which looks up tvAction and bgButton.
        inflateLayout(context);
        applyAttributes(attributeSet);
    }

    private final void inflateLayout(Context context) {
        ConstraintLayout.inflate(context, R.layout.view_btn_action, this);
    }

    private final void updateState(boolean isEnabled) {
        if (isEnabled) {
            View background = this.findCachedView(com.jalvivo.obvibex.R.id.bgButton);
            background.setBackgroundResource(R.drawable.bg_green_clip);
            TextView actionText = (TextView) this.findCachedView(com.jalvivo.obvibex.R.id.tvAction);
            actionText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorWhite));
        } else {
            View background = this.findCachedView(com.jalvivo.obvibex.R.id.bgButton);
            background.setBackgroundResource(R.drawable.bg_grey_clip);
            TextView actionText = (TextView) this.findCachedView(com.jalvivo.obvibex.R.id.tvAction);
            actionText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.colorSoftGrey));
        }

    }

    private final void applyAttributes(AttributeSet attributeSet) {
        Context context = this.getContext();
        Resources.Theme theme = context.getTheme();
        int[] attrs = com.jalvivo.obvibex.R.styleable.ActionButton;
        TypedArray typedArray = theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);

        try {
            TextView actionText = (TextView) this.findCachedView(com.jalvivo.obvibex.R.id.tvAction);
            // Index 0 is the label and index 1 the enabled flag, by position in the ActionButton
            // styleable; a missing flag means disabled.
            actionText.setText(typedArray.getString(0));
            this.updateState(typedArray.getBoolean(1, false));
        } finally {
            // The finally block recycles the TypedArray even if a lookup or cast throws.
            typedArray.recycle();
        }

    }

    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            this.viewCache.put(viewId, view);
        }

        return view;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first so that isEnabled agrees with the colours applied next.
        super.setEnabled(enabled);
        updateState(enabled);
    }

    public final void setText(String text) {
        TextView actionText = (TextView) this.findCachedView(com.jalvivo.obvibex.R.id.tvAction);
        actionText.setText(text);
    }

}
