/*
 * Builds a settings row by inflating a data-bound layout into this RelativeLayout and configuring
 * it from XML attributes: an action label, an optional value text, an arrow icon and a highlight
 * state. Every constructor runs applyAttributes, so the binding exists before any public method
 * can be called. setStatus fills and reveals the value text at runtime, and setStatusHighlighted
 * switches the arrow drawable and value colour between green and grey.
 */
package com.jalvivo.obvibex.presentation.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvivo.obvibex.databinding.ViewSettingsOptionBinding;
import com.jalvivo.workoutme.R;

public final class SettingsOptionView extends RelativeLayout {
    public SettingsOptionView(Context context) {
        this(context, null, 0);
    }

    public SettingsOptionView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SettingsOptionView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        applyAttributes(attributeSet);
    }

    public SettingsOptionView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        applyAttributes(attributeSet);
    }

    /**
     * Assigned during construction by applyAttributes; both public setters dereference it.
     */
    private ViewSettingsOptionBinding binding;

    @SuppressLint("Recycle")
    private final void applyAttributes(AttributeSet attributeSet) {
        // With attachToRoot true, the inflated views are added under this RelativeLayout before
        // any attribute is applied, and the later binding accesses rely on that.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_settings_option, this, true);
        this.binding = (ViewSettingsOptionBinding) inflated;
        if (attributeSet != null) {
            Context context = getContext();
            TypedArray typedArray;
            if (context != null) {
                typedArray = context.obtainStyledAttributes(attributeSet, com.jalvivo.obvibex.R.styleable.SettingsOptionView, 0, 0);
            } else {
                typedArray = null;
            }
            if (typedArray != null) {
                // The id from styleable index 4 goes to getText unchecked, so that attribute must
                // be supplied; when it is missing the id is 0, which getText cannot resolve.
                CharSequence actionText = getResources().getText(typedArray.getResourceId(4, 0));
                ViewSettingsOptionBinding viewSettingsOptionBinding = this.binding;
                TextView textView = viewSettingsOptionBinding.tvAction;
                textView.setText(actionText);
                boolean showActionValue = typedArray.getBoolean(3, false);
                ViewSettingsOptionBinding viewSettingsOptionBinding2 = this.binding;
                TextView textView2 = viewSettingsOptionBinding2.tvActionValue;
                // 0 and 8 are View.VISIBLE and View.GONE; the value text starts hidden because
                // this flag defaults to false.
                textView2.setVisibility(showActionValue ? 0 : 8);
                int resourceId = typedArray.getResourceId(1, 0);
                // Zero means the attribute was absent, so the layout's own value text is kept.
                if (resourceId != 0) {
                    CharSequence actionValueText = getResources().getText(resourceId);
                    ViewSettingsOptionBinding viewSettingsOptionBinding3 = this.binding;
                    TextView textView3 = viewSettingsOptionBinding3.tvActionValue;
                    textView3.setText(actionValueText);
                }
                boolean showArrow = typedArray.getBoolean(0, true);
                ViewSettingsOptionBinding viewSettingsOptionBinding4 = this.binding;
                ImageView imageView = viewSettingsOptionBinding4.ivArrow;
                imageView.setVisibility(showArrow ? 0 : 8);
                // Runs only after the binding is assigned, since it writes to the arrow and value
                // views.
                setStatusHighlighted(typedArray.getBoolean(2, false));
                typedArray.recycle();
            }
        }
    }

    /**
     * optionValue must not be null because length() is called. Non-empty text makes the value
     * visible; an empty string clears the text but leaves visibility unchanged.
     */
    public final void setStatus(String optionValue) {
        ViewSettingsOptionBinding viewSettingsOptionBinding = this.binding;
        TextView textView = viewSettingsOptionBinding.tvActionValue;
        textView.setText(optionValue);
        if (optionValue.length() > 0) {
            ViewSettingsOptionBinding viewSettingsOptionBinding2 = this.binding;
            TextView textView2 = viewSettingsOptionBinding2.tvActionValue;
            textView2.setVisibility(VISIBLE);
        }
    }

    public final void setStatusHighlighted(boolean highlighted) {
        int arrowRes;
        // The drawable and the colour come from the same flag, so the arrow and the value text
        // always show the same state.
        if (highlighted) {
            arrowRes = R.drawable.ic_arrow_right_small_green;
        } else {
            arrowRes = R.drawable.ic_arrow_right_small_dark_grey;
        }
        ViewSettingsOptionBinding viewSettingsOptionBinding = this.binding;
        viewSettingsOptionBinding.ivArrow.setImageResource(arrowRes);
        int colorRes;
        if (highlighted) {
            colorRes = R.color.colorGreenMain;
        } else {
            colorRes = R.color.colorGreyMain;
        }
        ViewSettingsOptionBinding viewSettingsOptionBinding2 = this.binding;
        viewSettingsOptionBinding2.tvActionValue.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
