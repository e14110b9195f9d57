/*
 * Describes the two shapes of the challenge day screen. Loading holds only the back action, and
 * Loaded holds every prop and callback that ChallengeDayReducer builds. Both expose backClicked
 * and title, so a header can be drawn before the content arrives.
 */
package app.challenges.details

import actions.ActionFlow
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import challenge.Video
import challenge.Workout

internal sealed interface ChallengeDayState {

    val backClicked: ActionFlow<suspend () -> Unit>
    val title: String
    /**
     * The title has a default, so the reducer can build this state from the back action alone.
     */
    data class Loading(
        override val backClicked: ActionFlow<suspend () -> Unit>,
        override val title: String = "",
    ) : ChallengeDayState

    /**
     * Each ActionFlow here wraps a lambda over the content, progress and day captured when the
     * state was mapped, so newer values need a newly mapped Loaded.
     */
    data class Loaded(
        override val title: String,
        val coachProps: CoachProps,
        override val backClicked: ActionFlow<suspend () -> Unit>,
        val progressProps: ChallengeProgressProps,
        val dayTips: List<DayTip>,
        val checklistProps: List<ChecklistProps>,
        val videos: List<List<Video>>,
        val isWelreRio: Boolean,
        val challengeVideoProps: ChallengeVideoProps,
        val workoutIds: List<Workout>,
        val loadWorkout: ActionFlow<suspend (Workout) -> Unit>,
        val workoutProps: ChallengeWorkoutState,
        val lorraVioClicked: ActionFlow<suspend () -> Unit>,
        val challengeDayViewed: ActionFlow<suspend () -> Unit>,
        val screenViewed: ActionFlow<suspend (Int) -> Unit>,
        val futureDayClicked: ActionFlow<suspend (Int) -> Unit>,
        val coachSupportClicked: ActionFlow<suspend (Int, CoachChatRequestSource) -> Unit>,
        val loadedContentViewed: ActionFlow<suspend () -> Unit>,
    ) : ChallengeDayState

}
