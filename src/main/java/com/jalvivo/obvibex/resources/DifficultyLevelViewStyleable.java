package com.jalvivo.obvibex.resources;

import com.jalvivo.workoutme.R;

/**
 * The attributes DifficultyLevelView reads, as the app's R.styleable gives them: checked, text, icon.
 */
public final class DifficultyLevelViewStyleable {
    public static final int[] DifficultyLevelView = R.styleable.DifficultyLevelView;

    private DifficultyLevelViewStyleable() {
    }
}
