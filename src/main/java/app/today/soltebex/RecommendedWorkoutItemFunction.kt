/*
 * Builds the recommended workout item for the today list, or null. User properties,
 * recommendations, activity history and focus mode must all be loaded. The user's limitations
 * choose the title and image. The item counts as done when every recommendation appears in the
 * history. Tapping it runs RecommendedWorkoutItemLambda with the same factory. The result is
 * wrapped in RecommendedWorkoutContent keyed by the props tag.
 */
package app.today.soltebex

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.FocusTarget
import profilesync.LoadState
import profilesync.UserState
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.workoutme.R
import user.hasBackOrKneePain
import user.hasDiabetes
import user.hasMobilityLimitation
import user.hasProsthetics
import user.hasRecoveryLimitation
import user.usesWheelchair
import app.collections.WorkoutsLoadState2 as RecommendationsLoadState
import app.collections.TrainingsState
import app.collections.WorkoutsLoadState

class RecommendedWorkoutItemFunction(
    val state: SolteBexItems,
    val userState: UserState,
    val trainingsState: TrainingsState,
    val focusLoadState: FocusLoadState,
) : () -> TodayItemState.ContentItemState.RecommendedWorkoutContent? {
    override fun invoke(): TodayItemState.ContentItemState.RecommendedWorkoutContent? {
        val factory = state.recommendedWorkoutFactory
        val userState = userState.userPropertiesState
        val recommendations = trainingsState.recommendationsState
        val history = trainingsState.activityHistoryState
        val focusLoadState = focusLoadState
        // All four states must be loaded at once. If any one is still loading or failed, the item
        // is left out.
        return if (
            userState is LoadState.Loaded &&
                recommendations is RecommendationsLoadState.Loaded &&
                history is WorkoutsLoadState.Loaded &&
                focusLoadState is FocusLoadState.LoadedFocusState
        ) {
            val user = userState.user
            val recommendationItems = recommendations.workouts
            val historyItems = history.workouts
            val mode = focusLoadState.mode
            factory.canonicalNameProvider.createSolteBexItemTag("RecommendedWorkout")
            // Order matters: a user with both a mobility limitation and diabetes gets the
            // limited-mobility title.
            val title =
                when {
                    user.hasMobilityLimitation() ->
                        factory.localizationProvider.getString(
                            R.string.plan_recommended_workout_limited_mobility_title,
                        )
                    user.hasDiabetes() ->
                        factory.localizationProvider.getString(
                            R.string.plan_recommended_workout_diabetes_title,
                        )
                    else ->
                        factory.localizationProvider.getString(
                            R.string.plan_recommended_workout_title,
                        )
                }
            val description =
                factory.localizationProvider.getString(
                    R.string.plan_recommended_workout_description,
                )
            // Each recommendation needs a history entry with the same workoutId, from any
            // collection. A null list counts as done, and so does an empty one, since all on an
            // empty list is true.
            val checked =
                recommendationItems?.all { recommendation ->
                    historyItems.find { it.workoutId == recommendation.workoutId } != null
                } ?: true

            // The branches are checked in order. Prosthetics comes before wheelchair use, then
            // recovery, then the recommendation image. So a user with prosthetics who also uses a
            // wheelchair gets the no-activity image.
            val image =
                when {
                    user.hasProsthetics() -> {
                        factory.imagePropsFactory.createRecommendedWorkoutNoActivityImageProps(
                            user.gender,
                        )
                    }
                    user.usesWheelchair() -> {
                        factory.imagePropsFactory.createRecommendedWorkoutLimitedMobilityImage(
                            user.gender,
                        )
                    }
                    // Back or knee pain alone is not enough. It selects the recovery image only
                    // when the focus mode targets RecoveryFocus, while a recovery limitation
                    // selects it regardless of mode.
                    user.hasRecoveryLimitation() ||
                        (mode.targets.contains(FocusTarget.RecoveryFocus) && user.hasBackOrKneePain()) -> {
                        factory.imagePropsFactory.createRecommendedWorkoutRecoveryImageProps(
                            user.gender,
                        )
                    }
                    else -> {
                        // Image of the first recommendation not yet done outside of a collection
                        val imageUrl =
                            recommendationItems
                                ?.find {
                                    // Only history with a null or zero collectionId counts here.
                                    // For example, if workout 7 was done only inside collection 3,
                                    // it still qualifies and its image can be used.
                                    historyItems.isEmpty() ||
                                        historyItems.find { history ->
                                            history.workoutId == it.workoutId &&
                                                (history.collectionId == null ||
                                                    history.collectionId == 0)
                                        } ==
                                            null
                                }
                                ?.imageUrl
                        // With no recommendation left, or one without an image URL, a local grey
                        // image is used instead. Any gender other than MALE gets the female
                        // drawable.
                        if (imageUrl == null) {
                            ImageSource.LocalImageSource(
                                if (user.gender == Gender.MALE) R.drawable.img_workout_grey_male
                                else R.drawable.img_workout_grey_female,
                            )
                        } else {
                            ImageSource.RemoteImageSource(imageUrl)
                        }
                    }
                }

            val props =
                SolteBexItemProps(
                    solteBexItemTag = "RecommendedWorkout",
                    title = title,
                    checked = checked,
                    description = description,
                    image = image,
                    action = ActionFlow(null, RecommendedWorkoutItemLambda(factory)::invoke),
                )
            TodayItemState.ContentItemState.RecommendedWorkoutContent(
                props,
                props.solteBexItemTag,
            )
        } else {
            // Null tells the caller to leave the recommended workout item out.
            null
        }
    }
}
