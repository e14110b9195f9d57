/*
 * Pairs one main goal with its icon resource and display texts.
 */
package app.onboarding.maingoal

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.usercommon.models.MainGoal

data class MainGoalItem(
    val goal: MainGoal,
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
)
