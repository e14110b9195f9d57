/*
 * Defines every challenge screen action as one sealed ReduxAction hierarchy, grouped into list,
 * detail and launch events. Each group wraps loading in a sealed result type with request, success
 * and error cases, so an exhaustive when over that type must handle all three. Object events such
 * as the back and join clicks carry no data.
 */
package app.challenges.state2

import app.challenge.Challenge
import app.challenge.ChallengeLaunch
import app.challenge.ChallengeListItem
import app.challenge.UserLaunchProgress
import lg2.EntityId
import redux.ReduxAction

sealed interface ChallengeScreenEvent : ReduxAction {

    /** ===================== Challenge list events ===================== */

    sealed class ChallengeListEvent : ChallengeScreenEvent {
        data object ChallengeListScreenViewed : ChallengeListEvent()

        /**
         * Request, success and error are siblings here, so a handler can switch on
         * ChallengeLoadResult alone.
         */
        sealed class ChallengeLoadResult : ChallengeListEvent() {
            data object ChallengeLoadRequest : ChallengeLoadResult()
            data class ChallengeLoadSuccess(val challenges: List<ChallengeListItem>) : ChallengeLoadResult()
            data class ChallengeLoadError(val error: Throwable) : ChallengeLoadResult()
        }

        /**
         * List click events carry ids as plain String, while detail and launch events use
         * EntityId.
         */
        data class CompletedChallengeClicked(val challengeId: @ChallengeId String, val launchId: @LaunchId String?) : ChallengeListEvent()
        data class UpcomingChallengeClicked(val challengeId: @ChallengeId String, val launchId: @LaunchId String?) : ChallengeListEvent()
        /**
         * Unlike the completed and upcoming clicks, an active click always has a launch id.
         */
        data class ActiveChallengeClicked(val challengeId: @ChallengeId String, val launchId: @LaunchId String) : ChallengeListEvent()
    }

    /** ===================== Challenge detail events ===================== */
    sealed class ChallengeDetailEvent : ChallengeScreenEvent {
        data class DetailScreenViewed(
            val challengeId: @ChallengeId EntityId,
            val launchId: @LaunchId EntityId?
        ) : ChallengeDetailEvent()

        data object DetailJoinClicked : ChallengeDetailEvent()

        data object DetailBackClicked : ChallengeDetailEvent()

        sealed class DetailJoinResult : ChallengeDetailEvent() {
            data class DetailJoinRequest(
                val challengeId: @ChallengeId EntityId,
                val launchId: @LaunchId EntityId?
            ) : DetailJoinResult()

            /**
             * Launch may be null, as the request's launch id may be.
             */
            data class DetailJoinSuccess(val challenge: Challenge, val launch: ChallengeLaunch?) : DetailJoinResult()
            /**
             * Keeps the challenge id so the failure can be tied to the challenge being joined.
             */
            data class DetailJoinError(val challengeId: @ChallengeId EntityId, val error: Throwable) : DetailJoinResult()
        }

        data object DetailShowCountDown : ChallengeDetailEvent()
    }

    /** ===================== Launch events ===================== */
    sealed class LaunchEvent : ChallengeScreenEvent {
        data class LaunchScreenViewed(
            val challengeId: @ChallengeId EntityId,
            val launchId: @LaunchId EntityId
        ) : LaunchEvent()

        /**
         * Same fields as LaunchScreenViewed; the separate type lets a reducer tell a reload from a
         * first view.
         */
        data class ReloadRequested(
            val challengeId: @ChallengeId EntityId,
            val launchId: @LaunchId EntityId
        ) : LaunchEvent()

        sealed class LaunchRequestResult : LaunchEvent() {
            data class LaunchRequest(val launchId: @LaunchId EntityId) : LaunchRequestResult()
            /**
             * Success and error both carry the launch id, so each result can be matched to its
             * LaunchRequest.
             */
            data class LaunchRequestSuccess(
                val launchId: @LaunchId EntityId,
                val progress: UserLaunchProgress
            ) : LaunchRequestResult()

            data class LaunchRequestError(
                val launchId: @LaunchId EntityId,
                val error: Throwable
            ) : LaunchRequestResult()
        }

        data class LocalStepsMerged(
            val launchId: @LaunchId EntityId,
            val progress: UserLaunchProgress
        ) : LaunchEvent()

        data object LaunchBackClicked : LaunchEvent()

        data object LeaderboardClicked : LaunchEvent()
    }

}
