package com.jalvivo.obvibex.dalnolor.ui

import actions.ActionFlow
import com.jalvivo.obvibex.periodtrackerdomain.models.RecommendationType
import com.jalvivo.workoutme.R

/**
 * Every subclass overrides clicked and passes the same flow to this constructor, so code holding
 * only the base type can still reach each dialog's click action. Because the class is sealed, a
 * when over the five dialogs needs no else branch.
 */
sealed class DalnoLorDialogState(open val clicked: ActionFlow<suspend (Boolean) -> Unit>) {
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

        /** The form DalnoLorViewStateMapper builds: the same section under the mapper's names. */
        constructor(
            title: String,
            status: RecommendationStatus,
            onViewed: ActionFlow<suspend (Boolean) -> Unit>,
            mindArticle: MindArticle,
            openDailyInsight: ActionFlow<suspend () -> Unit>,
        ) : this(
            title = title,
            status = status,
            clicked = onViewed,
            recommendation = Recommendation(
                articleTitle = mindArticle.title,
                timeToRead = mindArticle.minutesToRead,
                description = mindArticle.description,
            ),
            openArticle = openDailyInsight,
        )

        /** The mind card's article as the mapper names it. */
        data class MindArticle(val title: String, val minutesToRead: String, val description: String)

        data class Recommendation(
            val articleTitle: String,
            val timeToRead: String,
            val description: String,
        ) {
            /** The article's title as MindCardItemContent reads it. */
            val title: String get() = articleTitle
        }

        /** The card's article and its tap as MindCardItemContent and its click read them. */
        val content: Recommendation get() = recommendation
        val action: ActionFlow<suspend () -> Unit> get() = openArticle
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

        /** The form DalnoLorViewStateMapper builds: the same section under the mapper's names. */
        constructor(
            title: String,
            status: RecommendationStatus,
            onViewed: ActionFlow<suspend (Boolean) -> Unit>,
            workoutRecommendation: WorkoutRecommendation,
            navigateToWorkouts: ActionFlow<suspend () -> Unit>,
        ) : this(
            title = title,
            status = status,
            clicked = onViewed,
            recommendation = Recommendation(
                recommendedDescription = workoutRecommendation.description,
                recommendedActivities = workoutRecommendation.recommendedExercises,
                activitiesToAvoidDescription = workoutRecommendation.avoidExercises,
                activitiesToAvoidPills = workoutRecommendation.avoidExample,
                collectionImage = workoutRecommendation.image,
                collectionName = workoutRecommendation.title,
                workoutsCount = workoutRecommendation.workoutsCount,
            ),
            openCollection = navigateToWorkouts,
        )

        /** The workout card's content as the mapper names it. */
        data class WorkoutRecommendation(
            val description: String,
            val recommendedExercises: List<PillItem>,
            val avoidExercises: String,
            val avoidExample: PillItem,
            val image: Int,
            val title: String,
            val workoutsCount: String,
        )

        data class Recommendation(
            val recommendedDescription: String,
            val recommendedActivities: List<PillItem>,

            val activitiesToAvoidDescription: String,
            val activitiesToAvoidPills: PillItem,

            val collectionImage: Int,
            val collectionName: String,
            val workoutsCount: String,
        ) {
            /** The collection under the names WorkoutCardItem's body reads. */
            val name: String get() = collectionName
            val duration: String get() = workoutsCount
            val imageRes: Int get() = collectionImage
            val tags: List<PillItem> get() = recommendedActivities
        }

        /** The card's collection and its choose button as WorkoutCardItem reads them. */
        val content: Recommendation get() = recommendation
        val action: ActionFlow<suspend () -> Unit> get() = openCollection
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

    /** An item whose click hands on its [id] (ItemClickAction reads the field). */
    abstract class ItemState(@JvmField val id: String)

    /** A recommended activity, its [title] drawn by RecommendedActivityItem. */
    class RecommendedActivity(id: String, val title: String) : ItemState(id)

    /** The nutrition section in the form DalnoLorViewStateMapper builds. */
    data class RecommendationState(
        val icon: Int = R.drawable.ic_salad,
        val title: String,
        val status: RecommendationStatus,
        val onViewed: ActionFlow<suspend (Boolean) -> Unit>,
        val recommendation: NutritionRecommendation,
        val recommendations: Recommendations = Recommendations(emptyList()),
    ) : DalnoLorDialogState(onViewed) {

        /** The activities recommended with the section, as a recommended-activities row reads them; none are given yet. */
        data class Recommendations(val items: List<RecommendedActivity>)

        data class NutritionRecommendation(
            val description: String,
            val recommendedFoods: List<PillItem>,
            val superFoods: RecommendationItem,
            val foodsToLimit: String,
            val likelyTolimitExamples: List<PillItem>,
        )

        data class RecommendationItem(val text: String)

        /** The sections NutritionCard stacks: the phase's super food. */
        val items: List<RecommendationItem> get() = listOf(recommendation.superFoods)
    }

    /** The sex life section in the form DalnoLorViewStateMapper builds. */
    data class SexLifeCardUiState(
        val icon: Int = R.drawable.ic_tracker_sex_life,
        val title: String,
        val status: RecommendationStatus,
        val onViewed: ActionFlow<suspend (Boolean) -> Unit>,
        val sexLifeInsight: SexLifeArticle,
        val openSexLifeArticle: ActionFlow<suspend () -> Unit>,
    ) : DalnoLorDialogState(onViewed) {

        /** The article as SexLifeCardContent reads it. */
        val article: SexLifeArticle get() = sexLifeInsight

        /** The article row's tap: the section's open-article action. */
        val articleClick: ActionFlow<suspend () -> Unit> get() = openSexLifeArticle

        data class SexLifeArticle(val insight: String, val title: String, val timeToRead: String, val image: Int) {
            /** The day's insight, the article's title and its reading time as SexLifeCardContent names them. */
            val insightTitle: String get() = insight
            val articleTitle: String get() = title
            val articleDescription: String get() = timeToRead
        }
    }

    /** The immunity section in the form DalnoLorViewStateMapper builds. */
    data class SexLifeCardItemState(
        val icon: Int = R.drawable.ic_tracker_immunity,
        val title: String,
        val status: RecommendationStatus,
        val onViewed: ActionFlow<suspend (Boolean) -> Unit>,
        val immunityInsight: ImmunityInsight,
    ) : DalnoLorDialogState(onViewed) {

        data class ImmunityInsight(val insight: String)
    }

    /**
     * Pairs the pill text with its RecommendationType, so a click can be told apart by
     * recommendation type as well as by text.
     */
    internal data class PillClickData(val recommendationType: RecommendationType, val text: String)

    /** A tapped recommendation pill in the screen's form: its section's type and the pill's label. */
    data class RecommendationClickData(val type: RecommendationType, val label: String)
}
