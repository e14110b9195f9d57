package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout view_settings_option, as the data binding compiler generates it: a field a view with
 * an id.
 */
public final class ViewSettingsOptionBinding extends ViewDataBinding {
    public final TextView tvAction;
    public final TextView tvActionValue;
    public final ImageView ivArrow;

    private ViewSettingsOptionBinding(View root) {
        super(root);
        tvAction = root.findViewById(R.id.tvAction);
        tvActionValue = root.findViewById(R.id.tvActionValue);
        ivArrow = root.findViewById(R.id.ivArrow);
    }

    public static ViewSettingsOptionBinding bind(View root) {
        return new ViewSettingsOptionBinding(root);
    }
}
