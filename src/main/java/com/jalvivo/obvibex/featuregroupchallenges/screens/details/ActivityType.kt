/*
 * Pairs each challenge activity kind with a string resource for its name and a drawable for its
 * icon.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

@Suppress("MagicNumber")
enum class ActivityType(
    @StringRes val localizedString: Int,
    @DrawableRes val iconRes: Int,
) {
    /**
     * Declaration order sets each entry's ordinal and the order of entries, so reordering changes
     * both.
     */
    Breathworks(R.string.activity_breath_title, R.drawable.ic_breath),
    Workouts(R.string.activity_workout_title, R.drawable.ic_challenge_pilates),
    Meditations(R.string.activity_meditation_title, R.drawable.ic_lotus),
    Walking(R.string.activity_walking_title, R.drawable.ic_walk),
    Reads(R.string.activity_read_title, R.drawable.ic_inside_progress),
}
