/*
 * Turns the global state into the view state for the single challenge whose id comes from the
 * mapper's ChallengeStartDates. Checks run in a fixed order: missing tag name, then loading, then
 * error, then not-started, then started or finished. Content supplies the challenge entry, and
 * progress entries decide whether it is started or finished. Every returned state wraps lambdas
 * built with the mapper in ActionFlow, so UI events later reach those lambdas.
 */
package app.welrerio.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.di.factory4.PridaTroState
import app.di.factory4.latestTagName
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.preview.ChallengeStartConfirmationProps
import challenge.source.ChallengeStartDates
import challenges.ChallengesState
import challenges.ContentState
import challenges.ProgressState
import com.jalvivo.obvibex.featurechallengesnew.screens.welrerio.NoSuchChallengeContentException
import com.jalvivo.workoutme.R
import java.time.OffsetDateTime

internal class MapToViewStateFunction(
    private val mapper: WelreRioViewStateMapper
) : (GlobalState) -> ChallengeViewState {
    override fun invoke(globalState: GlobalState): ChallengeViewState {
        val challengesState: ChallengesState = globalState.challengesState
        val pridaTroState: PridaTroState = globalState.pridaTroState
        val challengeStartDates: ChallengeStartDates = mapper.welreRioContentProvider
        val timeProvider: TimeProvider = mapper.timeProvider
        val localizationProvider: LocalizedStrings = mapper.localizationProvider
        // A missing latest tag name returns Loading before content or progress is examined,
        // because the start date-time further down is computed from this tag.
        val tagName: String = pridaTroState.latestTagName() ?: return ChallengeViewState.Loading
        
        val contentState: ContentState = challengesState.challengesContentState
        val progressState: ProgressState = challengesState.challengesProgressState

        // The content and progress maps exist only in their Loaded states; otherwise they stay
        // null, so the lookup gives null and the loops below find no matches.
        val contentMap: Map<ChallengeId, ChallengeContent>? = if (contentState is ContentState.Loaded) contentState.content else null
        val challengeDto: ChallengeContent? = contentMap?.get(challengeStartDates.challengeId)

        val progressMap: Map<*, ChallengeProgress>? = if (progressState is ProgressState.Loaded) progressState.progress else null
        
        // Started means at least one progress entry for this challenge id is not completed, and
        // the next loop marks finished when at least one is completed. Both can hold: with entries
        // {X completed, X not completed}, both flags are true and the final branch returns
        // ChallengeStarted.
        var isStarted = false
        if (progressMap != null) {
            for (progress in progressMap.values) {
                if (progress.challengeId == challengeStartDates.challengeId) {
                    if (!progress.completed) {
                        isStarted = true
                        break
                    }
                }
            }
        }

        var isFinished = false
        if (progressMap != null) {
            for (progress in progressMap.values) {
                if (progress.challengeId == challengeStartDates.challengeId) {
                    if (progress.completed) {
                        isFinished = true
                        break
                    }
                }
            }
        }

        // This action is built once and shared by the not-started and LorraVio states.
        val onLinkClickAction = ActionFlow(action = WelreRioDispatchLambda(mapper = mapper))

        // Loading in either source takes precedence over an error in the other.
        if (contentState is ContentState.Loading || progressState is ProgressState.Loading) {
            return ChallengeViewState.Loading
        }

        // Loaded content that lacks an entry for this challenge id counts as an error, just like
        // an explicit Error state.
        val hasError = (progressState is ProgressState.Error) || (contentState is ContentState.Error) ||
                (contentState is ContentState.Loaded && challengeDto == null)

        if (hasError) {
            // The reported throwable is the content error first, then the progress error, then a
            // NoSuchChallengeContentException for a missing entry. errorTypeMapper turns it into
            // the one errorType that the reload and viewed actions share.
            var error: Throwable? = (contentState as? ContentState.Error)?.error
            if (error == null) {
                val progressError = progressState as? ProgressState.Error
                error = if (progressError != null) {
                    progressError.error
                } else if (challengeDto == null) {
                    NoSuchChallengeContentException()
                } else {
                    null
                }
            }
            
            val errorType = mapper.errorTypeMapper.map(error)
            return ChallengeViewState.Error(onReloadClick = ActionFlow(actionCreator = SendErrorLambda(mapper = mapper, errorType = errorType)), errorType = errorType, onViewed = ActionFlow(actionCreator = SendExceptionNameLambda(mapper = mapper, error = error, errorType = errorType)))
        }

        // With no progress entry for this challenge id, both flags are false and this screen is
        // shown. Its start time joins the tag's start date-time with the current zone offset.
        if (!isStarted && challengeDto != null && !isFinished) {
            return ChallengeViewState.ChallengeNotStarted(
                imageUrl = challengeDto.imageUrl,
                startDateTime = OffsetDateTime.of(challengeStartDates.getStartDateTime(tagName), timeProvider.getZoneOffset()),
                currentDateTime = timeProvider.getOffsetDateTime(),
                title = localizationProvider.getString(R.string.my_challenge_name),
                linkClicked = onLinkClickAction,
                startChallengeProps = ChallengeStartConfirmationProps(confirmClicked = ActionFlow(actionCreator = WelreRioCallLambda(mapper = mapper, challenge = challengeDto)), cancelClicked = ActionFlow(actionCreator = ProceedChallengeLambda(mapper = mapper, challenge = challengeDto))),
                startClicked = ActionFlow(actionCreator = WelreRioStateLambda(mapper = mapper)),
                screenViewed = ActionFlow(actionCreator = WelreRioLoadingLambda(mapper = mapper))
            )
        }

        // Started takes precedence over finished. If neither flag is set here, the content entry
        // is null without content being Loaded, so Loading is returned.
        return if (isStarted) {
            ChallengeViewState.ChallengeStarted(onChallengeStarted = ActionFlow(actionCreator = WelreRioNavigationLambda(mapper = mapper)))
        } else {
             if (!isFinished) {
                 ChallengeViewState.Loading
             } else {
                 // This is the finished-only state: the image falls back to an empty string when
                 // the entry is missing, and both start-dialog actions are no-ops.
                 ChallengeViewState.LorraVio(
                     imageUrl = challengeDto?.imageUrl.orEmpty(),
                     startDateTime = OffsetDateTime.of(challengeStartDates.getStartDateTime(tagName), timeProvider.getZoneOffset()),
                     currentDateTime = timeProvider.getOffsetDateTime(),
                     title = localizationProvider.getString(R.string.my_challenge_name),
                     linkClicked = onLinkClickAction,
                     startChallengeProps = ChallengeStartConfirmationProps(confirmClicked = ActionFlow(actionCreator = WelreRioNoOpLambda()), cancelClicked = ActionFlow(actionCreator = WelreRioNoOpLambda())),
                     startClicked = ActionFlow(actionCreator = SendLoadingFalseLambda(mapper = mapper)),
                     screenViewed = ActionFlow(actionCreator = SendLoadingTrueLambda(mapper = mapper))
                 )
             }
        }
    }
}
