/*
 * Resolves a subtitle string from the captured Context each time it is invoked, choosing first by
 * the size of the activity list and then by the variant.
 */
package app.challenge.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ActivitySubtitleProvider implements Function0 {
    public final List activities;
    public final Context context;
    public final int variant;

    public ActivitySubtitleProvider(Context context, int variant, List activities) {
        this.activities = activities;
        this.context = context;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // An empty list is not size 1, so it also gets a multiple-activities text.
        if (activities.size() == 1) {
            return context.getString(com.jalvivo.workoutme.R.string.single_activity_subtitle);
        }
        // Only 0 selects the main text; any other variant gets the secondary one.
        if (variant == 0) {
            return context.getString(com.jalvivo.workoutme.R.string.multiple_activities_main_subtitle);
        }
        return context.getString(com.jalvivo.workoutme.R.string.multiple_activities_secondary_subtitle);
    }
}
