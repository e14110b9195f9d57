package challenges

import app.deeplink3.DeepLink
import app.deeplink3.HighlightTarget
import app.factories6.FeatureAccessState
import app.navigation4.NavigationEvent
import app.di.factory4.PridaTroState
import billing.store.AvailableProductsState
import billing.store.CuisineTypeUiState
import challenge.ChallengeContent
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
    suspend fun openChallengePreview(challengeId: Int, challengesState: ChallengesState, challenge: ChallengeContent?, source: ChallengePreviewSource)

    suspend fun finishChallenge(currentProgress: ChallengeProgress, previousProgress: ChallengeProgress, challengesState: ChallengesState, source: ChallengeFinishSource)

    /**
     * challengeId is a String here and in sendAnalytics, unlike the Int ids used elsewhere.
     */
    suspend fun logEvent(reason: String, challengeId: String, challengeName: String)

    suspend fun loadUserProfile()

    suspend fun trackChallengeEvent(eventName: String, challengeId: Int, challengesState: ChallengesState)

    suspend fun trackDayFinish(challengeId: Int, day: Int, source: ChallengeFinishSource, challengesState: ChallengesState)

    suspend fun loadChallenges(challengesState: ChallengesState, loadState: LoadState)

    suspend fun joinChallenge(challenge: ChallengeContent, source: ChallengeJoinSource)

    /**
     * duration and totalDuration share a type, so their order cannot be checked by the compiler.
     */
    suspend fun trackDayDuration(challengeId: Int, day: Int, duration: Duration, totalDuration: Duration, challengesState: ChallengesState)

    suspend fun openChallenge(challenge: ChallengeWithProgress)

    suspend fun trackDayProgressChanged(challengeId: Int, day: Int, currentDay: Int, challengesState: ChallengesState)

    suspend fun trackDayOpened(challengeId: Int, day: Int, challengesState: ChallengesState)

    /**
     * Keyed by progressId rather than challengeId. day and currentDay are both Int, so argument
     * order matters.
     */
    suspend fun updateDay(progressId: Int, day: Int, currentDay: Int, isSuccessful: Boolean, challengesState: ChallengesState, source: ChallengeFinishSource)

    suspend fun refreshChallenges()

    suspend fun trackScreenView()

    suspend fun requestAuth(challengesState: ChallengesState, purchaseFlowState: PurchaseFlowState, loadState: LoadState, source: AuthSource)

    /**
     * This accepts only the Loaded variants, so content and progress must both be loaded before
     * calling.
     */
    suspend fun finishChallenges(content: ContentState.Loaded, progress: ProgressState.Loaded, source: ChallengeFinishSource)

    suspend fun submitAnswer(progress: ChallengeProgress, debugState: DataSourceMode, source: ChallengeFinishSource)

    /**
     * Unlike finishChallenges, this takes any ContentState variant.
     */
    suspend fun applySimulatorStatus(status: SimulatorStatus, id: String, contentState: ContentState)

    suspend fun persistContent(contentState: ContentState, billingConfig: CuisineTypeUiState)

    suspend fun trackChallengeCall(challenge: ChallengeContent, source: ChallengeCallSource)

    suspend fun trackLorraVio(challengeId: Int, source: ChallengeFinishSource)

    /**
     * Not suspend. It returns the Flow right away, and values arrive only once it is collected.
     */
    fun observeCounter(): Flow<Int>

    /**
     * With ArrayList<*>, lists of any element type can be passed. Elements read as Any?, and
     * nothing can be added.
     */
    suspend fun trackItems(challengeId: Int, items: ArrayList<*>)

    /**
     * deepLink may be null, but a mode is always required.
     */
    suspend fun handleDeepLink(deepLink: DeepLink?, mode: DeepLinkMode)

    /**
     * purchaseState is nullable here and in openPurchase. featureAccessState is always required.
     */
    suspend fun requestCoachChat(
        challengeId: Int,
        day: Int,
        source: CoachChatRequestSource,
        challengesState: ChallengesState,
        loadState: LoadState,
        purchaseState: PurchaseState?,
        featureAccessState: FeatureAccessState
    )

    /**
     * Both lists are star-projected, so their element types are not checked against each other.
     */
    suspend fun updateChallenges(first: ArrayList<*>, second: ArrayList<*>)

    suspend fun startChallenge(challenge: ChallengeWithProgress, featureAccessState: FeatureAccessState)

    suspend fun loadPlan(loadState: LoadState)

    suspend fun sendAnalytics(reason: String, challengeId: String, challengeName: String)

    suspend fun trackPreview(challenge: ChallengeWithProgress, source: ChallengePreviewSource)

    suspend fun openDeepLinkTarget(target: HighlightTarget, event: NavigationEvent)

    /**
     * id is a String, while most members take an Int challengeId.
     */
    suspend fun loadById(id: String)

    suspend fun fetchPage(videoUrl: String, challengeId: Int, day: Int, challengesState: ChallengesState)

    suspend fun navigate(event: NavigationEvent)

    suspend fun openPurchase(challengesState: ChallengesState, loadState: LoadState, purchaseState: PurchaseState?, featureAccessState: FeatureAccessState)

    suspend fun trackFinishOpened(challengeId: Int, source: ChallengeFinishSource, challengesState: ChallengesState)

    suspend fun loadProducts(challengesState: ChallengesState, billingConfig: CuisineTypeUiState, products: AvailableProductsState)

    suspend fun startChallengeCall(challenge: ChallengeContent, pridaTroState: PridaTroState, loadState: LoadState, source: ChallengeCallSource)

    suspend fun trackDayProgress(challengeId: Int, day: Int, currentDay: Int, challengesState: ChallengesState)
}
