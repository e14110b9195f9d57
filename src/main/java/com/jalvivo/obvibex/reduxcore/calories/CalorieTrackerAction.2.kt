package com.jalvivo.obvibex.reduxcore.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.BackClickActionType
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import java.util.ArrayList
import redux.ReduxAction

/**
 * Every action the calorie tracker dispatches through redux. Being sealed, a `when` used as an
 * expression must cover each subtype or add an else branch.
 */
sealed class CalorieTrackerAction : ReduxAction {

    data class AddDailyMealClicked(
        val mealType: CalorieTrackerMealType,
    ) : CalorieTrackerAction()

    data class MealDishesExpandClicked(
        val mealType: CalorieTrackerMealType,
        val isExpanded: Boolean,
    ) : CalorieTrackerAction()

    /**
     * This is a nested sealed group, so one `is DishAction` branch can route every dish action
     * together.
     */
    sealed class DishAction : CalorieTrackerAction() {

        data class ExitPopupClick(val isExit: Boolean) : DishAction()

        data class AddMoreClicked(val mealType: CalorieTrackerMealType) : DishAction()

        data class CancelEditClicked(
            val canBeCanceled: Boolean,
            val areDishesModified: Boolean,
        ) : DishAction()

        data class CancelEditBottomSheetClicked(val isConfirmed: Boolean) : DishAction()

        data class BackArrowClick(val areDishesModified: Boolean) : DishAction()

        data object BackToCTClicked : DishAction()

        data class ExitConfirmed(val backAction: BackClickActionType) : DishAction()

        data class ExitAiSummaryClicked(val backAction: BackClickActionType) : DishAction()

        data class CancelBackNavigationClicked(val backAction: BackClickActionType) : DishAction()

        data class EditModeRequested(
            val dish: CalorieTrackerAiSummaryDish,
            val wasInEditMode: Boolean
        ) : DishAction()

        /**
         * This holds a mutable ArrayList, so data-class equality and hashCode follow the list's
         * contents when compared, not when dispatched.
         */
        data class UpdateDishes(
            val dishList: ArrayList<CalorieTrackerAiSummaryDish>
        ) : DishAction()

        data object FeedbackDisliked : DishAction()
        data object FeedbackLiked : DishAction()
        data object FeedbackFormViewed : DishAction()
        /**
         * This is a different type from CalorieTrackerAction.BackClicked, so a match must qualify
         * the name to pick this one.
         */
        data object BackClicked : DishAction()
        data object FeedbackReset : DishAction()
        data class DishDetailsClicked(
            val loggingType: AiSummaryLoggingType?,
            val editMealType: EditMealType,
            val portion: CalorieTrackerDishPortion,
            val historyId: String?
        ) : DishAction()
        data class FeedbackFormCloseClicked(
            val isSystemBack: Boolean
        ) : DishAction()
        /**
         * Any of the three answers may be null. otherText is never null but may be empty.
         */
        data class FeedbackFormSendClicked(
            val caloriesAnswer: InaccuracyFeedbackOption?,
            val weightAnswer: InaccuracyFeedbackOption?,
            val ingredientsAnswer: IngredientsFeedbackOption?,
            val otherText: String,
        ) : DishAction()
        data object CloseFeedbackForm : DishAction()
        data class FeedbackFormDiscardClick(
            val confirmed: Boolean
        ) : DishAction()
    }

    data object CalorieSettingsClicked : CalorieTrackerAction()
    data object CalorieSettingsGoalClicked : CalorieTrackerAction()
    data object CalorieSettingsInfoViewed : CalorieTrackerAction()

    /**
     * This is the top-level back press, distinct from DishAction.BackClicked.
     */
    data object BackClicked : CalorieTrackerAction()
}
