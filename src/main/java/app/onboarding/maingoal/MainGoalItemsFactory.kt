/*
 * Builds the main goal cards for lose weight, gain weight and keep fit, in that order. Each title
 * and subtitle is resolved through the localized strings provider.
 */
package app.onboarding.maingoal

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.workoutme.R

class MainGoalItemsFactory(
    private val localizationProvider: LocalizedStrings,
) {
    
    /**
     * Always returns three items in this fixed order, and gender changes only the gain weight
     * title.
     */
    fun createItems(gender: Gender): List<MainGoalItem> {
        return listOf(
            MainGoalItem(
                goal = MainGoal.LOSE_WEIGHT,
                icon = R.drawable.ic_lose_weight_onb,
                subtitle = localizationProvider.getString(R.string.feature_onboarding_main_goal_lose_weight_subtitle),
                title = localizationProvider.getString(R.string.feature_onboarding_main_goal_lose_weight_title),
            ),
            MainGoalItem(
                goal = MainGoal.GAIN_WEIGHT,
                icon = R.drawable.ic_gain_weight,
                subtitle = localizationProvider.getString(R.string.feature_onboarding_main_goal_gain_weight_subtitle),
                title = if (gender == Gender.MALE) {
                    localizationProvider.getString(R.string.feature_onboarding_main_goal_build_muscle_title)
                } else {
                    localizationProvider.getString(R.string.feature_onboarding_main_goal_gain_weight_title)
                }
            ),
            MainGoalItem(
                goal = MainGoal.KEEP_FIT,
                icon = R.drawable.ic_keep_fit,
                subtitle = localizationProvider.getString(R.string.feature_onboarding_main_goal_keep_fit_subtitle),
                title = localizationProvider.getString(R.string.feature_onboarding_main_goal_keep_fit_title),
            ),
        )
    }
}
