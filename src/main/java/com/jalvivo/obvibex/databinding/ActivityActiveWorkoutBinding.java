package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_active_workout, as the data binding compiler generates it: a field a view
 * with an id, the included layouts by their bindings.
 */
public final class ActivityActiveWorkoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LayoutWorkoutPauseControlsBinding pauseControls;
    public final LayoutWorkoutResumeControlsBinding resumeControls;

    private ActivityActiveWorkoutBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        pauseControls = LayoutWorkoutPauseControlsBinding.bind(root.findViewById(R.id.pauseControls));
        resumeControls = LayoutWorkoutResumeControlsBinding.bind(root.findViewById(R.id.resumeControls));
    }

    public static ActivityActiveWorkoutBinding bind(View root) {
        return new ActivityActiveWorkoutBinding(root);
    }
}
