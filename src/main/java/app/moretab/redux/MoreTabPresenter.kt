/*
 * Turns the more tab's item taps and navigation callbacks into MoreTabCoordinator calls and
 * dispatched redux actions. openSelectedItem is the entry point: a when over the tapped item sends
 * it to a coordinator screen, a dispatched action, launchBraceletFlow or openKit. The state
 * parameters it receives are read only on the branches that need them. openKit and getOtt suspend
 * because the login token comes from GetUserDataUseCase. The presenter holds no state of its own
 * beyond its injected collaborators.
 */
package app.moretab.redux

import analytics.bracelet.BraceletAction
import app.analytics.AnalyticsTracker
import app.analytics4.ConnectBandTracker
import app.analytics4.ScreenEventTracker
import app.band.state.BraceletsState
import app.deeplink3.LinkResolver
import app.deeplink4.MoreTabCoordinator
import app.deeplink4.TelneToUpsellMessages
import app.di.factory4.PridaTroState
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.moretab.flow.FlowEffects
import app.providers3.CbtState
import app.providers3.ReadingState
import app.redux.ActionDispatcher
import app.store2.StoreLinkBuilder
import app.system.NoOpCallbacks
import app.user.usecase.GetUserDataUseCase
import challenges.ChallengeAction
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ConnectBandSource
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import com.jalvivo.obvibex.reduxcore.moretab.ProfileDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.usercommon.models.Gender
import di.factory.ClickIdProvider
import hardware.state.HardwareState
import profilesync.LoadState
import purchase.flow.PurchaseFlowState
import usecase.Result
import user.OneTimeToken

/**
 * The more tab's effects (FlowEffects): each item opens its screen through MoreTabCoordinator, the
 * band item starts the bracelet flow, store and kit items open their shop links (with a one-time
 * login token for auto-renewing subscribers).
 */
