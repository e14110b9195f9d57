package challenges

import app.deeplink3.DeepLink
import app.deeplink3.HighlightTarget
import app.factories6.FeatureAccessState
import app.navigation4.NavigationEvent
import app.di.factory4.PridaTroState
import billing.store.AvailableProductsState
import billing.store.CuisineTypeUiState
import challenge.ChallengeContent
import challenge.ChallengeId
import challenge.ProgressId
import consumables.ConsumableProductsState
import challenge.ChallengeProgress
import challenge.ChallengeWithProgress
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeJoinSource
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.obvibex.domainchallengesnew.model.CoachChatRequestSource
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.reduxcore.challenge.models.ChallengeCallSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import kotlinx.coroutines.flow.Flow
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import purchases.simulator.SimulatorStatus
import java.time.Duration

/**
 * Every member suspends except observeCounter.
 */
interface ChallengeService {
    suspend fun onChallengePreviewViewed(challengeId: Int, state: ChallengesState, challengeContent: ChallengeContent?, source: ChallengePreviewSource)

    suspend fun finishChallenge(currentProgress: ChallengeProgress, previousProgress: ChallengeProgress, challengesState: ChallengesState, source: ChallengeFinishSource)

    /**
     * challengeId is a String here and in sendAnalytics, unlike the Int ids used elsewhere.
     */
    suspend fun logEvent(reason: String, challengeId: String, challengeName: String)

    suspend fun loadUserProfile()

    suspend fun onChallengeShareClicked(uri: String, challengeId: ChallengeId, state: ChallengesState)

    suspend fun onLorraVioViewed(challengeId: ChallengeId, progressId: ProgressId, source: ChallengeFinishSource, state: ChallengesState)

    suspend fun loadChallenges(challengesState: ChallengesState, loadState: LoadState)

    suspend fun joinChallenge(challengeContent: ChallengeContent, source: ChallengeJoinSource)

    /**
     * duration and totalDuration share a type, so their order cannot be checked by the compiler.
     */
    suspend fun scheduleReminder(challengeId: ChallengeId, day: Int, videoDuration: Duration, spentOnVideo: Duration, state: ChallengesState)

    suspend fun loadResults(challengeWithProgress: ChallengeWithProgress)

    suspend fun updateProgressCounter(day: Int, currentDay: Int, challengeId: ChallengeId, state: ChallengesState)

    suspend fun onChallengeFutureDayClicked(day: Int, challengeId: ChallengeId, state: ChallengesState)

    /**
     * Keyed by progressId rather than challengeId. day and currentDay are both Int, so argument
     * order matters.
     */
    suspend fun updateDay(progressId: ProgressId, day: Int, currentDay: Int, isSuccessful: Boolean, challengesState: ChallengesState, source: ChallengeFinishSource)

    suspend fun onPurchaseFailed()

    suspend fun onBackClicked()

    suspend fun authorize(state: ChallengesState, consumableProductsState: ConsumableProductsState, userState: LoadState, authSource: AuthSource)

    /**
     * This accepts only the Loaded variants, so content and progress must both be loaded before
     * calling.
     */
    suspend fun syncContent(content: ContentState.Loaded, progress: ProgressState.Loaded, source: ChallengeFinishSource)

    suspend fun submitAnswer(progress: ChallengeProgress, debugState: DataSourceMode, source: ChallengeFinishSource)

    /**
     * Unlike finishChallenges, this takes any ContentState variant.
     */
    suspend fun onPurchaseFlowFinished(source: NavigationEvent, productId: String, contentState: ContentState)

    suspend fun persistContent(contentState: ContentState, billingConfig: CuisineTypeUiState)

    suspend fun trackCall(challengeContent: ChallengeContent, callSource: ChallengeCallSource)

    suspend fun trackFinish(challengeId: ChallengeId, source: ChallengeFinishSource)

    /**
     * Not suspend. It returns the Flow right away, and values arrive only once it is collected.
     */
    fun observeCounter(): Flow<Int>

    /**
     * With ArrayList<*>, lists of any element type can be passed. Elements read as Any?, and
     * nothing can be added.
     */
    suspend fun updateList(challengeId: Int, challenges: ArrayList<*>)

    /**
     * deepLink may be null, but a mode is always required.
     */
    suspend fun handleDeepLink(deepLink: DeepLink?, deepLinkMode: DeepLinkMode)

    /**
     * purchaseState is nullable here and in openPurchase. featureAccessState is always required.
     */
    suspend fun startCoachChat(
        challengeId: ChallengeId,
        day: Int,
        source: CoachChatRequestSource,
        state: ChallengesState,
        userState: LoadState,
        billingState: PurchaseState?,
        pridaTroState: PridaTroState
    )

    /**
     * Both lists are star-projected, so their element types are not checked against each other.
     */
    suspend fun updateChallenges(first: ArrayList<*>, second: ArrayList<*>)

    suspend fun onOwnedChallengeClicked(challengeWithProgress: ChallengeWithProgress, pridaTroState: PridaTroState)

    suspend fun loadPlan(loadState: LoadState)

    suspend fun sendAnalytics(reason: String, challengeId: String, challengeName: String)

    suspend fun showPreview(challengeWithProgress: ChallengeWithProgress, source: ChallengePreviewSource)

    suspend fun applyFilter(deeplink: DeepLink.Challenge, access: FeatureAccessState)

    /**
     * id is a String, while most members take an Int challengeId.
     */
    suspend fun fetchByKey(key: String)

    suspend fun fetchPage(videoUrl: String, challengeId: ChallengeId, day: Int, challengesState: ChallengesState)

    suspend fun dismiss(access: FeatureAccessState)

    suspend fun restorePurchase(state: ChallengesState, userState: LoadState, billingState: PurchaseState?, pridaTroState: PridaTroState)

    suspend fun onChallengeFinishConfirmed(challengeId: ChallengeId, source: ChallengeFinishSource, challengesState: ChallengesState)

    suspend fun onReloadChallengesDataRequested(challengesState: ChallengesState, productResultState: AvailableProductsState, billingState: PurchaseFlowState)

    suspend fun selectVariant(challengeContent: ChallengeContent, simulatorState: SimulatorStatus, userState: LoadState, callSource: ChallengeCallSource)

    suspend fun onChallengeDetailsViewed(challengeId: ChallengeId, progressId: ProgressId, isPaywallAction: Int, challengesState: ChallengesState)
}
