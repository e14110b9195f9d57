/*
 * Turns bracelet screen events into three kinds of side effect: analytics events through
 * BraceletAnalytics, redux actions through ActionDispatcher, and navigation through
 * PolicyNavigator. The class keeps no state of its own beyond the injected collaborators, so each
 * method decides from the snapshot the caller passes in (BraceletsState, HardwareState, LoadState,
 * PurchaseFlowState). The suspend methods call use cases for assigned hardware, user data and
 * sleep time, and branch on the returned Result before they dispatch or navigate. Many methods
 * track their event before they navigate. Deep links are opened by string resource id, with path
 * arguments supplied in order by a lambda returning an array.
 */
package app.bracelets.middleware

import analytics8.BraceletAnalytics
import analytics8.pelviVanSourceToString
import analytics8.closeSourceToString
import analytics8.itemTypeToString
import analytics8.percentageToString
import analytics8.permissionResultToString
import analytics8.resultSourceToString
import analytics8.screenNameToString
import analytics8.switchStateToString
import app.analytics.events5.BandBluetoothTapEvent
import app.analytics.events5.BandConnectSkipConfirmTapEvent
import app.analytics.events5.BandConnectSkipTapEvent
import app.analytics.events5.BandDeleteConfirmationTapEvent
import app.analytics.events5.BandDeleteTapEvent
import app.analytics.events5.BandGuideTapEvent
import app.analytics.events5.BandLocationTapEvent
import app.analytics.events5.BandQrCodeScanEvent
import app.analytics.events5.PelviVanBackTapEvent
import app.analytics.events5.PelviVanTapEvent
import app.analytics.events5.WelbeLioArticleTapEvent
import app.analytics.events5.BuyBandTapEvent
import app.analytics.events5.DailyRecapOpenTapEvent
import app.analytics.events5.LogInTapEvent
import app.analytics.events5.SignUpTapEvent
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state.RecapAvailabilityState
import app.band.state2.ConnectionStep
import app.band.state2.PermissionTapAction
import app.bracelet.BraceletEventHandler
import app.bracelets.SetBandSleepTimeRequest
import app.bracelets.SetBandSleepTimeUseCase
import app.bracelets.mapping.SettingsLocalizationHolder
import app.connectivity.contract.ConnectivityMonitor
import app.deeplink3.HighlightTarget
import app.di.factory.HardwareRequestHandler
import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.factories6.FeatureAccessState
import app.onboarding.StartOnboardingAction
import app.storelink.StoreLinkBuilder
import analytics.bracelet.BandAction2
import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletsScreenAction
import auth.events.OpenLogin
import auth.events.OpenRegistration
import com.jalvivo.obvibex.bracelets.mappers.InfoType
import com.jalvivo.obvibex.common.sources.PurchaseSource
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState
import com.jalvivo.obvibex.domainpurchasesmodel.models.hasAutoRenew
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.bracelets.PopularArticlesFitnessTrackerItem
import com.jalvivo.obvibex.reduxcore.bracelets.PopularArticlesItem
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PelviVanSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CallSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.CloseSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.InsightItemOpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.OpenStatisticsSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ResultSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.common.AuthSource
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorSource
import com.jalvivo.workoutme.R
import app.error.ErrorEffect
import hardware.intent.HardwareAction
import hardware.intent.QrCodeAction
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import logging.Logger2
import masking.maskSubstring
import bracelets.di.PolicyNavigator
import profilesync.LoadState
import profilesync.PurchaseStateFilters
import purchase.flow.PurchaseFlowState
import app.redux.ActionDispatcher
import usecase.Result
import app.zendesk.ZendeskCategory
import user.OneTimeToken
import user.User2
import user.UserAccount
import user.hasLimitedMobility
import java.net.URLEncoder
import java.time.temporal.ChronoUnit
import app.user.usecase.GetUserDataUseCase
import di.factory.ClickIdProvider

/**
 * Collaborators are used only through the calls in this class. The user-data use case is accepted
 * as a token source only when its success value is a OneTimeToken; the hardware request handler's
 * result is read as a list of assigned items.
 */
