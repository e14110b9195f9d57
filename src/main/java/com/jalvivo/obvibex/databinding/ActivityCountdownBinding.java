package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_countdown, as the data binding compiler generates it: a field a view with
 * an id.
 */
public final class ActivityCountdownBinding extends ViewDataBinding {
    public final TextSwitcher countdownSwitcher;
    public final TextView firstLabel;
    public final TextView secondLabel;

    private ActivityCountdownBinding(View root) {
        super(root);
        countdownSwitcher = root.findViewById(R.id.countdownSwitcher);
        firstLabel = root.findViewById(R.id.firstLabel);
        secondLabel = root.findViewById(R.id.secondLabel);
    }

    public static ActivityCountdownBinding bind(View root) {
        return new ActivityCountdownBinding(root);
    }
}
