/*
 * Defines the closed set of Redux actions for the challenges feature, each an immutable data
 * object or data class implementing ChallengeAction, which extends ReduxAction so a store can
 * dispatch it. Related actions are grouped under nested sealed classes for mock state, progress,
 * content loading and video, so a handler can match a whole group by its parent type or one case
 * by its own type. Data objects carry no payload, while data classes compare by their fields, so
 * two dispatches built from the same values are equal.
 */
package challenges

import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.ChallengeWithProgress
import challenge.ProgressId
import app.deeplink3.DeepLink
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import java.time.Duration
import redux.ReduxAction

/**
 * Because the interface is sealed, a when over ChallengeAction without an else branch stops
 * compiling once a new action is added here, which points at every handler that must be updated.
 */
sealed interface ChallengeAction : ReduxAction {

    data object StartChallengesFlow : ChallengeAction

    data object ChallengesFlowOpened : ChallengeAction

    /**
     * startedChallengesIds is star-projected, so its elements can only be read as Any?, while the
     * available ids are typed as Int.
     */
    data class ChallengesListViewed(
        val availableChallengesIds: ArrayList<Int>,
        val startedChallengesIds: ArrayList<*>,
    ) : ChallengeAction

    /**
     * challengeContent is nullable, so this action can be dispatched with only the numeric id.
     */
    data class ChallengePreviewViewed(
        val challengeId: Int,
        val challengeContent: ChallengeContent?,
        val source: ChallengePreviewSource,
    ) : ChallengeAction

    // Actions that manipulate a mocked challenge state
    sealed class MockStateAction : ChallengeAction {
        /**
         * Every field has a default, so AddDaysToChallengeProgress() with no arguments is valid
         * and arrives with null days and a null challenge id.
         */
        data class AddDaysToChallengeProgress(
            val daysToAdd: Int? = null,
            val challengeId: ChallengeId? = null,
            val shouldUnmockState: Boolean = false,
        ) : MockStateAction()

        /**
         * This is a separate type from the top-level ChallengesFlowOpened, so a branch for one
         * never matches the other; outside MockStateAction it must be written as
         * MockStateAction.ChallengesFlowOpened.
         */
        data object ChallengesFlowOpened : MockStateAction()

        data object ClearMockState : MockStateAction()

        data class FinishMultipleDays(
            val progress: ChallengeProgress,
            val challengeId: ChallengeId,
            val isCompleted: Boolean,
        ) : MockStateAction()
    }

    data class DiscoverChallengeClicked(
        val challengeWithProgress: ChallengeWithProgress,
        val source: ChallengePreviewSource,
    ) : ChallengeAction

    data class StartChallengeClicked(
        val challengeWithProgress: ChallengeWithProgress,
    ) : ChallengeAction

    data object LoadChallengesSkuDetails : ChallengeAction

    data class ChallengeFinishConfirmed(
        val challengeId: ChallengeId,
        val progressId: ProgressId,
        val source: ChallengeFinishSource,
    ) : ChallengeAction

    data class StartChallengeDeclined(
        val challengeContent: ChallengeContent,
        val callSource: ChallengeCallSource,
    ) : ChallengeAction

    data class StartChallengeConfirmed(
        val challengeContent: ChallengeContent,
        val callSource: ChallengeCallSource,
    ) : ChallengeAction

    data class JoinClicked(
        val challengeContent: ChallengeContent,
        val source: ChallengeJoinSource,
    ) : ChallengeAction

    data class OwnedChallengeClicked(
        val challengeWithProgress: ChallengeWithProgress,
    ) : ChallengeAction

    data class ChallengeDetailsViewed(
        val challengeId: ChallengeId,
        val progressId: ProgressId,
        val day: Int,
    ) : ChallengeAction

    data class CoachSupportRequested(
        val challengeId: ChallengeId,
        val day: Int,
        val source: CoachChatRequestSource,
    ) : ChallengeAction

    data class ChallengeShareClicked(
        val uri: String,
        val challengeId: ChallengeId,
    ) : ChallengeAction

    /**
     * Both the chosen day and currentDay travel together, so a handler can compare them without
     * looking up the current day elsewhere.
     */
    data class ChangeAnswerClicked(
        val challengeId: ChallengeId,
        val day: Int,
        val currentDay: Int,
    ) : ChallengeAction

