/*
 * Every outcome is reported by dispatching a ChallengeAction rather than by a return value, so
 * later calls see it only through the ChallengesState passed back in. The service keeps no state
 * of its own apart from writing content into the content store. Use-case results split on Success
 * and Failure: loads dispatch either the data or a failure action, while progress writes dispatch
 * only on success. Progress edits take two steps: updateDay and updateProgressCounter dispatch an
 * unsynced Update, and submitAnswer saves a progress and dispatches Updated.
 */
package challenges

import analytics4.IntercomManager
import analytics4.ValueCallback
import app.challenges2.ChallengesContentUseCase
import app.challenges2.ChallengesQueryUseCase
import app.challenges2.GetChallengeProgressUseCase
import app.challenges2.GetChallengesContentRequest
import app.challenges2.StartChallengeRequest
import app.challenges2.UpdateChallengeProgressRequest
import app.challenges2.UpdateChallengeProgressUseCase
import app.dalnolor.prefs.DalnoLorPrefs
import app.deeplink3.DeepLink
import app.di.factories10.AssignPurchaseToUserUseCase
import app.di.factories10.FetchSkuDetailsUseCase
import app.di.factory4.PridaTroState
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.navigation4.NavigationEvent
import app.redux.ActionDispatcher
import billing.store.AvailableProductsState
import billing.store.CuisineTypeUiState
import cache.api.EntityCache
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ChallengeProgress
import challenge.ChallengeWithProgress
import challenge.ProgressId
import challenge.source.ChallengePurchaseResolver
import challenge.source.ChallengeStartDates
import challengedata.ChallengeContentStore
import challengedata.ChallengeSettingsStore
import challenges.navigation.ChallengesRouter
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeGender
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.usercommon.models.Gender
import consumables.ConsumableProductsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import mappers.SkuInfoMapper
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import purchases.simulator.SimulatorStatus
import usecase.Result
import java.time.Duration

/**
 * The challenges flow's service: loads challenge content and progress through the use cases,
 * saves progress changes, and dispatches the challenge actions that the challenges reducer turns
 * into ChallengesState. Screen changes go through the router.
 */
