package com.jalvivo.obvibex.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_finish_demo_workout, as the data binding compiler generates it: a field a
 * view with an id.
 */
public final class ActivityFinishDemoWorkoutBinding extends ViewDataBinding {
    public final View rootLayout;
    public final View shareButton;
    public final View closeButton;

    private ActivityFinishDemoWorkoutBinding(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.rootLayout);
        shareButton = root.findViewById(R.id.shareButton);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static ActivityFinishDemoWorkoutBinding bind(View root) {
        return new ActivityFinishDemoWorkoutBinding(root);
    }
}
