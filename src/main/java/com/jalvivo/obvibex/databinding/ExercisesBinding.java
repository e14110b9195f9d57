package com.jalvivo.obvibex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivo.workoutme.R;

/**
 * The data binding of layout activity_exercises, as the data binding compiler generates it: a field a view with an
 * id, the included error layouts by their bindings.
 */
public final class ExercisesBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final View btnBack;
    public final TextView tvTitle;
    public final RecyclerView recycler;
    public final TextView btnStartWorkout;
    public final LayoutExercisesUnknownErrorBinding unknownError;
    public final LayoutExercisesNoConnectionBinding noConnection;

    private ExercisesBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        btnBack = root.findViewById(R.id.btnBack);
        tvTitle = root.findViewById(R.id.tvTitle);
        recycler = root.findViewById(R.id.recycler);
        btnStartWorkout = root.findViewById(R.id.btnStartWorkout);
        unknownError = LayoutExercisesUnknownErrorBinding.bind(root.findViewById(R.id.unknownError));
        noConnection = LayoutExercisesNoConnectionBinding.bind(root.findViewById(R.id.noConnection));
    }

    public static ExercisesBinding bind(View root) {
        return new ExercisesBinding(root);
    }
}
