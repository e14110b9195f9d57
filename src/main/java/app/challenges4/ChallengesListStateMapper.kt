package app.challenges4

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import challenge.ChallengeWithProgress
import challenge.findFirstIncompleteProgress
import challenges.ChallengeAction
import challenges.ContentState
import challenges.ProgressState
import ellatix.EllaTixSource

/**
 * Written from its callers alone. Maps the global state to the challenges list's screen state for the
 * list opened with [ellaTixSource]: the view model runs it on every global state (ChallengesListViewModel
 * calls `viewStateMapper.map(state, ellaTixSource)`).
 */
internal fun ChallengesListMapperDependencies.map(
    state: GlobalState,
    ellaTixSource: EllaTixSource?,
): ScreenState = ChallengesListStateMapper(this, ellaTixSource).invoke(state)

/**
 * Loading until both the challenges' content and the user's progress are loaded; Error (through
 * ErrorStateMapper) when either failed; otherwise Loaded, the challenges with an unfinished progress
 * as the user's own and the others to discover, in the order the content came in.
 * The list opened without arguments is the bottom tab (no navigate-up icon).
 */
internal class ChallengesListStateMapper(
    private val dependencies: ChallengesListMapperDependencies,
    private val ellaTixSource: EllaTixSource?,
) : (GlobalState) -> ScreenState {

    override fun invoke(state: GlobalState): ScreenState {
        val isBottomTab = ellaTixSource == null
        val screenViewed = ActionFlow<suspend () -> Unit>(ScreenViewedLogger::class, ScreenViewedLogger(dependencies))
        val backClicked = ActionFlow<suspend () -> Unit>(ChallengeAction.BackClicked) {
            dependencies.actionDispatcher.dispatchAsync(ChallengeAction.BackClicked)
        }
        val contentState = state.challengesState.challengesContentState
        val progressState = state.challengesState.challengesProgressState
        val error = (contentState as? ContentState.Error)?.error ?: (progressState as? ProgressState.Error)?.error
        if (error != null) {
            return ErrorStateMapper(dependencies, screenViewed, backClicked, isBottomTab).invoke(error)
        }
        if (contentState !is ContentState.Loaded || progressState !is ProgressState.Loaded) {
            return ScreenState.Loading(screenViewed, backClicked, !isBottomTab, isBottomTab)
        }
        val items = contentState.content.values
            .sortedBy { it.positionInResponse }
            .map { content ->
                ChallengeWithProgress(
                    content,
                    ArrayList(progressState.progress.values.filter { it.challengeId == content.challengeId }),
                )
            }
        val (owned, discover) = items.sortedWith(ChallengeComparator()).partition { it.findFirstIncompleteProgress() != null }
        return ScreenState.Loaded(
            screenViewed = ActionFlow(items, LoadedScreenViewedTracker(dependencies, items)),
            backClicked = backClicked,
            navigateUpIconVisible = !isBottomTab,
            isBottomTab = isBottomTab,
            purchaseInProgress = false,
            ownedChallengesProps = ArrayList(owned.map { ownedProps(it) }),
            discoverChallengesProps = ArrayList(discover.map { discoverProps(it) }),
            oneTimeLoadedStateScreenViewed = ActionFlow(
                ellaTixSource,
                OneTimeScreenViewedTracker(ellaTixSource, dependencies, ArrayList(items)),
            ),
        )
    }

    private fun ownedProps(item: ChallengeWithProgress): OwnedChallengeListItemProps {
        val content = item.challenge
        val progress = item.findFirstIncompleteProgress()
        return OwnedChallengeListItemProps(
            challengeId = content.challengeId,
            name = content.name,
            imageUrl = content.imageUrl,
            progress = progress?.let { ChallengeProgressProps(it.daysStatuses.count { day -> day.value }, content.durationInDays) },
            displayMessageIndicator = false,
            itemClicked = ActionFlow<suspend () -> Unit>(item) { ownedChallengeClick(dependencies, item) },
            challengeType = WelreRioState.Default,
        )
    }

    private fun discoverProps(item: ChallengeWithProgress): ChallengeListItemProps {
        val content = item.challenge
        return ChallengeListItemProps(
            challengeId = content.challengeId,
            name = content.name,
            imageUrl = content.imageUrl,
            displayPrice = null,
            durationInDays = content.durationInDays,
            participantsCount = content.participantsStatistics.totalCount,
            joinClicked = ActionFlow<suspend () -> Unit>(item) { joinChallengeFromList(dependencies, content) },
            infoClicked = ActionFlow<suspend () -> Unit>(item) { challengeInfoClick(dependencies, item) },
            imageClicked = ActionFlow<suspend () -> Unit>(item) { challengeImageClick(dependencies, item) },
        )
    }
}

/** The list's click handlers dispatch their challenge action and wait until the store has taken it. */
internal suspend fun ActionDispatcher.dispatchChallengeAction(action: ChallengeAction) = dispatchAsync(action)

/** Reload on the error state: asks for the challenges data again. */
internal suspend fun reloadChallenges(dependencies: ChallengesListMapperDependencies) =
    dependencies.actionDispatcher.dispatchAsync(ChallengeAction.ReloadChallengesDataRequested)