    data class ChallengeFutureDayClicked(
        val challengeId: ChallengeId,
        val day: Int,
    ) : ChallengeAction

    /**
     * Unlike most actions here, the challenge id is a plain String rather than a ChallengeId.
     */
    data class ErrorWorkoutReloadTap(
        val reason: String,
        val challengeId: String,
        val challengeName: String,
    ) : ChallengeAction

    data class ErrorWorkoutScreenViewed(
        val reason: String,
        val challengeId: String,
        val challengeName: String,
    ) : ChallengeAction

    data class LorraVioViewed(
        val challengeId: ChallengeId,
        val progressId: ProgressId,
        val source: ChallengeFinishSource,
    ) : ChallengeAction

    data class LorraVio(
        val challengeId: Int,
    ) : ChallengeAction

    /**
     * Follows the same pattern as ChallengesLoad: a payload-free start object plus one class
     * carrying the loaded list and one carrying the Throwable.
     */
    sealed class ChallengeProgressAction : ChallengeAction {
        data object ProgressLoad : ChallengeProgressAction()
        data class ProgressLoaded(val progress: List<ChallengeProgress>) : ChallengeProgressAction()
        data class ProgressLoadingFailed(val error: Throwable) : ChallengeProgressAction()

        data class Finished(
            val progress: ChallengeProgress,
            val source: ChallengeFinishSource,
        ) : ChallengeProgressAction()

        data class Update(
            val progress: ChallengeProgress,
            val source: ChallengeFinishSource,
        ) : ChallengeProgressAction()

        /**
         * Updated holds both the previous and the current progress, so a handler can compare the
         * two states from the action alone.
         */
        data class Updated(
            val currentProgress: ChallengeProgress,
            val previousProgress: ChallengeProgress,
            val source: ChallengeFinishSource,
        ) : ChallengeProgressAction()
    }

    sealed class ChallengesLoad : ChallengeAction {
        data object Load : ChallengesLoad()
        data class Loaded(val content: List<ChallengeContent>) : ChallengesLoad()
        data class LoadingFailed(val error: Throwable) : ChallengesLoad()
    }

    sealed class VideoAction : ChallengeAction {
        /**
         * StartVideoClicked carries the challenge and day of the click, while StartVideo carries
         * only the URL and a start position in milliseconds.
         */
        data class StartVideoClicked(
            val videoUrl: String,
            val challengeId: ChallengeId,
            val day: Int,
        ) : VideoAction()

        data class StartVideo(val videoUrl: String, val startPositionMs: Long) : VideoAction()

        /**
         * Positions are raw milliseconds as Long, whereas the video length and time spent are
         * java.time.Duration values.
         */
        data class CloseVideoClicked(
            val currentPositionMs: Long,
            val challengeId: ChallengeId,
            val day: Int,
            val videoDuration: Duration,
            val spentOnVideo: Duration,
        ) : VideoAction()
    }

    data class CheckIfLorraVio(val source: ChallengeFinishSource) : ChallengeAction
    /**
     * The day is addressed by progressId, not challengeId, and isSuccessful carries its outcome.
     */
    data class UpdateChallengeDayStatus(
        val progressId: ProgressId,
        val day: Int,
        val currentDay: Int,
        val isSuccessful: Boolean,
        val source: ChallengeFinishSource,
    ) : ChallengeAction

    data class CheckChallengeWarningOnLogin(val authSource: AuthSource) : ChallengeAction

    /**
     * challenges is star-projected, so its elements can only be read as Any?.
     */
    data class NavigateWithDeeplinkArgs(
        val challengeId: Int,
        val challenges: ArrayList<*>,
    ) : ChallengeAction

    data object BackClicked : ChallengeAction
    data object ReloadChallengesDataRequested : ChallengeAction
    data object ClearCurrentChallenge : ChallengeAction
    /**
     * The parameter type admits only the DeepLink.Challenge subtype, so no other deep link kind
     * can be passed.
     */
    data class StartChallengesFlowByDeeplink(val deepLink: DeepLink.Challenge) : ChallengeAction
    /**
     * challengeDay is a String here, while day is an Int in the other actions.
     */
    data class SetCurrentChallenge(
        val challengeId: ChallengeId,
        val challengeName: String,
        val challengeDay: String,
    ) : ChallengeAction

    data class UnreadMessagesLoaded(val hasUnreadMessages: Boolean) : ChallengeAction
    data object SetupIntercom : ChallengeAction
}