internal class BraceletNavigationActions(
    private val getAssignedHardwareUseCase: HardwareRequestHandler,
    private val coordinator: PolicyNavigator,
    private val analytics: BraceletAnalytics,
    private val infoTypeToUserGuideInfoMapper: SettingsLocalizationHolder,
    private val generateOneTimeTokenUseCase: GetUserDataUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider,
    private val setBandSleepTimeUseCase: SetBandSleepTimeUseCase,
    private val clickIdProvider: ClickIdProvider,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val connectivityManager: ConnectivityMonitor,
    private val bandLinkProvider: StoreLinkBuilder
) : BraceletEventHandler {

    /**
     * A screen view is logged only for a non-null source. Offline, only the NoInternetConnection
     * effect is emitted and no support action is dispatched; online, a support-contact action for
     * the Band category is dispatched instead.
     */
    override suspend fun onScreenOpened(screenSource: ScreenNameSource?) {
        screenSource?.let { analytics.logScreenView(it) }
        if (!connectivityManager.isNetworkAvailable) {
            uiEffectDispatcher.emitEffect(ErrorEffect.NoInternetConnection)
        } else {
            actionDispatcher.dispatch(
                FeedbackAction.ContactSupportWithHardwareIssue(ZendeskCategory.Band)
            )
        }
    }

    /**
     * The QR flow is first marked handled, and then setup mode is set to QR code. Navigation to
     * openWelvoNor happens only for users who have passed onboarding; for the others this method
     * navigates nowhere.
     */
    override suspend fun saveDeviceSettings(userState: LoadState.Loaded) {
        actionDispatcher.dispatch(QrCodeAction.OnQrCodeFlowHandled)
        actionDispatcher.dispatch(BraceletAction.SetupMode.SetQrCode)
        if (userState.user.isOnboardingPassed) {
            coordinator.openWelvoNor()
        }
    }

    /**
     * Setup mode is set only outside onboarding. For a user who has passed onboarding, the
     * destination depends on onOnboarding: true opens notification settings with false, and false
     * opens openWelvoNor.
     */
    override suspend fun setDeviceConnected(userState: LoadState.Loaded, onOnboarding: Boolean) {
        actionDispatcher.dispatch(QrCodeAction.OnQrCodeFlowHandled)
        if (!onOnboarding) {
            actionDispatcher.dispatch(BraceletAction.SetupMode.SetQrCode)
        }
        if (userState.user.isOnboardingPassed) {
            if (onOnboarding) coordinator.openNotificationSettings(false) else coordinator.openWelvoNor()
        }
    }

    /**
     * Builds a store link and opens it. An auto-renewing purchase gets a link that carries a
     * one-time token, while any other purchase state gets the plain app-store link. fromStatistic
     * is true only when the activation source is STATISTICS.
     */
    override suspend fun loadBandData(
        purchaseFlowState: PurchaseFlowState,
        state: BraceletsState
    ) {
        // A null purchase state counts as not auto-renewing, so it takes the token-free branch.
        val isAutoRenew = purchaseFlowState.purchaseState?.hasAutoRenew() ?: false
        val clickId = clickIdProvider.getClickId()
        val isFromStats = state.activationSource == BraceletActivationSource.STATISTICS

        if (isAutoRenew) {
            // If the use case fails or returns something other than a OneTimeToken, the token is
            // null. The link is still built and opened in that case, and null is passed to
            // buildStoreLink and maskSubstring.
            generateOneTimeTokenUseCase.invoke().let { result ->
                val oneTimeToken = (result as? Result.Success<*>)?.value as? OneTimeToken
                val fullUrl = bandLinkProvider.buildStoreLink(
                    token = oneTimeToken?.token,
                    clickId = clickId,
                    fromStatistic = isFromStats
                )

                // Analytics only receives the link with the one-time token masked out
                val maskedUrl = fullUrl.maskSubstring(oneTimeToken?.token)
                analytics.analytics.track(BuyBandTapEvent(url = maskedUrl))
                coordinator.openUriString(fullUrl)
            }
        } else {
            // No token is requested on this path, so the same link is both tracked and opened.
            val fullUrl = bandLinkProvider.buildAppStoreLink(
                clickId = clickId,
                fromStatistic = isFromStats
            )

            analytics.analytics.track(BuyBandTapEvent(url = fullUrl))
            coordinator.openUriString(fullUrl)
        }
    }

    /**
     * Before the delete dialog opens, the delete tap is tracked and the OneSignal tag
     * hardware_purchase_valid is set to "0", so both happen even if the user then cancels the
     * dialog.
     */
    override fun dismissDialog() {
        analytics.analytics.apply {
            track(BandDeleteTapEvent.BAND_DELETE_TAP)
            updateOneSignalTags(mapOf("hardware_purchase_valid" to "0"))
        }
        coordinator.navigator.navigateToDeleteBandDialog()
    }

    /**
     * Only a ScreenTarget produces a scan event. Its first field is always "yes" and its second is
     * the target's item type; every other target is ignored.
     */
    override fun onQrCodeScanned(highlightTarget: HighlightTarget) {
        when (highlightTarget) {
            is HighlightTarget.ScreenTarget -> {
                analytics.analytics.track(
                    event = BandQrCodeScanEvent(
                        "yes",
                        highlightTarget.itemTypeToString()
                    )
                )
            }

            else -> {}
        }
    }

    /**
     * Until assigned hardware reaches Loaded (Initial, Loading or Error), it is fetched and the
     * returned list decides the route. Once it is Loaded, the route depends only on hasBandConfig.
     */
    override suspend fun startFlow(hardwareState: HardwareState) {
        when (hardwareState.assignedHardwareState) {
            AssignedHardwareState.Initial,
            AssignedHardwareState.Loading,
            AssignedHardwareState.Error -> {
                getAssignedHardwareUseCase.invoke().also { result ->
                    when (result) {
                        is Result.Failure -> {
                            // On failure, LoadingFailed is recorded in the store before
                            // openWelvoNor is opened.
                            actionDispatcher.dispatch(HardwareAction.LoadingFailed)
                            coordinator.openWelvoNor()
                        }
                        is Result.Success -> {
                            // Loaded is dispatched even for an empty list. For example, one item
                            // leads to Loaded, then a LoginStep scan, then notification settings;
                            // zero items lead to Loaded and then profile welcome.
                            actionDispatcher.dispatch(HardwareAction.Loaded(result.value))
                            if (result.value.isNotEmpty()) {
                                actionDispatcher.dispatch(
                                    BandAction2.ScanAction.StartScan(
                                        braceletsFlowStrategy = ConnectionStep.LoginStep,
                                        payload = null
                                    )
                                )
                            }
                            if (result.value.isNotEmpty()) coordinator.openNotificationSettings(false)
                            else coordinator.openProfileWelcome()
                        }
                    }
                }
            }

            is AssignedHardwareState.Loaded -> {
                // A null hasBandConfig fails the == true test and goes to profile welcome.
                if (hardwareState.hasBandConfig == true) {
                    coordinator.openNotificationSettings(false)
                } else {
                    coordinator.openProfileWelcome()
                }
            }
        }
    }

    /**
     * The statistics deep link receives two arguments in this order: BAND_INFO, then the source
     * that opened the insight.
     */
    override fun trackInsightOpened(openingSource: InsightItemOpenStatisticsSource) {
        analytics.logInsightItemOpened(openingSource)
        coordinator.openUriPath(R.string.deep_link_statistics) {
            arrayOf(OpenStatisticsSource.BAND_INFO, openingSource)
        }
    }

    override suspend fun processActivityRecord(
        state: BraceletsState,
        featureAccessState: FeatureAccessState,
        userProperties: LoadState
    ) {
        // The checks run in priority order. A low-progress user always starts onboarding from the
        // plan tab, whatever the recap state.
        if (PurchaseStateFilters.isLowProgressState(userProperties)) {
            actionDispatcher.dispatch(StartOnboardingAction(SyroNorSource.FitnessTrackerPlanTab))
        } else if (
            (state.dailyRecapState as? RecapAvailabilityState.Available)?.lastSeen == null &&
            state.recapVisibilityCheck(timeProvider.getLocalDateTime()) &&
            featureAccessState.isFeatureAvailable(Feature.BAND_DAILY_RECAP)
        ) {
            // The recap opens only when all three checks hold. The first check is also true when
            // the recap state is not Available at all, because the safe cast then yields null. The
            // visibility check uses the current local date-time, and the feature flag must allow
            // BAND_DAILY_RECAP.
            actionDispatcher.dispatch(
                BraceletsScreenAction.OpenBandDailyRecapScreen(
                    true
                )
            )
        } else {
            // This is the fallback when neither onboarding nor the recap applies.
            coordinator.openNotificationSettings(false)
        }
    }

    /**
     * Logs a BAND_INFO screen view and then opens the band support deep link; it dispatches
     * nothing to the store.
     */
    override fun reset() {
        analytics.logScreenView(ScreenNameSource.BAND_INFO)
        coordinator.openUriPath(R.string.deep_link_bracelets_band_support)
    }

    /**
     * A back-tap event with the band's settings is tracked only while the connection is Connected.
     * Navigating back happens in every case.
     */
    override fun removeBandItem(state: BraceletsState) {
        val hardwareItem = state.connectionState
        if (hardwareItem is ConnectionState2.Connected) {
            // This value is the heart-rate tracking flag from the hardware config, reported as a
            // switch state.
            val isConnected = state.hardwareConfig.heartRateTrackingEnabled
            with(hardwareItem.hardwareData) {
                val brightness = brightnessLevel
                val displayTimeout = displayTimeout
                analytics.analytics.track(
                    event = PelviVanBackTapEvent(
                        heartRate = isConnected.switchStateToString(),
                        brightness = brightness.percentageToString(),
                        timeout = displayTimeout.toString()
                    )
                )
            }
        }
        coordinator.navigateBack()
    }

    override fun openBandInfoScreen(
        userProperties: LoadState,
        callSource: CallSource,
        closeSource: CloseSource
    ) {
        // The screen name defaults to ACCOUNT_SCREEN. Only a loaded user with an IdentifiedAccount
        // switches it to CONNECT_BAND_PREVIEW.
        var screenSource = ScreenNameSource.ACCOUNT_SCREEN
        if (userProperties is LoadState.Loaded && userProperties.user.account is UserAccount.IdentifiedAccount) {
            screenSource = ScreenNameSource.CONNECT_BAND_PREVIEW
        }

        analytics.analytics.track(
            event = BandConnectSkipTapEvent(
                screenName = screenSource.screenNameToString(),
                place = closeSource.closeSourceToString()
            )
        )

        // closeSource only feeds the analytics event; the info screen receives just callSource.
        coordinator.openUriPath(R.string.deep_link_info_screen) {
            arrayOf(callSource)
        }
    }

    /**
     * Picks the article list by band type, and a missing band config is treated as V_101. newValue
     * is matched against item ids; with no match, nothing is tracked or opened.
     */
    override fun openSelectedCynoRixItem(newValue: Int, hardwareState: HardwareState) {
        val deviceVersion = hardwareState.bandConfig?.bandType ?: BandType.V_101
        val itemList =
            if (deviceVersion == BandType.V_101) {
                PopularArticlesItem.entries
            } else {
                PopularArticlesFitnessTrackerItem.entries
            }

        itemList.find { it.id == newValue }?.let { currentItem ->
            analytics.analytics.track(
                event = WelbeLioArticleTapEvent(
                    articleName = currentItem.articleName,
                    articleId = currentItem.id.toString()
                )
            )
            Logger2.tag("CynoRixNavigation")
                .log("Url for manual navigation is ${currentItem.url}")
            // The URL is encoded so that it travels as a single deep-link path argument. For
            // example, "a b/c" becomes "a+b%2Fc". The log line above records the raw URL.
            val encodedUrl = URLEncoder.encode(currentItem.url, "UTF-8")
            coordinator.openUriPath(R.string.deep_link_bracelets_band_manual) {
                arrayOf(encodedUrl)
            }
        }
    }

    override fun openWelcomeScreen() {
        coordinator.openProfileWelcome()
    }

    override fun openBandDailyRecapScreen(dailyRecapState: RecapAvailabilityState) {
        // The recap opens before tracking, so navigation does not depend on the state. An event is
        // sent only for an Available recap that is not being seen for the first time.
        coordinator.openUriPath(R.string.deep_link_band_daily_recap)
        val today = timeProvider.getLocalDate()
        with(dailyRecapState as? RecapAvailabilityState.Available) {
            if (this != null && !this.isFirstTimeSeen) {
                // The value is whole days from the last recap day to today. A last day three days
                // ago gives "3", and a last day after today gives a negative count.
                val days = ChronoUnit.DAYS.between(this.lastDayWithRecap, today)
                analytics.analytics.track(DailyRecapOpenTapEvent(days.toString()))
            }
        }
    }

    /**
     * Records WEB_PREVIEW as the activation place in the store and logs the same source with the
     * CONNECT_BAND_PREVIEW screen name; it loads nothing.
     */
    override suspend fun fetchLatestBandState() {
        val newValue = BraceletActivationSource.WEB_PREVIEW
        actionDispatcher.dispatch(BraceletAction.UpdateActivationPlace(newValue))
        analytics.logBraceletActivation(
            activationSource = newValue,
            screenName = ScreenNameSource.CONNECT_BAND_PREVIEW
        )
    }

    /**
     * Navigates back only when hardware is Loaded with at least one item; any other state, or an
     * empty list, leaves the screen as it is.
     */
    override fun registerDevice(assignedHardwareState: AssignedHardwareState) {
        (assignedHardwareState as? AssignedHardwareState.Loaded)?.let { data ->
            if (data.items.isNotEmpty()) {
                coordinator.navigateBack()
            }
        }
    }

    override suspend fun requestBandPermission() {
        // The login is dispatched with the ME_BAND source, and the tap is tracked with the fixed
        // place "account_screen".
        actionDispatcher.dispatch(OpenLogin(AuthSource.ME_BAND))
        analytics.analytics.track(LogInTapEvent("account_screen"))
    }

    /**
     * The tap event records where the user came from, and then the band settings deep link opens
     * without arguments.
     */
    override fun openPelviVan(pelviVanSource: PelviVanSource) {
        analytics.analytics.track(
            event = PelviVanTapEvent(
                from = pelviVanSource.pelviVanSourceToString()
            )
        )
        coordinator.openUriPath(R.string.deep_link_bracelets_band_settings)
    }

    /**
     * Each permission or confirmation action maps to its own analytics call, and a null action
     * tracks nothing. Navigating back happens in every case, after tracking.
     */
    override fun onBackClicked(permissionTapAction: PermissionTapAction?) {
        with(permissionTapAction) {
            when (this) {
                // A delete confirmation reached through this path is always recorded with result
                // NO.
                PermissionTapAction.SendBandDeleteConfirmationTap -> {
                    analytics.analytics.track(
                        BandDeleteConfirmationTapEvent(
                            result = ResultSource.NO.resultSourceToString()
                        )
                    )
                }

                is PermissionTapAction.SendOnBluetoothConfirmTap ->
                    analytics.logPermissionRequest(result, screenNameSource)

                is PermissionTapAction.SendOnBluetoothRequestButtonTap -> {
                    analytics.analytics.track(
                        BandBluetoothTapEvent(
                            result = result.permissionResultToString()
                        )
                    )
                }

                is PermissionTapAction.SendOnLocationConfirmTap ->
                    analytics.logPermissionResponse(result, screenNameSource)

                is PermissionTapAction.SendOnLocationRequestButtonTap -> {
                    analytics.analytics.track(
                        BandLocationTapEvent(
                            result = result.permissionResultToString()
                        )
                    )
                }

                null -> {}
            }
        }
        coordinator.navigateBack()
    }

    override suspend fun resumeBandSync() {
        // The registration is dispatched with the ME_BAND source, and the sign-up tap is tracked
        // with the ACCOUNT_SCREEN name.
        actionDispatcher.dispatch(OpenRegistration(AuthSource.ME_BAND))
        analytics.analytics.track(
            SignUpTapEvent(
                screenName = ScreenNameSource.ACCOUNT_SCREEN.screenNameToString()
            )
        )
    }

    /**
     * Routes the user after band onboarding based on the call source, subscription, mobility and
     * band config. Some worked cases: QR with a limited subscription opens the upsell; QR with a
     * full subscription opens notification settings when connected and otherwise clears to
     * launch_onboarding; QR with no subscription opens the gift link for limited mobility and
     * otherwise the trial switch; a non-QR source skips all subscription checks.
     */
    override fun onBandOnboardingFinished(
        user: User2,
        purchaseFlowState: PurchaseFlowState,
        callSource: CallSource,
        hardwareState: HardwareState
    ) {
        val isPurchased = purchaseFlowState.purchaseState is PurchaseState.Purchase.FullSubscription
        // A full subscription also counts here, so this is true for either subscription type.
        val isOnLimitedTrial =
            isPurchased || purchaseFlowState.purchaseState is PurchaseState.Purchase.LimitedSubscription
        val isLimitedMobility = user.hasLimitedMobility()
        val isQrCodeSource = callSource == CallSource.QR_CODE
        // Inside the QR branch this equals "not fully purchased", which separates the upsell from
        // the settings route.
        val value = isQrCodeSource && !isPurchased
        // A null config counts as not connected.
        val isConnected = hardwareState.hasBandConfig == true

        if (!isConnected) {
            // The skip confirmation is tracked whenever no band config exists, before and
            // regardless of the route taken.
            analytics.analytics.track(BandConnectSkipConfirmTapEvent.SKIP_CONFIRM_TAP)
        }

        if (isQrCodeSource) {
            if (isOnLimitedTrial) {
                when (value) {
                    true -> coordinator.openUriPath(R.string.deep_link_upsell) {
                        arrayOf(PurchaseSource.TODAY_UPSELL)
                    }

                    false -> {
                        // The true argument here differs from the false passed by the other flows
                        // in this class.
                        if (isConnected) coordinator.openNotificationSettings(true)
                        else coordinator.clearBackStack(R.id.launch_onboarding)
                    }
                }
            } else {
                if (isLimitedMobility) {
                    coordinator.openUriPath(R.string.deep_link_subscription_gift_app_launch_new)
                } else {
                    coordinator.openUriPath(R.string.deep_link_purchases_trial_switch) {
                        arrayOf(
                            if (isQrCodeSource) PurchaseSource.QR_FLOW else PurchaseSource.LAUNCH
                        )
                    }
                }
            }
        } else {
            if (isConnected) {
                coordinator.openNotificationSettings(true)
            } else {
                coordinator.clearBackStack(R.id.launch_onboarding)
            }
        }
    }

    override fun openWelcomeMeBandScreen() {
        coordinator.openWelvoNor()
    }

    override suspend fun saveWorkoutRecord(state: BraceletsState) {
        // Sleep minutes are sent only while Connected and only when an entry exists for today's
        // local date; otherwise the use case is not called.
        if (state.connectionState is ConnectionState2.Connected) {
            val dateNow = timeProvider.getLocalDateTime().toLocalDate()
            val dayItem = state.healthData.dailySleep[dateNow]
            if (dayItem != null) {
                // Only the light and deep sleep minutes of today's entry are forwarded; its Result
                // is not inspected.
                val req = SetBandSleepTimeRequest(
                    lightSleepMin = dayItem.lightSleepInMins,
                    deepSleepMin = dayItem.deepSleepInMins
                )
                setBandSleepTimeUseCase.invoke(req)
            }
        }
    }

    /** Nothing dispatches BraceletsScreenAction.Refresh; there is no screen to open for it. */
    override fun refresh() {
    }

    /** "Maybe later" on the notifications access screen closes it. */
    override fun dismissNotificationsAccessSettings() {
        coordinator.navigateBack()
    }

    override fun onBandDisconnected() {
        // The guide tap is tracked first. Then the USER_GUIDE info is resolved and passed to the
        // policies deep link as title followed by URL.
        analytics.analytics.track(event = BandGuideTapEvent.bandGuideTap)

        val info = infoTypeToUserGuideInfoMapper.invoke(InfoType.USER_GUIDE)
        Logger2.tag("BraceletLog")
            .log("url is ${info.url}, title is ${info.title}")
        coordinator.openUriPath(R.string.deep_link_policies) {
            arrayOf(info.title, info.url)
        }
    }
}
