/*
 * Reduces each ChallengeAction into a new ChallengesState by copying the state and replacing only
 * the part the action concerns: challenge content, progress, the unread-messages flag, the video
 * player, the current challenge or the debug data-source mode. Content and progress move through
 * Loading, Loaded and Error, and loaded lists become maps keyed by id, where associateBy keeps the
 * last item when two share an id. Progress changes apply only while progress is Loaded, and
 * closing the video only while a video is InProgress; otherwise the state is returned as it was.
 * MockStateAction goes to the injected ChallengeDebugStatusReducer, and any unmatched action
 * returns the state unchanged.
 */
package challenges.debug

import challenges.ChallengeAction
import challenges.ChallengeAction.ChallengeProgressAction
import challenges.ChallengeAction.ChallengesLoad
import challenges.ChallengeAction.MockStateAction
import challenges.ChallengeAction.VideoAction
import challenges.ChallengesState
import challenges.ContentState
import challenges.CurrentChallengeState
import challenges.MessagesState2 as MessagesState
import challenges.ProgressState
import challenges.VideoPlayerState
import challenge.ChallengeId
import challenge.ProgressId

/**
 * The class is a plain function type, so it is called like a reducer function. The status reducer
 * it holds is used only for MockStateAction, and only to compute challengeDebugState.
 */
class ChallengeDebugReducer(private val challengesDebugReducer: ChallengeDebugStatusReducer) :
    (ChallengesState, ChallengeAction) -> ChallengesState {

    override fun invoke(
        state: ChallengesState,
        action: ChallengeAction,
    ): ChallengesState = when (action) {

        is ChallengesLoad.Load ->
            state.copy(challengesContentState = ContentState.Loading)

        is ChallengesLoad.Loaded ->
            state.copy(
                challengesContentState = ContentState.Loaded(action.content.associateBy { it.challengeId })
            )

        is ChallengesLoad.LoadingFailed ->
            state.copy(challengesContentState = ContentState.Error(action.error))

        // ProgressLoad is matched by equality rather than by type. Any progress that was already
        // loaded is dropped and replaced by Loading.
        ChallengeProgressAction.ProgressLoad ->
            state.copy(challengesProgressState = ProgressState.Loading)

        is ChallengeProgressAction.ProgressLoaded ->
            state.copy(
                challengesProgressState = ProgressState.Loaded(
                    action.progress.associateBy { it.progressId }
                )
            )

        is ChallengeProgressAction.ProgressLoadingFailed ->
            state.copy(
                challengesProgressState = ProgressState.Error(action.error)
            )

        is ChallengeProgressAction.Update -> {
            // Map plus replaces the entry under an existing progressId or adds a new one. For
            // example, {a→p1} + (b→p2) gives two entries, while {a→p1} + (a→p3) keeps one entry,
            // p3. If progress is Loading or Error, the update is discarded and no Loaded state is
            // created.
            state.copy(
                challengesProgressState = when (val progressState = state.challengesProgressState) {
                    is ProgressState.Loaded -> ProgressState.Loaded(
                        progressState.progress + (action.progress.progressId to action.progress)
                    )
                    else -> progressState
                }
            )
        }

        is ChallengeProgressAction.Updated -> {
            // This is the same merge as Update, but the value comes from currentProgress.
            state.copy(
                challengesProgressState = when (val progressState = state.challengesProgressState) {
                    is ProgressState.Loaded -> ProgressState.Loaded(
                        progressState.progress + (action.currentProgress.progressId to action.currentProgress)
                    )
                    else -> progressState
                }
            )
        }

        is ChallengeAction.ChallengeFinishConfirmed -> {
            // Only an entry already in the loaded map changes: its daysStatuses are emptied and it
            // is stored again under its progressId. A missing id makes the lookup null, and the
            // elvis operator keeps the current Loaded state, so nothing is inserted.
            state.copy(
                challengesProgressState = when (val progressState = state.challengesProgressState) {
                    is ProgressState.Loaded -> (progressState.progress[action.progressId])
                        ?.copy(daysStatuses = emptyMap())
                        ?.let { confirmed ->
                            ProgressState.Loaded(
                                progressState.progress + (confirmed.progressId to confirmed)
                            )
                        } ?: progressState
                    else -> progressState
                }
            )
        }

        is ChallengeProgressAction.Finished -> {
            // Unlike ChallengeFinishConfirmed, the progress carried by the action is always
            // written, with daysStatuses emptied. It is added if its id is absent and replaces the
            // entry if present, but only while progress is Loaded.
            state.copy(
                challengesProgressState = when (val progressState = state.challengesProgressState) {
                    is ProgressState.Loaded -> progressState.progress
                        .let { progress ->
                            val finished = action.progress
                                .copy(daysStatuses = emptyMap())
                            ProgressState.Loaded(
                                progress + (finished.progressId to finished)
                            )
                        }
                    else -> progressState
                }
            )
        }

        is ChallengeAction.UnreadMessagesLoaded ->
            state.copy(chatState = MessagesState.Loaded(action.hasUnreadMessages))

        is VideoAction.StartVideo ->
            state.copy(
                challengeVideoState = VideoPlayerState.InProgress(
                    action.videoUrl,
                    action.startPositionMs,
                    true
                )
            )

        is VideoAction.CloseVideoClicked ->
            state.copy(
                challengeVideoState = when (val videoState = state.challengeVideoState) {
                    is VideoPlayerState.InProgress ->
                        VideoPlayerState.InProgress(
                            videoState.videoUrl,
                            action.currentPositionMs,
                            false
                        )
                    else -> videoState
                }
            )

        is MockStateAction ->
            state.copy(
                challengeDebugState = challengesDebugReducer.invoke(state.challengeDebugState, action),
            )

        is ChallengeAction.ClearCurrentChallenge ->
            state.copy(
                currentChallengeState = CurrentChallengeState.NotSelected
            )

        is ChallengeAction.SetCurrentChallenge -> {
            // The challenge id is stored in its string form.
            state.copy(
                currentChallengeState = CurrentChallengeState.Selected(
                    challengeId = action.challengeId.toString(),
                    challengeName = action.challengeName,
                    challengeDay = action.challengeDay,
                )
            )
        }

        else -> state
    }
}
