/*
 * Maps each challenge chip category to the drawable shown as its icon.
 */
package com.jalvivo.obvibex.featuregroupchallenges.screens.details

import androidx.annotation.DrawableRes
import com.jalvivo.workoutme.R

enum class GroupChallengeChipIcon(
    @DrawableRes val iconRes: Int,
) {
    MINDFULNESS(R.drawable.ic_lotus),
    NUTRITION(R.drawable.ic_apple_chip),
    MOVEMENT(R.drawable.ic_pilates_chip);

    /**
     * The empty companion object lets extension functions be declared on
     * GroupChallengeChipIcon.Companion.
     */
    companion object
}
