package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.workoutme.R

/**
 * Every subclass overrides clicked and passes the same flow to this constructor, so code holding
 * only the base type can still reach each dialog's click action. Because the class is sealed, a
 * when over the five dialogs needs no else branch.
 */
internal sealed class DalnoLorDialogState(open val clicked: ActionFlow<suspend (Boolean) -> Unit>) {
    /**
     * icon holds a drawable resource id. Each dialog defaults to its own icon, and callers may
     * pass another.
     */
    data class Immunity(
        val icon: Int = R.drawable.ic_tracker_immunity,
        val title: String,
        val status: RecommendationStatus,
        override val clicked: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: Recommendation,
    ) : DalnoLorDialogState(clicked) {

        data class Recommendation(val insight: String)
    }

    data class Nutrition(
        val icon: Int = R.drawable.ic_salad,
        val title: String,
        val status: RecommendationStatus,
        override val clicked: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: Recommendation,
    ) : DalnoLorDialogState(clicked) {

        data class Recommendation(
            val recommendedDescription: String,
            val recommendedFoodPills: List<PillItem>,
            val bestFoodInfo: BestFoodInfo,
            val foodsToLimitDescription: String,
            val foodsToLimitPills: List<PillItem>,
        )

        data class BestFoodInfo(val text: String)
    }

    /**
     * openArticle is a no-argument action kept apart from the Boolean clicked callback.
     */
    data class Mind(
        val icon: Int = R.drawable.ic_tracker_mind,
        val title: String,
        val status: RecommendationStatus,
        override val clicked: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: Recommendation,
        val openArticle: ActionFlow<suspend () -> Unit>,
    ) : DalnoLorDialogState(clicked) {

        data class Recommendation(
            val articleTitle: String,
            val timeToRead: String,
            val description: String,
        )
    }

    /**
     * openCollection is a no-argument action kept apart from the Boolean clicked callback.
     */
    data class Workout(
        val icon: Int = R.drawable.ic_tracker_workout,
        val title: String,
        val status: RecommendationStatus,
        override val clicked: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: Recommendation,
        val openCollection: ActionFlow<suspend () -> Unit>,
    ) : DalnoLorDialogState(clicked) {

        data class Recommendation(
            val recommendedDescription: String,
            val recommendedActivities: List<PillItem>,

            val activitiesToAvoidDescription: String,
            val activitiesToAvoidPills: PillItem,

            val collectionImage: Int,
            val collectionName: String,
            val workoutsCount: String,
        )
    }

    data class SexLife(
        val icon: Int = R.drawable.ic_tracker_sex_life,
        val title: String,
        val status: RecommendationStatus,
        override val clicked: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: Recommendation,
        val openArticle: ActionFlow<suspend () -> Unit>,
    ) : DalnoLorDialogState(clicked) {
        data class Recommendation(
            val insight: String,
            val articleName: String,
            val timeToRead: String,
            val articleImage: Int,
        )
    }

    data class PillItem(val title: String)

    /**
     * Pairs the pill text with its RecommendationType, so a click can be told apart by
     * recommendation type as well as by text.
     */
    internal data class PillClickData(val recommendationType: RecommendationType, val text: String)
}
