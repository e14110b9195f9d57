package app.challenges.details

import app.collections.WorkoutAction
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.Workout
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import com.jalvivo.obvibex.reduxcore.navigation.NavigationAction
import com.jalvivo.obvibex.reduxcore.navigation.ScreenOrientation
import java.time.Duration
import kotlin.jvm.internal.Ref

/**
 * Holds shared dependencies; the dispatchers here reach actionDispatcher through it.
 */
internal class ChallengeDetailsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
    val timeProvider: TimeProvider,
    val workoutPropsMapper: ChallengeWorkoutPropsMapper,
) {
    // The day screen's actions, as ChallengeDayReducer calls them; each runs the dispatcher piece
    // named after it.
    suspend fun backClicked() = BackClickedMapper(this)()

    suspend fun dayStatusClicked(update: DayStatusUpdate, progress: ChallengeProgress, currentDay: Int, source: ChallengeFinishSource) =
        ProgressPropsDispatcher(this, progress, Ref.IntRef().apply { element = currentDay }, source)(update)

    /** A tap on an answered day asks to change its answer. */
    suspend fun progressViewed(content: ChallengeContent, day: Int, currentDay: Int) =
        DaySelectedDispatcher(this, content, Ref.IntRef().apply { element = currentDay })(day)

    /** The built start action carries no start position. */
    suspend fun startVideoClicked(videoUrl: String, challengeId: ChallengeId, day: Int) =
        actionDispatcher.dispatch(ChallengeAction.VideoAction.StartVideoClicked(videoUrl, challengeId, day))

    suspend fun enterFullscreenClicked() = EnterFullscreenClickAction(this)()

    suspend fun exitFullscreenClicked() = ExitFullscreenClickAction(this)()

    /**
     * Restores portrait before reporting the close (as CloseVideoClickedAction, the other form, does);
     * the time spent is the span between the two offsets.
     */
    suspend fun closeVideoClicked(position: Int, duration: Long, startOffset: Duration, endOffset: Duration, challengeId: ChallengeId, day: Int) {
        actionDispatcher.dispatch(NavigationAction.RequestOrientation(ScreenOrientation.PORTRAIT, followUserOrientation = false))
        actionDispatcher.dispatch(
            ChallengeAction.VideoAction.CloseVideoClicked(position.toLong(), challengeId, day, Duration.ofMillis(duration), endOffset.minus(startOffset)),
        )
    }

    suspend fun loadWorkout(workout: Workout) = actionDispatcher.dispatch(WorkoutAction.Preload(workout.id, workout.type))

    @Suppress("UNUSED_PARAMETER")
    suspend fun lorraVioClicked(challengeId: Int) = FinishChallengeAction(this)()

    suspend fun challengeDayViewed(challengeId: Int, content: ChallengeContent, progressProps: ChallengeProgressProps) =
        actionDispatcher.dispatch(
            ChallengeAction.SetCurrentChallenge(content.challengeId, content.name, progressProps.currentDay.toString()),
        )

    suspend fun screenViewed(content: ChallengeContent, progress: ChallengeProgress, day: Int) =
        ProgressUpdateAction(this, content, progress)(day)

    suspend fun futureDayClicked(content: ChallengeContent, day: Int) = DayProgressAction(this, content)(day)

    suspend fun coachSupportClicked(content: ChallengeContent, day: Int, source: CoachChatRequestSource) =
        actionDispatcher.dispatch(ChallengeAction.CoachSupportRequested(content.challengeId, day, source))

    /** No action names the loaded content being seen: nothing is dispatched. */
    suspend fun loadedContentViewed() = Unit
}
