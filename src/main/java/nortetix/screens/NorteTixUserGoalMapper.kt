/*
 * Builds the user-goal card props from loaded user properties. The target weight is converted to
 * the chosen measurement system and rounded, and a string template is picked to match that system.
 * The goal title is picked by goal and gender, and two click flows are added. Each click flow
 * dispatches a UiElementClicked action, naming the tapped element, through the shared dispatcher.
 */
package nortetix.screens

import actions.ActionFlow
import app.nortetix.calendar.UserGoalProps
import com.jalvivo.obvibex.reduxcore.nortetix.ProgramScreenUiElement
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import app.redux.ActionDispatcher
import height.HeightConverter
import math.MathRounder
import quavivo.NorteTixAction as ProgramScreenAction
import profilesync.LoadState

internal class NorteTixUserGoalMapper(
    private val titleMapper: TitleMapper,
    private val actionDispatcher: ActionDispatcher,
) {

    fun mapToUserGoal(
        userPropertiesState: LoadState.Loaded,
        measurementSystem: MeasurementSystem
    ): UserGoalProps {

        val userProperties = userPropertiesState.user
        // METRIC keeps the stored target weight as is; IMPERIAL treats it as kilograms and
        // converts it to pounds.
        val rawWeightValue = when (measurementSystem) {
            MeasurementSystem.METRIC -> userProperties.targetWeight
            MeasurementSystem.IMPERIAL -> HeightConverter.kilogramsToPounds(userProperties.targetWeight, 1)
        }
        // Rounding comes after conversion, so for IMPERIAL it is the pounds value that gets
        // rounded.
        val weightTargetValue = MathRounder.round(rawWeightValue)
        // Must choose the same unit as rawWeightValue above, or the number is shown with the wrong
        // unit's template.
        val weightTemplateResId = when (measurementSystem) {
            MeasurementSystem.METRIC -> R.string.personal_program_target_weight_metric_value_new
            MeasurementSystem.IMPERIAL -> R.string.personal_program_target_weight_imperial_value_new
        }
        val mainGoal = userProperties.mainGoal

        val mainGoalResId = titleMapper.getMainGoalTitleId(mainGoal, userProperties.gender)
        // The lambda runs only when the flow is invoked, and each tap dispatches again; nothing is
        // sent while the props are being built.
        val mainGoalClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(
                ProgramScreenAction.UiElementClicked(
                    ProgramScreenUiElement.MAIN_GOAL
                )
            )
        }
        val targetWeightClicked = ActionFlow<suspend () -> Unit>(null) {
            actionDispatcher.dispatch(
                ProgramScreenAction.UiElementClicked(
                    ProgramScreenUiElement.TARGET_WEIGHT
                )
            )
        }
        return UserGoalProps(
            mainGoalTitleRes = mainGoalResId,
            targetWeightConverted = weightTargetValue,
            targetWeightTemplate = weightTemplateResId,
            mainGoalClicked = mainGoalClicked,
            targetWeightClicked = targetWeightClicked
        )
    }

    /**
     * Picks a title string for a main goal. Gender matters only for GAIN_WEIGHT: MALE gets the
     * build-muscle title, while FEMALE and NON_BINARY get the gain-weight title. Both whens are
     * expressions without else, so a new goal or gender value must be handled here before this
     * compiles.
     */
    class TitleMapper {
        fun getMainGoalTitleId(mainGoal: MainGoal, gender: Gender): Int = when (mainGoal) {
            MainGoal.LOSE_WEIGHT -> R.string.personal_program_lose_weight_title
            MainGoal.GAIN_WEIGHT -> when (gender) {
                Gender.MALE -> R.string.personal_program_build_muscle_title
                Gender.FEMALE, Gender.NON_BINARY -> R.string.personal_program_gain_weight_title
            }
            MainGoal.KEEP_FIT -> R.string.personal_program_keep_fit_title
            MainGoal.SELF_LOVE -> R.string.main_goal_self_love
            MainGoal.GET_TONED -> R.string.main_goal_get_toned
            MainGoal.BOOST_FITNESS -> R.string.main_goal_boost_fitness
            MainGoal.EAT_HEALTHIER -> R.string.main_goal_eat_healthier
            MainGoal.GET_FIT -> R.string.main_goal_get_fit
        }
    }

}