class SyriTec(
    private val challengesContentUseCase: ChallengesContentUseCase,
    private val challengesQueryUseCase: ChallengesQueryUseCase,
    private val updateChallengeProgressUseCase: UpdateChallengeProgressUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val challengesRouter: ChallengesRouter,
    private val fetchSkuDetailsUseCase: FetchSkuDetailsUseCase,
    private val skuInfoMapper: SkuInfoMapper,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val getChallengeProgressUseCase: GetChallengeProgressUseCase,
    private val assignPurchaseToUserUseCase: AssignPurchaseToUserUseCase,
    private val purchaseRepository: EntityCache,
    private val intercomManager: IntercomManager,
    private val challengeSettingsStore: ChallengeSettingsStore,
    private val challengeStartDates: ChallengeStartDates,
    private val clock: TimeProvider,
    private val localizedStrings: LocalizedStrings,
    private val challengeContentStore: ChallengeContentStore,
    private val valueCallback: ValueCallback,
    private val dalnoLorPrefs: DalnoLorPrefs,
    private val secondQueryUseCase: ChallengesQueryUseCase,
    private val secondContentUseCase: ChallengesContentUseCase,
    private val challengePurchaseResolver: ChallengePurchaseResolver,
) : ChallengeService {

    override suspend fun onChallengePreviewViewed(challengeId: Int, state: ChallengesState, challengeContent: ChallengeContent?, source: ChallengePreviewSource) {
    }

    /**
     * A progress that turns completed with this update opens the finish screen.
     */
    override suspend fun finishChallenge(currentProgress: ChallengeProgress, previousProgress: ChallengeProgress, challengesState: ChallengesState, source: ChallengeFinishSource) {
        // Comparing with the previous progress opens the finish screen only on the update that
        // turns completed from false to true, so saving an already completed progress again does
        // not reopen it.
        if (currentProgress.completed && !previousProgress.completed) {
            challengesRouter.openChallengeFinish(currentProgress.challengeId.id)
        }
    }

    override suspend fun logEvent(reason: String, challengeId: String, challengeName: String) {
    }

    /**
     * Loads the user's challenge progress.
     */
    override suspend fun loadUserProfile() {
        // Both outcomes are dispatched rather than returned, so the caller learns of them only
        // through the state.
        when (val result = challengesQueryUseCase()) {
            is Result.Success -> actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoaded(result.value))
            is Result.Failure -> actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoadingFailed(result.error))
        }
    }

    override suspend fun onChallengeShareClicked(uri: String, challengeId: ChallengeId, state: ChallengesState) {
    }

    override suspend fun onLorraVioViewed(challengeId: ChallengeId, progressId: ProgressId, source: ChallengeFinishSource, state: ChallengesState) {
    }

    /**
     * Starts loading whatever of content and progress is not loaded or loading yet.
     */
    override suspend fun loadChallenges(challengesState: ChallengesState, loadState: LoadState) {
        // Any content state other than Loaded or Loading, such as Initial, dispatches a load, so
        // repeated calls do not start a second load while one is running.
        if (challengesState.challengesContentState !is ContentState.Loaded && challengesState.challengesContentState !is ContentState.Loading) {
            actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Load)
        }
        // Progress is checked on its own, so content that is already loaded does not hold back a
        // progress load, and the reverse holds too.
        if (challengesState.challengesProgressState !is ProgressState.Loaded && challengesState.challengesProgressState !is ProgressState.Loading) {
            actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoad)
        }
    }

    /**
     * A free challenge starts at once; a paid one starts through the purchase flow.
     */
    override suspend fun joinChallenge(challengeContent: ChallengeContent, source: ChallengeJoinSource) {
        // Only isFree decides here; whether the user owns the challenge's product is not checked.
        if (challengeContent.isFree) {
            startChallenge(challengeContent)
        }
    }

    override suspend fun scheduleReminder(challengeId: ChallengeId, day: Int, videoDuration: Duration, spentOnVideo: Duration, state: ChallengesState) {
    }

    override suspend fun loadResults(challengeWithProgress: ChallengeWithProgress) {
    }

    /**
     * Changing the answer of a day flips that day's status in the challenge's latest progress.
     */
    override suspend fun updateProgressCounter(day: Int, currentDay: Int, challengeId: ChallengeId, state: ChallengesState) {
        // With progress not loaded, or no progress for this challenge, the call does nothing.
        val progress = latestProgress(state, challengeId) ?: return
        // A day with no recorded status counts as unsuccessful, so its first change dispatches
        // true.
        val isSuccessful = progress.daysStatuses[day] ?: false
        actionDispatcher.dispatch(
            ChallengeAction.UpdateChallengeDayStatus(progress.progressId, day, currentDay, !isSuccessful, ChallengeFinishSource.CHALLENGE)
        )
    }

    override suspend fun onChallengeFutureDayClicked(day: Int, challengeId: ChallengeId, state: ChallengesState) {
    }

    /**
     * Sets the day's status in the progress; a challenge whose every day is answered is completed.
     */
    override suspend fun updateDay(progressId: ProgressId, day: Int, currentDay: Int, isSuccessful: Boolean, challengesState: ChallengesState, source: ChallengeFinishSource) {
        // A progress id that is absent from the loaded map, or progress that is not loaded, ends
        // the call without an update.
        val progress = (challengesState.challengesProgressState as? ProgressState.Loaded)?.progress?.get(progressId) ?: return
        // If content is not loaded, durationInDays stays null and this update never marks the
        // progress completed.
        val durationInDays = (challengesState.challengesContentState as? ContentState.Loaded)
            ?.content?.get(progress.challengeId)?.durationInDays
        // Adding the pair replaces any status already stored for that day, so the map's size
        // counts answered days, not successful ones.
        val statuses = progress.daysStatuses + (day to isSuccessful)
        // Failed days count too: in a 7-day challenge with days 1 to 6 recorded, answering day 7
        // gives a size of 7, which is at least 7, so completed = true.
        val completed = durationInDays != null && statuses.size >= durationInDays
        // synced = false marks the progress as not yet uploaded, and the given source is passed on
        // to the Update action.
        actionDispatcher.dispatch(
            ChallengeAction.ChallengeProgressAction.Update(progress.copy(daysStatuses = statuses, completed = completed, synced = false), source)
        )
    }

    override suspend fun onPurchaseFailed() {
    }

    override suspend fun onBackClicked() {
    }

    override suspend fun authorize(state: ChallengesState, consumableProductsState: ConsumableProductsState, userState: LoadState, authSource: AuthSource) {
    }

    /**
     * A completed progress that is not synced yet is the one whose result is still to be shown.
     */
    override suspend fun syncContent(content: ContentState.Loaded, progress: ProgressState.Loaded, source: ChallengeFinishSource) {
        // firstOrNull picks at most one progress per call, in the map's iteration order, and
        // ignores progress whose challenge has no loaded content.
        val finished = progress.progress.values.firstOrNull { it.completed && !it.synced && content.content.containsKey(it.challengeId) }
            ?: return
        // The action carries the challenge's Int id, not the progress id.
        actionDispatcher.dispatch(ChallengeAction.LorraVio(finished.challengeId.id))
    }

    /**
     * Saves the progress (mocked in the mocked data mode) and reports the saved one beside the
     * given one.
     */
    override suspend fun submitAnswer(progress: ChallengeProgress, debugState: DataSourceMode, source: ChallengeFinishSource) {
        // The second argument asks for a mocked save; it is true only when the debug data source
        // is in MockedMode.
        val request = UpdateChallengeProgressRequest(progress, debugState == DataSourceMode.MockedMode)
        // Updated carries the saved progress returned by the use case first and the progress as
        // given second.
        when (val result = updateChallengeProgressUseCase(request)) {
            is Result.Success -> actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.Updated(result.value, progress, source))
            // The progress stays as the Update action set it; it is sent again with the next change.
            is Result.Failure -> Unit
        }
    }

    /**
     * A finished purchase of a challenge's product brings its progress in again.
     */
    override suspend fun onPurchaseFlowFinished(source: NavigationEvent, productId: String, contentState: ContentState) {
        // If content is not loaded, the call ends, so a purchase finished before content arrives
        // does not reload progress here.
        val content = (contentState as? ContentState.Loaded)?.content?.values ?: return
        // A match on either the Android or the web product id triggers the reload; an unrelated
        // purchase does nothing.
        if (content.any { it.androidProductId == productId || it.webProductId == productId }) {
            actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoad)
        }
    }

    override suspend fun persistContent(contentState: ContentState, billingConfig: CuisineTypeUiState) {
        // The store keeps only the latest state given, replacing any earlier one.
        challengeContentStore.save(contentState)
    }

    override suspend fun trackCall(challengeContent: ChallengeContent, callSource: ChallengeCallSource) {
    }

    override suspend fun trackFinish(challengeId: ChallengeId, source: ChallengeFinishSource) {
    }

    /**
     * The flow completes at once without emitting any value.
     */
    override fun observeCounter(): Flow<Int> = emptyFlow()

    override suspend fun updateList(challengeId: Int, challenges: ArrayList<*>) {
        // The preview opens with the INFO source whatever the caller.
        challengesRouter.openChallengePreview(challengeId, ChallengePreviewSource.INFO)
    }

    override suspend fun handleDeepLink(deepLink: DeepLink?, deepLinkMode: DeepLinkMode) {
        // A null deep link, or any kind other than Challenge, is dropped.
        if (deepLink is DeepLink.Challenge) {
            actionDispatcher.dispatch(ChallengeAction.StartChallengesFlowByDeeplink(deepLink))
        }
    }

    override suspend fun startCoachChat(
        challengeId: ChallengeId,
        day: Int,
        source: CoachChatRequestSource,
        state: ChallengesState,
        userState: LoadState,
        billingState: PurchaseState?,
        pridaTroState: PridaTroState
    ) {
        intercomManager.displayMessenger()
    }

    override suspend fun updateChallenges(first: ArrayList<*>, second: ArrayList<*>) {
    }

    override suspend fun onOwnedChallengeClicked(challengeWithProgress: ChallengeWithProgress, pridaTroState: PridaTroState) {
        // An owned challenge opens its preview with the INFO source; showPreview opens the same
        // screen with a source the caller gives.
        challengesRouter.openChallengePreview(challengeWithProgress.challenge.challengeId.id, ChallengePreviewSource.INFO)
    }

    /**
     * Loads the challenges' content for the user's gender (female unless the user is male).
     */
    override suspend fun loadPlan(loadState: LoadState) {
        // The gender falls back to FEMALE when the user is not loaded, has no gender, or has any
        // gender but MALE.
        val gender = if (loadState.getLoadedOrNull()?.user?.gender == Gender.MALE) ChallengeGender.MALE else ChallengeGender.FEMALE
        // Content is reported as Loaded or LoadingFailed, in the same way loadUserProfile reports
        // progress.
        when (val result = challengesContentUseCase(GetChallengesContentRequest(gender))) {
            is Result.Success -> actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Loaded(result.value))
            is Result.Failure -> actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.LoadingFailed(result.error))
        }
    }

    override suspend fun sendAnalytics(reason: String, challengeId: String, challengeName: String) {
    }

    override suspend fun showPreview(challengeWithProgress: ChallengeWithProgress, source: ChallengePreviewSource) {
        challengesRouter.openChallengePreview(challengeWithProgress.challenge.challengeId.id, source)
    }

    override suspend fun applyFilter(deeplink: DeepLink.Challenge, access: FeatureAccessState) {
    }

    override suspend fun fetchByKey(key: String) {
    }

    override suspend fun fetchPage(videoUrl: String, challengeId: ChallengeId, day: Int, challengesState: ChallengesState) {
        // Playback is asked to start at position 0L; the challenge and day passed in do not set
        // the position.
        actionDispatcher.dispatch(ChallengeAction.VideoAction.StartVideo(videoUrl, 0L))
    }

    override suspend fun dismiss(access: FeatureAccessState) {
        // Whatever the access state, dismissing returns to the challenges list.
        challengesRouter.openChallengesList()
    }

    /**
     * Sets up the Intercom user once the user, the purchases and the web tags are known.
     */
    override suspend fun restorePurchase(state: ChallengesState, userState: LoadState, billingState: PurchaseState?, pridaTroState: PridaTroState) {
        // Without a loaded user, nothing happens.
        val user = userState.getLoadedOrNull()?.user ?: return
        // Setup also needs a non-null purchase state and a Resolved PridaTroState; until both
        // hold, this call does nothing.
        if (billingState != null && pridaTroState is PridaTroState.Resolved) {
            intercomManager.setUpIntercomUser(user, billingState, pridaTroState)
        }
    }

    override suspend fun onChallengeFinishConfirmed(challengeId: ChallengeId, source: ChallengeFinishSource, challengesState: ChallengesState) {
    }

    override suspend fun onReloadChallengesDataRequested(challengesState: ChallengesState, productResultState: AvailableProductsState, billingState: PurchaseFlowState) {
        // Both loads are dispatched whatever their current state, unlike loadChallenges, which
        // skips the parts that are loaded or loading.
        actionDispatcher.dispatch(ChallengeAction.ChallengesLoad.Load)
        actionDispatcher.dispatch(ChallengeAction.ChallengeProgressAction.ProgressLoad)
    }

    override suspend fun selectVariant(challengeContent: ChallengeContent, simulatorState: SimulatorStatus, userState: LoadState, callSource: ChallengeCallSource) {
        // The challenge starts without the isFree check that joinChallenge makes.
        startChallenge(challengeContent)
    }

    override suspend fun onChallengeDetailsViewed(challengeId: ChallengeId, progressId: ProgressId, isPaywallAction: Int, challengesState: ChallengesState) {
    }

    /**
     * Starts the challenge on the server; the new progress it answers joins the loaded progress.
     */
    private suspend fun startChallenge(challengeContent: ChallengeContent) {
        // The server's new progress is sent as both the saved and the given progress of Updated; a
        // failure is dropped without any action.
        when (val result = getChallengeProgressUseCase(StartChallengeRequest(challengeContent.challengeId.id))) {
            is Result.Success -> actionDispatcher.dispatch(
                ChallengeAction.ChallengeProgressAction.Updated(result.value, result.value, ChallengeFinishSource.CHALLENGE)
            )
            is Result.Failure -> Unit
        }
    }

    /**
     * The latest progress is the one with the greatest startDate; among equal dates the first in
     * iteration order wins, and no matching progress gives null.
     */
    private fun latestProgress(state: ChallengesState, challengeId: ChallengeId): ChallengeProgress? =
        (state.challengesProgressState as? ProgressState.Loaded)?.progress?.values
            ?.filter { it.challengeId == challengeId }
            ?.maxByOrNull { it.startDate }
}