class MoreTabPresenter(
    private val coordinator: MoreTabCoordinator,
    private val actionDispatcher: ActionDispatcher,
    private val linkResolver: LinkResolver,
    private val analyticsTracker: AnalyticsTracker,
    private val timeProvider: TimeProvider,
    private val connectBandTracker: ConnectBandTracker,
    private val screenEventTracker: ScreenEventTracker,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val storeLinkBuilder: StoreLinkBuilder,
    private val telneToUpsellMessages: TelneToUpsellMessages,
    private val callbacks: NoOpCallbacks,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val clickIdProvider: ClickIdProvider,
) : FlowEffects {

    override fun onMoreTabOpened(unreadMessagesCount: Int): Unit? = Unit

    /**
     * Tracks the connect-band source first, then dispatches the activation place ahead of the
     * launch action, so the place reaches the dispatcher before the flow is launched.
     */
    override suspend fun launchBraceletFlow(
        activationPlace: BraceletActivationSource,
        connectBandSource: ConnectBandSource,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        loadState: LoadState,
    ) {
        connectBandTracker.trackConnectBandSource(connectBandSource)
        actionDispatcher.dispatch(BraceletAction.UpdateActivationPlace(activationPlace))
        actionDispatcher.dispatch(BraceletAction.LaunchBraceletFlow)
    }

    override suspend fun openSelectedItem(
        selectedItem: MoreTabItem,
        braceletsState: BraceletsState,
        hardwareState: HardwareState,
        cbtState: CbtState,
        loadState: LoadState,
        billingState: PurchaseFlowState,
        pridaTroState: PridaTroState,
    ) {
        // Each branch is a single navigation or dispatch. Items that need state (band, CBT, scale,
        // kits) take it from the matching parameter. The no-screen items at the end fall through
        // to Unit, so tapping them does nothing.
        when (selectedItem) {
            MoreTabItem.STATISTICS -> coordinator.openStatistics()
            MoreTabItem.TRAININGS -> coordinator.openTrainings()
            MoreTabItem.FASTING -> coordinator.openFasting()
            MoreTabItem.CALORIE_TRACKER -> coordinator.openCalorieTracker()
            MoreTabItem.FOOD -> coordinator.openMealPlan()
            MoreTabItem.CHALLENGES -> actionDispatcher.dispatch(ChallengeAction.StartChallengesFlow)
            MoreTabItem.HELP -> coordinator.openSupport()
            MoreTabItem.PREMIUM_ACCESS -> coordinator.openSyraTra()
            MoreTabItem.MANAGE_SUBSCRIPTION -> coordinator.openSubscription()
            // The more tab's own band entry reuses launchBraceletFlow with fixed sources: MORE for
            // the activation place and MORE_TAB for tracking.
            MoreTabItem.BETTER_ME_BAND -> launchBraceletFlow(
                BraceletActivationSource.MORE,
                ConnectBandSource.MORE_TAB,
                braceletsState,
                hardwareState,
                loadState,
            )
            MoreTabItem.LEAVE_FEEDBACK -> coordinator.openFeedback()
            // A chapter opens only when both casts succeed: cbtState must be Loaded and its
            // activeChapterState a ReadingState.Loaded. In any other state the chain yields null
            // and the tap opens nothing.
            MoreTabItem.CBT -> ((cbtState as? CbtState.Loaded)?.activeChapterState as? ReadingState.Loaded)
                ?.let { coordinator.openCbtChapter(it.chapter.id) }
            MoreTabItem.WATER_TRACKER -> coordinator.openBriroRa()
            MoreTabItem.SNAP_YOUR_MEAL -> coordinator.openEvtaVik()
            // The screen event is sent before the referral screen opens, and only on this branch.
            MoreTabItem.INVITE_FRIEND -> {
                screenEventTracker.trackDefaultEvent()
                coordinator.openReferralProgram()
            }
            // The store link is built on each tap with the current click id, then opened as a URL.
            MoreTabItem.BETTER_ME_STORE -> coordinator.openUrl(storeLinkBuilder.obviBexStoreLink(clickIdProvider.getClickId()))
            // The coordinator receives whether hardwareState has a scale config; the presenter
            // makes no choice of its own here.
            MoreTabItem.BETTER_ME_SCALE -> coordinator.openScales(hardwareState.hasScaleConfig)
            // All kit items share one branch, and openKit picks the link for each item. A new kit
            // item needs an entry both here and in openKit's when, or tapping it opens nothing.
            MoreTabItem.PILATES_KIT,
            MoreTabItem.PILATES_POWER_KIT,
            MoreTabItem.PILATES_SCULPT_KIT,
            MoreTabItem.PILATES_STUDIO_KIT,
            MoreTabItem.CHAIR_YOGA_KIT,
            MoreTabItem.MINI_REFORMER_KIT,
            MoreTabItem.SCULPT_RECOVERY_KIT,
            MoreTabItem.FULL_BODY_KIT,
            MoreTabItem.WALKING_KIT,
            MoreTabItem.STRETCHING_KIT,
            MoreTabItem.SOMATIC_KIT,
            MoreTabItem.CALISTHENICS_KIT,
            MoreTabItem.CALISTHENICS_IVORY_KIT,
            -> openKit(selectedItem, loadState, billingState)
            // Nothing in the tree names a screen for these items.
            MoreTabItem.REMINDERS,
            MoreTabItem.PROMO_CODE,
            MoreTabItem.PERIOD_TRACKER,
            MoreTabItem.WALK,
            MoreTabItem.PILATES_CHALLENGE,
            MoreTabItem.ONE_ON_ONE_COACHING,
            -> Unit
        }
    }

    /**
     * An auto-renewing subscriber's kit link carries a one-time login token; any other opens the
     * store's link.
     */
    private suspend fun openKit(item: MoreTabItem, loadState: LoadState, billingState: PurchaseFlowState) {
        // A token is requested only for auto-renewing purchases. A null purchaseState makes the
        // safe call null, which is not equal to true, so token stays null and GetUserDataUseCase
        // is never called. getOtt can still return null when the result is not a successful token.
        val token = if (billingState.purchaseState?.hasAutoRenew() == true) getOtt() else null
        val clickId = clickIdProvider.getClickId()
        // isMale is true only for a Loaded state whose user's gender is MALE. A loading state, a
        // null user or any other gender gives false. Only the pilates and sculpt-recovery links
        // take it.
        val isMale = (loadState as? LoadState.Loaded)?.user?.gender == Gender.MALE
        // The else branch returns before openUrl, so an item with no link here opens nothing.
        val url = when (item) {
            MoreTabItem.PILATES_KIT -> storeLinkBuilder.pilatesKitLink(isMale, token, clickId)
            MoreTabItem.PILATES_POWER_KIT -> storeLinkBuilder.pinkPilatesPowerKitLink(token, clickId)
            MoreTabItem.PILATES_SCULPT_KIT -> storeLinkBuilder.pinkPilatesSculptKitLink(token, clickId)
            MoreTabItem.PILATES_STUDIO_KIT -> storeLinkBuilder.pinkPilatesStudioKitLink(token, clickId)
            MoreTabItem.CHAIR_YOGA_KIT -> storeLinkBuilder.chairYogaKitLink(token, clickId)
            MoreTabItem.MINI_REFORMER_KIT -> storeLinkBuilder.miniReformerKitLink(token, clickId)
            MoreTabItem.SCULPT_RECOVERY_KIT -> storeLinkBuilder.sculptRecoveryKitLink(isMale, token, clickId)
            MoreTabItem.FULL_BODY_KIT -> storeLinkBuilder.fullBodyKitLink(token, clickId)
            MoreTabItem.WALKING_KIT -> storeLinkBuilder.walkingKitLink(token, clickId)
            MoreTabItem.STRETCHING_KIT -> storeLinkBuilder.stretchingKitLink(token, clickId)
            MoreTabItem.SOMATIC_KIT -> storeLinkBuilder.somaticKitLink(token, clickId)
            // also runs the tracker on the built link and hands the same link on, so the URL that
            // opens is unchanged.
            MoreTabItem.CALISTHENICS_KIT -> storeLinkBuilder.calisthenicsKitLink(token, clickId)
                .also { connectBandTracker.trackCalisthenicsKit(it) }
            MoreTabItem.CALISTHENICS_IVORY_KIT -> storeLinkBuilder.ivoryCalisthenicsKitLink(token, clickId)
            else -> return
        }
        coordinator.openUrl(url)
    }

    /** The one-time login token, or null when it could not be had. */
    private suspend fun getOtt(): OneTimeToken? =
        (getUserDataUseCase() as? Result.Success<*>)?.value as? OneTimeToken

    override suspend fun openSyraTra(deeplink: String, hardwareState: HardwareState) {
        coordinator.openDeeplink(deeplink)
    }

    override fun openMyProfile(source: ProfileDetailsSource) {
        coordinator.openProfile()
    }

    /**
     * The tap source is passed on, whereas openMyProfile opens the profile whatever its source.
     */
    override fun openAddWeight(source: AddWeightTapSource) {
        coordinator.openAddWeight(source)
    }

    override fun trackAddWeightTap(source: AddWeightTapSource) {
        // No tracker handed to the presenter sends the weight tap.
    }

    /**
     * onBack, finish and closeFlow all go one step back through coordinator.goBack, and none of
     * them dispatches an action.
     */
    override fun onBack() {
        coordinator.goBack()
    }

    override fun showMoreTab() {
    }

    override fun finish() {
        coordinator.goBack()
    }

    override fun closeFlow() {
        coordinator.goBack()
    }

    override fun refresh() {
    }

    override fun resetFlow() {
    }

    override fun onResume() {
    }
}
