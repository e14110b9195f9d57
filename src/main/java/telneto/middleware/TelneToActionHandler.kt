/*
 * Turns UI requests from the TelneTo screens into Redux actions, navigation calls, analytics
 * events and background task calls, without storing any mutable state of its own. Most methods
 * read the state snapshots passed in (chat, consents, coach, hardware, user), pick a case, then
 * dispatch through actionDispatcher, route through coordinator and track through analytics. Load
 * methods run a task, cast its Result and dispatch a loaded action, using the value or a fallback
 * such as null, false or zeros; some only log failures. Consent methods check connectivity first
 * and pass private method references as callbacks, so the accept or withdraw outcome comes back
 * later through those handlers. The measurement-update flow spans updateProfile (seeds the form),
 * onMeasurementStepChanged and saveMeasurementStep (step tracking), handleOrder (unit conversion
 * and dispatch) and saveBodyMeasurements (tracking, persisting, navigation).
 */
package telneto.middleware

import analytics.events.ChatScreenViewEvent
import analytics.events.ChatSendTapEvent
import analytics.events.LogWeightSaveTapEvent
import analytics.events.MealSnapAddPhotoTapEvent
import analytics.events.MealSnapOpenTapEvent
import analytics.events.MeasUpdateCloseTapEvent
import analytics.events.MeasUpdateNextTapEvent
import analytics.events.MeasUpdateOpenTapEvent
import analytics.events.MeasUpdateSaveTapEvent
import analytics.events.MeasurementSystemTapEvent
import app.coach.event.ChatScreenViewEvent as CoachChatScreenViewEvent
import app.coach.event.ChatSendTapEvent as CoachChatSendTapEvent
import app.coach.event.CoachInfoScreenViewEvent
import app.coach.event.CoachSelectTapEvent
import app.coach.event.ConsentScreenViewEvent
import app.coach.event.PrivacyPolicyOpenEvent
import app.connectivity.contract.ConnectivityMonitor
import app.dailyactivity.DailyActivitySyncWorkerConfig
import app.deeplink2.DeepLinkAction
import app.deeplink3.DeepLink
import app.domain.model.TimeProvider
import app.measurement.ExceptionContainer
import app.measurement.MeasurementSystem2 as FreshMeasurementSystem
import app.measurement.FreshMeasurementsAndValues
import app.factories6.FeatureAccessState
import app.locale.formatting.LocalizedStrings
import app.dalnolor.prefs.DalnoLorPrefs
import app.premium.view.TelneToViewModel
import app.analytics5.DailyActivitySyncTracker
import app.premiumanalytics.toCoachSourceParam
import app.premiumanalytics.toMeasurementSystemParam
import app.premiumanalytics.toScreenNameParam
import app.scale.action.ScaleChatsConsentAction
import app.sync.requests.TelneToBuyTask
import app.sync.requests.TelneToCountTask
import app.sync.requests.TelneToDetailTask
import app.sync.requests.TelneToFetchTask
import app.sync.requests.TelneToListTask
import app.sync.requests.TelneToStatusTask
import app.sync.requests.SaveCompletedWorkoutRequest
import app.sync.requests.SaveCompletedWorkoutTask
import app.sync.requests.SaveMeasurementsRequest
import app.sync.requests.SaveMeasurementsTask
import app.sync.requests.SaveEvtaVikDateRequest
import app.sync.requests.SaveEvtaVikDateTask
import app.sync.requests.SaveUpdateYourMeasurementsDateRequest
import app.sync.requests.SaveUpdateYourMeasurementsDateTask
import app.factories3.TextSnackbar
import app.factories3.UiEffectDispatcher
import app.di.factory4.WebTagGroup
import app.di.factory4.PridaTroState
import app.di.factory4.matchesWhitelist
import businesschat.BusinessChatAction
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.domainchatmodel.models.ChatActiveStatus
import com.jalvivo.obvibex.domainchatmodel.models.StreamChatType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.consents.ProvideConsentResult
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.ScreenName
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.reduxcore.telneto.utils.HandledException
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import com.jalvivo.obvibex.reduxcore.scale.actions.ScaleChatsConsentSource
import app.chat.effects.AuthorizationState
import app.chat.effects.ChatAction
import app.chat.effects.StreamChatState
import com.jalvivo.obvibex.reduxcore.streamchat.exceptions.NoAvailableChatsException
import app.chat.effects.findActiveChat
import app.chat.effects.getUnreadMessagesCount
import app.chat.effects.hasSingleChat
import com.jalvivo.obvibex.sdk.management.streamchat.StreamChatAuthResult
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R
import hardware.state.HardwareState
import android.net.Uri
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import app.format.roundHalfUp
import measurement2.Measurement
import coach.personal.ZaltaDexState
import premiummappers.UpdateMeasurementsStepToScreenNameMapper
import telneto.navigation.TelneToRouter
import premiumproviders.CoachMessageFactory
import premiumproviders.ConvertedMeasurementsProvider
import premiumproviders.UserWeightProvider
import app.effects.TelneToAction
import app.effects.TelneToState
import profilesync.LoadState
import profilesync.UpdateMeasurementSystem
import profilesync.UserAction
import progress.events.MyProgressInfoTapEvent
import progress.events.LogWeightSaveTapEvent as ProgressLogWeightSaveTapEvent
import progress.events.MeasUpdateCloseTapEvent as ProgressMeasUpdateCloseTapEvent
import progress.events.MeasUpdateNextTapEvent as ProgressMeasUpdateNextTapEvent
import progress.events.MeasUpdateOpenTapEvent as ProgressMeasUpdateOpenTapEvent
import progress.events.MeasUpdateSaveTapEvent as ProgressMeasUpdateSaveTapEvent
import progress.events.MeasurementSystemTapEvent as ProgressMeasurementSystemTapEvent
import app.redux.ActionDispatcher
import usecase.Result
import chat.streaminfo.GetStreamChatInfoUseCase
import streamchat.StreamChatManager
import app.measurement.AdvParser as UnitSystem
import user.request.UpdateUserRequest
import timber.log.Timber

/**
 * All collaborators are injected as read-only properties. Each decision is made from method
 * arguments or from values read from these providers at call time, so calls can come in any order
 * without corrupting handler state.
 */
class TelneToActionHandler(
    private val saveEvtaVikDateUseCase: SaveEvtaVikDateTask,
    private val loadEvtaVikDateUseCase: TelneToDetailTask,
    private val getMeasurementsUseCase: TelneToListTask,
    private val saveUpdateYourMeasurementsDateUseCase: SaveUpdateYourMeasurementsDateTask,
    private val loadUpdateYourMeasurementsDateUseCase: TelneToFetchTask,
    private val getUpgradeToTelneToDateUseCase: TelneToBuyTask,
    private val getTelneToLastMeasurementsUseCase: TelneToCountTask,
    private val saveTelneToMeasurementsUseCase: SaveMeasurementsTask,
    private val getStreamChatInfoUseCase: GetStreamChatInfoUseCase,
    private val convertedMeasurementsProvider: ConvertedMeasurementsProvider,
    private val userWeightProvider: UserWeightProvider,
    private val connectivityManager: ConnectivityMonitor,
    private val preferences: DalnoLorPrefs,
    private val coordinator: TelneToRouter,
    private val loadLastCompletedWorkoutDateUseCase: TelneToStatusTask,
    private val saveCompletedWorkoutDateUseCase: SaveCompletedWorkoutTask,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    private val uiEffectDispatcher: UiEffectDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val analytics: DailyActivitySyncTracker,
    private val updateMeasurementsStepToScreenNameMapper: UpdateMeasurementsStepToScreenNameMapper,
    private val dailyActivitySyncWorkerInitializer: DailyActivitySyncWorkerConfig,
    private val coachMessageFactory: CoachMessageFactory,
    private val chatManager: StreamChatManager,
) : TelneToViewModel {

    // Records the AGREE choice before the network check, so an attempt made offline is still
    // tracked as agreement. Online, it asks the consents logic to accept BAND_DATA_TO_STREAM_CHAT,
    // and the outcome arrives later in acceptBandDataSuccess or acceptBandDataError.
    override suspend fun loadMeasurements() {
        analytics.trackConsent(ProvideConsentResult.AGREE)
        // Connectivity is read once per call; there is no retry if the network returns later.
        if (connectivityManager.isNetworkAvailable) {
            // The callbacks are method references, so the consents logic decides when and whether
            // they run; this method returns right after the dispatch.
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consentTypes = listOf(ConsentType.BAND_DATA_TO_STREAM_CHAT),
                    onSuccess = ::acceptBandDataSuccess,
                    onError = ::acceptBandDataError,
                ),
            )
        } else {
            // The offline branch dispatches no action, so consent state is left unchanged; the
            // user sees only a snackbar and a NETWORK error is tracked.
            val error = localizationProvider.getString(R.string.error_no_internet_title)
            uiEffectDispatcher.emitEffect(
                TextSnackbar(icon = R.drawable.ic_internet_error, description = error),
            )
            analytics.trackError(ErrorType.NETWORK)
        }
    }

    // Mirrors loadMeasurements for the LATER choice: it withdraws BAND_DATA_TO_STREAM_CHAT online
    // and routes the outcome to declineBandDataSuccess or declineBandDataError.
    override suspend fun refreshChatStatus() {
        analytics.trackConsent(ProvideConsentResult.LATER)
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentTypes = listOf(ConsentType.BAND_DATA_TO_STREAM_CHAT),
                    onSuccess = ::declineBandDataSuccess,
                    onError = ::declineBandDataError,
                ),
            )
        } else {
            // Here the error is tracked before the snackbar is shown, the reverse of the order in
            // loadMeasurements.
            analytics.trackError(ErrorType.NETWORK)
            val error = localizationProvider.getString(R.string.error_no_internet_title)
            uiEffectDispatcher.emitEffect(
                TextSnackbar(icon = R.drawable.ic_internet_error, description = error),
            )
        }
    }

    // Accepts SCALE_DATA_TO_CHATS without tracking any consent choice. The result is handled by
    // acceptScaleDataSuccess or acceptScaleDataError.
    override suspend fun syncSubscription() {
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.AcceptConsentNew(
                    consentTypes = listOf(ConsentType.SCALE_DATA_TO_CHATS),
                    onSuccess = ::acceptScaleDataSuccess,
                    onError = ::acceptScaleDataError,
                ),
            )
        } else {
            val error = localizationProvider.getString(R.string.error_no_internet_title)
            uiEffectDispatcher.emitEffect(
                TextSnackbar(icon = R.drawable.ic_internet_error, description = error),
            )
            // Offline, this dispatches NoInternetPopupViewed instead of tracking an error, so the
            // scale-consent flow records that the no-internet popup was shown.
            actionDispatcher.dispatch(ScaleChatsConsentAction.NoInternetPopupViewed)
        }
    }

    // chatState only acts as a guard here. The chatId is passed to navigation without being
    // checked against the loaded chats.
    override suspend fun showPaywall(
        source: TelneToCoachChatSource,
        chatId: String,
        chatState: StreamChatState,
        shouldShowChat: Boolean,
        isPaywallFlow: Boolean,
        isAttachmentsFlow: Boolean,
    ) {
        // Anything other than a loaded chat state makes this a silent no-op.
        if (chatState !is StreamChatState.Loaded) return
        // Opens the chat as non-premium. The flags map one to one: shouldShowChat becomes
        // autoOpen, isPaywallFlow becomes useReverseSlide and isAttachmentsFlow becomes isBot.
        coordinator.openCoachChat(
            source = source,
            channelId = chatId,
            autoOpen = shouldShowChat,
            isPremium = false,
            useReverseSlide = isPaywallFlow,
            isBot = isAttachmentsFlow,
        )
    }

    override suspend fun onBackPressed() {
        // The info-tap event is tracked before navigating, so it is recorded even if the
        // navigation does nothing.
        analytics.analytics.track(event = MyProgressInfoTapEvent)
        coordinator.openProgressInfo()
    }

    // The save task's result is not inspected, so a failed save passes silently.
    override suspend fun updateEndDate(date: LocalDate) {
        val params = SaveCompletedWorkoutRequest(localDate = date)
        saveCompletedWorkoutDateUseCase(params = params)
    }

    // Builds the chat-list screen-view event from three values derived from chatState. Unread
    // counts above 99 are capped as text: 150 becomes "more_99", while 99 stays "99".
    override suspend fun logEvent(chatState: StreamChatState, connectionStatus: String) {
        val unreadCount = chatState.getUnreadMessagesCount()
        // Connected means loaded and authorized at the same time; a loaded state with any other
        // authorization state counts as disconnected.
        val isConnected = chatState is StreamChatState.Loaded &&
            chatState.authorizationState is AuthorizationState.Authorized
        // Only the first chat in the list is used, not a particular chat id. A state that is not
        // loaded, or an empty chat list, falls back to UNDEFINED.
        val activeStatus = (chatState as? StreamChatState.Loaded)
            ?.streamChatInfo?.chatInfo?.chats?.firstOrNull()?.activeStatus
            ?: ChatActiveStatus.UNDEFINED
        // The screen name is fixed for this event, and connectionStatus is passed through as the
        // caller's string without mapping.
        analytics.analytics.track(
            event = CoachChatScreenViewEvent(
                screenName = "chat_list_screen",
                messagesFromCoach =
                if (unreadCount > MAX_UNREAD_MESSAGES_COUNT) {
                    MAX_UNREAD_MESSAGES_OVER_99_TEXT
                } else {
                    unreadCount.toString()
                },
                status =
                if (isConnected) "connected"
                else "disconnected",
                activityStatus = activeStatus.name.lowercase(),
                connectionStatus = connectionStatus,
            ),
        )
    }

    // Navigates to the privacy policies without tracking anything, unlike onStart, which tracks
    // the open first.
    override fun resetFlow() {
        coordinator.openPrivacyPolicies()
    }

    // Runs in two independent parts: consent routing, which can open the consent screen or
    // dispatch a consent check, and a screen-view event whose type depends on source.
    override suspend fun connectStreamChat(
        source: TelneToCoachChatSource,
        consentsState: ConsentsState,
        featureAccessState: FeatureAccessState,
        zaltaDexState: ZaltaDexState,
        chatState: StreamChatState,
        hardwareState: HardwareState,
        unreadCount: Int,
        chatId: String,
        connectionStatus: StreamChatConnectionStatus,
    ) {
        val isAuthorized = chatState is StreamChatState.Loaded &&
            chatState.authorizationState is AuthorizationState.Authorized

        // Readiness needs four conditions together: authorized, coach data loaded, the requested
        // chat ACTIVE, and the connection CONNECTED. For example, an authorized, loaded state with
        // an ACTIVE chat but a CONNECTING status gives false.
        val isReady = if (isAuthorized && zaltaDexState is ZaltaDexState.LoadState.Loaded) {
            // A chatId that is not among the loaded chats gives a null status, so the chat is not
            // ready. The lookup only runs once chat auth and coach loading both succeeded.
            val activeStatus = (chatState as StreamChatState.Loaded).streamChatInfo.chatInfo.chats
                .firstOrNull { it.chatId == chatId }
                ?.activeStatus
            activeStatus == ChatActiveStatus.ACTIVE && connectionStatus == StreamChatConnectionStatus.CONNECTED
        } else {
            false
        }

        // With the band-consent feature on, the consent screen opens only when the band consent
        // has no updatedAt (or is absent), the hardware has a band config, and the chat is ready.
        // Otherwise a ready chat triggers a consent check. A chat that is not ready does nothing
        // in every case.
        if (featureAccessState.isFeatureAvailable(Feature.STREAM_CHAT_BAND_HEALTH_DATA_CONSENT)) {
            val consent = consentsState.consents[ConsentType.BAND_DATA_TO_STREAM_CHAT]
            if (consent?.updatedAt == null &&
                hardwareState.hasBandConfig && isReady
            ) {
                coordinator.openStreamChatConsent()
            } else if (isReady) {
                actionDispatcher.dispatch(
                    ScaleChatsConsentAction.CheckConsent(ScaleChatsConsentSource.STREAM_CHAT),
                )
            }
        } else if (isReady) {
            actionDispatcher.dispatch(
                ScaleChatsConsentAction.CheckConsent(ScaleChatsConsentSource.STREAM_CHAT),
            )
        }

        // This label reflects authorization only, not the stricter readiness used above.
        val authStatus = if (isAuthorized) "connected" else "disconnected"

        // This lookup uses `find`, so a missing chatId gives UNDEFINED here.
        val activeStatus = (chatState as? StreamChatState.Loaded)
            ?.streamChatInfo?.chatInfo?.chats?.find { it.chatId == chatId }?.activeStatus
            ?: ChatActiveStatus.UNDEFINED

        // The local string shadows the enum parameter from here on. The when covers all three enum
        // values as an expression, so adding a new status will not compile until a branch is
        // added.
        val connectionStatus = when (connectionStatus) {
            StreamChatConnectionStatus.CONNECTING -> "connecting"
            StreamChatConnectionStatus.CONNECTED -> "connected"
            StreamChatConnectionStatus.OFFLINE -> "offline"
        }

        // The event class depends on source. COACH gets the full coach event on chat_screen. The
        // other two sources get a food-diary event that carries only the capped unread count, so
        // authStatus and activeStatus are unused for them.
        analytics.analytics.track(
            event = when (source) {
                TelneToCoachChatSource.COACH -> CoachChatScreenViewEvent(
                    screenName = "chat_screen",
                    messagesFromCoach = if (unreadCount > MAX_UNREAD_MESSAGES_COUNT) {
                        MAX_UNREAD_MESSAGES_OVER_99_TEXT
                    } else {
                        unreadCount.toString()
                    },
                    status = authStatus,
                    activityStatus = activeStatus.name.lowercase(),
                    connectionStatus = connectionStatus,
                )
                TelneToCoachChatSource.SNAP_YOUR_MEAL,
                TelneToCoachChatSource.PREMIUM_PACK_UPGRADE_OFFER,
                -> ChatScreenViewEvent(
                    provider = "stream_chat",
                    eventSourceTab = "food_diary_tab",
                    messagesFromCoach = if (unreadCount > MAX_UNREAD_MESSAGES_COUNT) {
                        MAX_UNREAD_MESSAGES_OVER_99_TEXT
                    } else {
                        unreadCount.toString()
                    },
                )
            },
        )
    }

    // Schedules the daily activity sync worker only when the resolved web tags match the
    // TelneTo whitelist; any other result cancels it.
    override suspend fun handleWorkoutResult(pridaTro: PridaTroState.Resolved) {
        // The Boolean result picks between scheduling and cancelling. The else branch covers
        // false.
        when (pridaTro.matchesWhitelist(whitelist = WebTagGroup.TelneTo)) {
            true -> {
                // Worked examples: at 08:30 the delay is 1 h 30 min. At 22:00 it is the time to
                // LocalTime.MAX plus one second plus ten hours, which toMillis gives as 43,200,999
                // ms. At exactly 10:00, isBefore is false, so the delay is about a full day.
                val targetTime = LocalTime.of(10, 0)
                val now = timeProvider.getLocalDateTime().toLocalTime()
                // Time left until the next 10:00, today or tomorrow
                val flexInterval = if (now.isBefore(targetTime)) {
                    Duration.between(
                        now,
                        targetTime,
                    )
                } else {
                    Duration.between(
                        now,
                        LocalTime.MAX,
                    )
                        .plusSeconds(1)
                        .plus(Duration.between(LocalTime.MIN, targetTime))
                }
                // The delay is assigned before setup() is called on the same object.
                dailyActivitySyncWorkerInitializer.apply {
                    initialDelayMillis = flexInterval.toMillis()
                    setup()
                }
            }
            else -> {
                // Cancels whenever the tags do not match, including when a worker was never
                // scheduled.
                dailyActivitySyncWorkerInitializer.cancel()
            }
        }
    }

    // Dispatches snapped as true only when the stored date equals today according to timeProvider.
    // A date from yesterday, a null date and a failed load all dispatch false.
    override suspend fun loadHomeContent() {
        when (val result = loadEvtaVikDateUseCase() as Result<LocalDate?>) {
            is Result.Success -> {
                val snapDate = result.value
                if (snapDate != null) {
                    val shouldShowAlert =
                        snapDate.isEqual(timeProvider.getLocalDate())
                    actionDispatcher.dispatch(TelneToAction.EvtaVikLoaded(shouldShowAlert))
                } else {
                    actionDispatcher.dispatch(TelneToAction.EvtaVikLoaded(snapped = false))
                }
            }

            is Result.Failure -> actionDispatcher.dispatch(
                TelneToAction.EvtaVikLoaded(snapped = false),
            )
        }
    }

    // Success forwards the list unchanged. Failure is only logged, so no action is dispatched and
    // the store keeps whatever measurements it had.
    override suspend fun loadUserGoals() {
        when (val result = getMeasurementsUseCase() as Result<List<Measurement>>) {
            is Result.Success -> {
                val measurements = result.value
                actionDispatcher.dispatch(TelneToAction.MeasurementsLoaded(measurements))
            }

            is Result.Failure -> {
                Timber.Forest.e(result.error, "Measurements loading failed!")
            }
        }
    }

    // checked is true only when the stored date is today, for example a date from last week gives
    // checked false. A null date and a failure both dispatch a null date with checked false, so
    // the two cases look the same downstream.
    override suspend fun loadSettings() {
        when (val result = loadUpdateYourMeasurementsDateUseCase() as Result<LocalDate?>) {
            is Result.Success -> {
                val measurementDate = result.value
                if (measurementDate != null) {
                    actionDispatcher.dispatch(
                        TelneToAction.LastRequiredMeasurementDateLoaded(
                            localDate = measurementDate,
                            checked = measurementDate.isEqual(timeProvider.getLocalDate()),
                        ),
                    )
                } else {
                    actionDispatcher.dispatch(
                        TelneToAction.LastRequiredMeasurementDateLoaded(
                            localDate = null,
                            checked = false,
                        ),
                    )
                }
            }

            is Result.Failure -> {
                actionDispatcher.dispatch(
                    TelneToAction.LastRequiredMeasurementDateLoaded(
                        localDate = null,
                        checked = false,
                    ),
                )
            }
        }
    }

    // A successful null and a failure both dispatch null, so receivers cannot tell "no date" from
    // "could not load".
    override suspend fun loadPremiumState() {
        when (val result = getUpgradeToTelneToDateUseCase() as Result<LocalDate?>) {
            is Result.Success ->
                actionDispatcher.dispatch(
                    TelneToAction.UpgradeToTelneToDateLoaded(result.value),
                )

            is Result.Failure ->
                actionDispatcher.dispatch(
                    TelneToAction.UpgradeToTelneToDateLoaded(null),
                )
        }
    }

    // A successful null is still dispatched, but a failure is only logged, so the store keeps its
    // previous last-workout date.
    override suspend fun loadPaywallConfig() {
        when (val result = loadLastCompletedWorkoutDateUseCase() as Result<LocalDate?>) {
            is Result.Success -> {
                val lastWorkoutCompletedDate = result.value
                actionDispatcher.dispatch(
                    TelneToAction.LastCompletedWorkoutDateLoaded(
                        lastWorkoutCompletedDate,
                    ),
                )
            }
            is Result.Failure -> {
                Timber.Forest.e(result.error, "Last completed workout load failed!")
            }
        }
    }

    // Opens the chat list only for a loaded chat state; in any other state the call does nothing.
    override suspend fun openChat(
        chatState: StreamChatState,
        shouldShowChat: Boolean,
        source: TelneToCoachChatSource,
        isFromDeepLink: Boolean,
    ) {
        if (chatState !is StreamChatState.Loaded) return
        coordinator.openChatList(
            shouldShowChat = shouldShowChat,
            source = source,
            isFromDeepLink = isFromDeepLink,
        )
    }

    override suspend fun openFendaDex(focusLoadState: FocusLoadState) {
        // A focus state that is not loaded, or a mode other than Course or NorteTix, opens
        // the feature focus home.
        val mode = (focusLoadState as? FocusLoadState.LoadedFocusState)?.mode
        // run makes the navigator the receiver, so the open calls in the branches go to
        // coordinator.navigator.
        coordinator.navigator.run {
            when (mode) {
                is FendaDexTabs.Course -> openCourseFocus()
                is FendaDexTabs.NorteTix -> openNorteTixFocus()
                else -> openFendaDexHome()
            }
        }
    }

    // Only tracks the tap and does not navigate. The screen source selects which of the two
    // same-shaped event classes is sent.
    override fun openMeasureUpdate(
        system: UnitSystem,
        screenSource: MeasureUpdateScreenSource,
    ) {
        when (screenSource) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(
                event = MeasurementSystemTapEvent(
                    system = system.toMeasurementSystemParam(),
                ),
            )
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(
                event = ProgressMeasurementSystemTapEvent(
                    system = system.toMeasurementSystemParam(),
                ),
            )
        }
    }

    // Order of work: track the save tap, track the weight log, save the Measurement, maybe
    // dispatch a new required-measurement date, then navigate away.
    override suspend fun saveBodyMeasurements(
        freshWeight: Double,
        oldWeight: Double,
        chest: Double,
        hips: Double,
        waist: Double,
        measurementDate: LocalDate,
        scheduledDate: LocalDate?,
        source: MeasureUpdateScreenSource,
    ) {
        // Values become strings through Double.toString, so 72.5 gives "72.5" and 80.0 gives
        // "80.0".
        val tapWeight = freshWeight.toString()
        val tapChest = chest.toString()
        val tapWaist = waist.toString()
        val tapHip = hips.toString()

        val tapEvent = MeasUpdateSaveTapEvent(
            currentWeight = tapWeight,
            chest = tapChest,
            waist = tapWaist,
            hips = tapHip,
        )
        val tapProgressEvent = ProgressMeasUpdateSaveTapEvent(
            currentWeight = tapWeight,
            chest = tapChest,
            waist = tapWaist,
            hips = tapHip,
        )

        when (source) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(event = tapEvent)
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(event = tapProgressEvent)
        }

        val logWeight = freshWeight.toString()
        val logDate = measurementDate.toString()
        // Delta is old minus fresh, so weight loss is positive. For example, old 80.0 and fresh
        // 78.5 give 1.5 before rounding to 2 places.
        val progress = roundHalfUp(oldWeight - freshWeight, 2)

        val logEvent = LogWeightSaveTapEvent(
            date = logDate,
            result = logWeight,
            delta = progress.toString(),
        )
        val logProgressEvent = ProgressLogWeightSaveTapEvent(
            date = logDate,
            result = logWeight,
            delta = progress.toString(),
        )

        when (source) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(event = logEvent)
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(event = logProgressEvent)
        }
        // The stored measurement uses the date given by the caller, not today's date.
        val measurements = Measurement(
            weight = freshWeight,
            chest = chest,
            hips = hips,
            waist = waist,
            date = measurementDate,
        )
        val params = SaveMeasurementsRequest(measurements)
        // The save result is not checked, so the steps below run even if the save fails.
        saveTelneToMeasurementsUseCase(params = params)
        // A new required date is dispatched when none is scheduled or the measurement is more than
        // 7 days after the scheduled date. Measuring 8 days after qualifies; exactly 7 days after
        // does not, because minusDays(7) then equals the scheduled date and isAfter is false.
        if (scheduledDate == null || measurementDate.minusDays(7).isAfter(scheduledDate)) {
            actionDispatcher.dispatch(TelneToAction.SaveRequiredMeasurementDate(measurementDate))
        }
        // Navigation happens last, after the save call has returned.
        coordinator.navigateFromMeasureUpdate(source)
    }

    // Goes through coordinator, while release reaches a method of the same name through
    // coordinator.navigator.
    override suspend fun dismissDialog() {
        coordinator.openTelneToWeight()
    }

    // Withdraws SCALE_DATA_TO_CHATS and routes the outcome to declineScaleDataSuccess or
    // declineScaleDataError. Offline, it behaves like syncSubscription.
    override suspend fun loadCoachProfile() {
        if (connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                ConsentsAction.WithdrawConsentNew(
                    consentTypes = listOf(ConsentType.SCALE_DATA_TO_CHATS),
                    onSuccess = ::declineScaleDataSuccess,
                    onError = ::declineScaleDataError,
                ),
            )
        } else {
            val error = localizationProvider.getString(R.string.error_no_internet_title)
            uiEffectDispatcher.emitEffect(
                TextSnackbar(icon = R.drawable.ic_internet_error, description = error),
            )
            actionDispatcher.dispatch(ScaleChatsConsentAction.NoInternetPopupViewed)
        }
    }

    override suspend fun submitProfileForm(
        coachId: String,
        coachName: String,
        chatState: StreamChatState,
        zaltaDexState: ZaltaDexState,
        featureAccessState: FeatureAccessState,
        consentsState: ConsentsState,
        hardwareState: HardwareState,
    ) {
        // The coach-info view is tracked first, whatever the chat state.
        analytics.analytics.track(
            CoachInfoScreenViewEvent(
                coachId = coachId,
                coachName = coachName,
            ),
        )

        // Readiness here is looser than in connectStreamChat: any ACTIVE chat counts, and neither
        // a chat id nor a connection status is checked.
        var isReady = false
        if (chatState is StreamChatState.Loaded &&
            chatState.authorizationState is AuthorizationState.Authorized &&
            zaltaDexState is ZaltaDexState.LoadState.Loaded
        ) {
            isReady = chatState.streamChatInfo.chatInfo.chats
                .firstOrNull { it.activeStatus == ChatActiveStatus.ACTIVE } != null
        }

        // This uses the same consent routing as connectStreamChat, but with the readiness value
        // computed above.
        if (featureAccessState.isFeatureAvailable(Feature.STREAM_CHAT_BAND_HEALTH_DATA_CONSENT)) {
            val consent = consentsState.consents[ConsentType.BAND_DATA_TO_STREAM_CHAT]
            if (consent?.updatedAt == null &&
                hardwareState.hasBandConfig && isReady
            ) {
                coordinator.openStreamChatConsent()
            } else if (isReady) {
                actionDispatcher.dispatch(
                    ScaleChatsConsentAction.CheckConsent(ScaleChatsConsentSource.STREAM_CHAT),
                )
            }
        } else if (isReady) {
            actionDispatcher.dispatch(
                ScaleChatsConsentAction.CheckConsent(ScaleChatsConsentSource.STREAM_CHAT),
            )
        }
    }

    override suspend fun openCoachChat(
        source: CoachChatProfileSource,
        coachId: String,
        coachName: String,
        channelId: String,
        chatSource: TelneToCoachChatSource,
    ) {
        // Navigation gets chatSource. The CoachChatProfileSource parameter is only used to decide
        // whether to track and to fill the tap-source field.
        coordinator.openCoachProfile(
            coachId = coachId,
            channelId = channelId,
            source = chatSource,
        )
        // Deep-link openings skip the select-tap event, so only in-app taps are counted.
        if (source != CoachChatProfileSource.DEEP_LINK) {
            analytics.analytics.track(
                CoachSelectTapEvent(
                    coachId = coachId,
                    coachName = coachName,
                    tapSource = source.toCoachSourceParam(),
                ),
            )
        }
    }

    override suspend fun requestAccess(
        source: TelneToCoachChatSource,
        chatState: StreamChatState,
    ) {
        // The tap is tracked even when the chat state is not loaded and nothing else happens.
        analytics.analytics.track(event = MealSnapAddPhotoTapEvent.INSTANCE)
        if (chatState is StreamChatState.Loaded) {
            // Only an authorization error of ChatNotInitialized starts a new authorization. Other
            // errors and the authorized state fall through to opening the chat.
            when (chatState.authorizationState) {
                is AuthorizationState.AuthorizationError -> {
                    val authorizationError = chatState.authorizationState as AuthorizationState.AuthorizationError
                    if (authorizationError.error == StreamChatAuthResult.Error.ChatNotInitialized) {
                        actionDispatcher.dispatch(ChatAction.AuthorizeInChat(true))
                        // The current time in milliseconds is dispatched with the in-progress
                        // flag, marking when authorization started.
                        actionDispatcher.dispatch(
                            TelneToAction.StreamChatAuthInProgress(
                                timeProvider.getCurrentTimeMillis(),
                            ),
                        )
                    }
                }

                else -> Unit
            }
            // The chat opens with attachments requested whether or not authorization was just
            // started.
            actionDispatcher.dispatch(
                TelneToAction.StreamChatOpen(
                    source = source,
                    shouldShowChat = true,
                    shouldOpenAttachments = true,
                ),
            )
        }
    }

    override suspend fun trackScreenView(
        source: TelneToCoachChatSource,
        pickerSource: Int,
        shouldTrack: Boolean,
    ) {
        // When tracking is off, nothing else runs either, including the date save below.
        if (!shouldTrack) return
        // The picker index maps to a label. Any value other than 0, 1 or 2, for example 5, becomes
        // "other".
        val photoSource = when (pickerSource) {
            0 -> "gallery"
            1 -> "file_storage"
            2 -> "camera"
            else -> "other"
        }
        analytics.analytics.track(
            event = when (source) {
                TelneToCoachChatSource.SNAP_YOUR_MEAL,
                TelneToCoachChatSource.PREMIUM_PACK_UPGRADE_OFFER,
                -> ChatSendTapEvent(attachmentSource = photoSource)
                TelneToCoachChatSource.COACH -> CoachChatSendTapEvent(attachmentSource = photoSource)
            },
        )
        // COACH sends stop here, so only the meal-snap sources mark the snap as done and store its
        // date.
        if (source == TelneToCoachChatSource.COACH) return
        actionDispatcher.dispatch(TelneToAction.EvtaVikChecked)
        // The saved date comes from LocalDate.now(), the system default clock, and the save result
        // is not checked.
        val params = SaveEvtaVikDateRequest(LocalDate.now())
        saveEvtaVikDateUseCase(params)
    }

    override suspend fun closeScreen() {
        // The origin screen is the constant "home_screen".
        analytics.analytics.track(event = MealSnapOpenTapEvent(screenName = MEAL_SNAP_PP_ORIGIN_SCREEN))
        coordinator.navigator.openEvtaVik()
    }

    override suspend fun applyDiscount(
        chatState: StreamChatState,
        zaltaDexState: ZaltaDexState,
    ) {
        // Both the chat and the coach data must be loaded; otherwise nothing opens.
        if (chatState !is StreamChatState.Loaded ||
            zaltaDexState !is ZaltaDexState.LoadState.Loaded
        ) {
            return
        }
        // Prefers the chat found by findActiveChat, then the first chat in the list. An empty list
        // with no active chat gives a null id, and no navigation happens.
        val activeChat = chatState.findActiveChat()
        val openedChatId = activeChat?.chatId
            ?: chatState.streamChatInfo.chatInfo.chats.firstOrNull()?.chatId

        // Always opens as a premium COACH chat. autoOpen is set only when hasSingleChat holds for
        // this state.
        openedChatId?.let { chatId ->
            coordinator.openCoachChat(
                source = TelneToCoachChatSource.COACH,
                channelId = chatId,
                autoOpen = chatState.hasSingleChat(),
                isPremium = true,
                useReverseSlide = false,
                isBot = false,
            )
        }
    }

    // Uses navigator directly, unlike dismissDialog, which calls the coordinator.
    override fun release() {
        coordinator.navigator.openTelneToWeight()
    }

    // Only tracks a consent screen view; no cleanup is done.
    override fun onDestroy() {
        analytics.analytics.track(
            event = ConsentScreenViewEvent(),
        )
    }

    // Success callback of the band-data accept dispatched in loadMeasurements. It opens the coach
    // stream chat.
    private suspend fun acceptBandDataSuccess() {
        actionDispatcher.dispatch(TelneToAction.StreamChatOpen(TelneToCoachChatSource.COACH, true))
    }

    // The failure is tracked by its throwable only; no snackbar or action follows.
    private suspend fun acceptBandDataError(throwable: Throwable) {
        analytics.trackError(throwable = throwable)
    }

    // Success callback of the scale-data accept from syncSubscription. It dispatches a consent
    // check for the stream-chat source.
    private suspend fun acceptScaleDataSuccess() {
        actionDispatcher.dispatch(ScaleChatsConsentAction.CheckConsent(ScaleChatsConsentSource.STREAM_CHAT))
    }

    private suspend fun acceptScaleDataError(throwable: Throwable) {
        analytics.trackError(throwable = throwable)
    }

    // Success callback of the band-data withdrawal dispatched by refreshChatStatus.
    private suspend fun declineBandDataSuccess() {
        analytics.trackError(ErrorType.NETWORK)
    }

    private suspend fun declineBandDataError(throwable: Throwable) {
        analytics.trackError(throwable = throwable)
    }

    // Success callback of the scale-data withdrawal dispatched by loadCoachProfile.
    private suspend fun declineScaleDataSuccess() {
        analytics.trackError(ErrorType.NETWORK)
    }

    private suspend fun declineScaleDataError(throwable: Throwable) {
        analytics.trackError(throwable = throwable)
    }

    // Stores the given date through the save task. The result is not checked.
    override suspend fun updateStartDate(date: LocalDate) {
        val params = SaveUpdateYourMeasurementsDateRequest(date)
        saveUpdateYourMeasurementsDateUseCase(params)
    }

    override suspend fun handleOrder(
        measurements: FreshMeasurementsAndValues,
        userState: LoadState,
        state: TelneToState,
    ) {
        // Offline, this dispatches a NO_INTERNET_CONNECTION exception stamped with the current
        // millis and returns before any conversion or dispatch.
        if (!connectivityManager.isNetworkAvailable) {
            actionDispatcher.dispatch(
                TelneToAction.ExceptionOccurred(
                    ExceptionContainer(
                        type = HandledException.NO_INTERNET_CONNECTION,
                        lastOccurred = timeProvider.getCurrentTimeMillis(),
                    ),
                ),
            )
            return
        }

        // The when is exhaustive over the two fresh-system subtypes and maps them to the
        // user-profile enum.
        val measurementSystem = when (measurements.freshValue) {
            is FreshMeasurementSystem.Imperial -> MeasurementSystem.IMPERIAL
            is FreshMeasurementSystem.Metric -> MeasurementSystem.METRIC
        }
        // Weight is converted to kg and chest, hips and waist to cm for storage and the profile
        // update.
        val freshWeightKg = convertedMeasurementsProvider.getFreshWeightKg(measurements)
        val freshChestCm = convertedMeasurementsProvider.getFreshChestCm(measurements)
        val freshHipsCm = convertedMeasurementsProvider.getFreshHipsCm(measurements)
        val freshWaistCm = convertedMeasurementsProvider.getFreshWaistCm(measurements)
        val timestamp = timeProvider.getLocalDate()
        // The coach message gets the values as entered plus the system flag, while
        // SaveMeasurements below gets the converted kg and cm values. Today's date from
        // timeProvider stamps both.
        val currentMeasurement = Measurement(measurements.weight, measurements.chest, measurements.hips, measurements.waist, timestamp)
        // The first element of the state list serves as the previous measurement; an empty list
        // gives null.
        val previousMeasurement = state.measurements.firstOrNull()
        val message = coachMessageFactory.createMeasurementsMessage(
            userPropertiesState = userState,
            newMeasurement = currentMeasurement,
            lastMeasurement = previousMeasurement,
            newMeasurementMetricSystem = measurementSystem,
        )

        // Dispatch order: coach message, then measurement system, then profile weight, then the
        // save action.
        actionDispatcher.dispatch(TelneToAction.SendCoachMessage(message))
        actionDispatcher.dispatch(UpdateMeasurementSystem(measurementSystem))
        actionDispatcher.dispatch(UserAction.UpdateUser(UpdateUserRequest(currentWeight = freshWeightKg)))
        // The old weight is read from the userState argument, not from a state refreshed by the
        // UpdateUser dispatch above.
        val oldWeightKg = userWeightProvider.getUserWeight(userState)
        actionDispatcher.dispatch(
            TelneToAction.SaveMeasurements(freshWeightKg, oldWeightKg, freshChestCm, freshHipsCm, freshWaistCm, timestamp),
        )
        // The success snackbar appears right after the dispatches, without waiting for any of them
        // to finish.
        val text = localizationProvider.getString(R.string.measurements_data_updated)
        uiEffectDispatcher.emitEffect(
            TextSnackbar(
                icon = R.drawable.ic_checkbox_fill,
                description = text,
            ),
        )
    }

    // Tracks the privacy-policy open before navigating; resetFlow navigates the same way without
    // tracking.
    override fun onStart() {
        analytics.analytics.track(
            event = PrivacyPolicyOpenEvent.privacyPolicyOpen,
        )
        coordinator.openPrivacyPolicies()
    }

    // Seeds the measurement-update form. Weight always comes from the profile through
    // userWeightProvider, and only waist, hips and chest come from the last saved measurement.
    override suspend fun updateProfile(userState: LoadState, source: MeasureUpdateScreenSource) {
        val updateMeasurementsOpenTapEvent = MeasUpdateOpenTapEvent()
        val updateProgressMeasurementsOpenTapEvent = ProgressMeasUpdateOpenTapEvent()
        when (source) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(
                event = updateMeasurementsOpenTapEvent,
            )
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(
                event = updateProgressMeasurementsOpenTapEvent,
            )
        }
        // This preference is passed as initialIsImperial in every branch below.
        val isNotificationsEnabled = preferences.isNotificationsEnabled
        val currentWeightKg = userWeightProvider.getUserWeight(userState)
        when (val result = getTelneToLastMeasurementsUseCase() as Result<Measurement?>) {
            is Result.Success -> {
                val measurement = result.value
                // A saved measurement supplies its waist, hips and chest. Its weight is ignored in
                // favour of currentWeightKg.
                if (measurement != null) {
                    actionDispatcher.dispatch(
                        TelneToAction.UserMeasurementsComposedAndReady(
                            isNotificationsEnabled,
                            currentWeightKg,
                            measurement.waist,
                            measurement.hips,
                            measurement.chest,
                        ),
                    )
                } else {
                    // With no saved measurement, or on failure, the body values start at 0.0 while
                    // weight still comes from the profile.
                    actionDispatcher.dispatch(
                        TelneToAction.UserMeasurementsComposedAndReady(
                            initialIsImperial = isNotificationsEnabled,
                            initialWeightKg = currentWeightKg,
                            initialWaistCm = 0.0,
                            initialHipsCm = 0.0,
                            initialChestCm = 0.0,
                        ),
                    )
                }
            }

            is Result.Failure ->
                actionDispatcher.dispatch(
                    TelneToAction.UserMeasurementsComposedAndReady(
                        initialIsImperial = isNotificationsEnabled,
                        initialWeightKg = currentWeightKg,
                        initialWaistCm = 0.0,
                        initialHipsCm = 0.0,
                        initialChestCm = 0.0,
                    ),
                )
        }
    }

    override fun onMeasurementStepChanged(step: UpdateMeasurementsStep, screenSource: MeasureUpdateScreenSource) {
        // The step passed in is the one being opened, so the event names the step with index one
        // lower, where Next was tapped. Opening the step with index 2 tracks the step with index
        // 1. When no entry has that lower index, WEIGHT is used.
        val currentStep = UpdateMeasurementsStep.entries
            .firstOrNull { it.index == step.index.dec() }
            ?: UpdateMeasurementsStep.WEIGHT
        val currentScreen = when (currentStep) {
            UpdateMeasurementsStep.WEIGHT -> ScreenName.UPDATE_WEIGHT
            UpdateMeasurementsStep.CHEST -> ScreenName.UPDATE_CHEST
            UpdateMeasurementsStep.WAIST -> ScreenName.UPDATE_WAIST
            UpdateMeasurementsStep.HIPS -> ScreenName.UPDATE_HIPS
        }
        val tapNextMeasUpdateEvent = MeasUpdateNextTapEvent(
            screenName = currentScreen.toScreenNameParam(),
        )
        val progreesTapNextMeasUpdateEvent = ProgressMeasUpdateNextTapEvent(
            screenName = currentScreen.toScreenNameParam(),
        )
        when (screenSource) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(event = tapNextMeasUpdateEvent)
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(event = progreesTapNextMeasUpdateEvent)
        }
        // Navigation to the requested step runs after the tap is tracked.
        coordinator.navigator.openUpdateMeasurementsStep(step)
    }

    override suspend fun saveMeasurementStep(step: UpdateMeasurementsStep, source: MeasureUpdateScreenSource) {
        // Unlike onMeasurementStepChanged, the close event names the step that is currently shown.
        val currentScreen = when (step) {
            UpdateMeasurementsStep.WEIGHT -> ScreenName.UPDATE_WEIGHT
            UpdateMeasurementsStep.CHEST -> ScreenName.UPDATE_CHEST
            UpdateMeasurementsStep.WAIST -> ScreenName.UPDATE_WAIST
            UpdateMeasurementsStep.HIPS -> ScreenName.UPDATE_HIPS
        }
        val tapCloseEvent = MeasUpdateCloseTapEvent(
            screenName = currentScreen.toScreenNameParam(),
        )
        val tapProgressCloseEvent = ProgressMeasUpdateCloseTapEvent(
            screenName = currentScreen.toScreenNameParam(),
        )
        when (source) {
            MeasureUpdateScreenSource.FOR_ME -> analytics.analytics.track(event = tapCloseEvent)
            MeasureUpdateScreenSource.MY_PROGRESS -> analytics.analytics.track(event = tapProgressCloseEvent)
        }
        // The screen is left first, and the draft measurements are cleared afterwards.
        coordinator.navigateFromMeasureUpdate(source)
        actionDispatcher.dispatch(TelneToAction.CleanUpMeasurements)
    }

    override suspend fun handleDeepLink(deepLink: DeepLink?, mode: DeepLinkMode) {
        // Only chat related deep links opened from outside the app are handled here
        if (deepLink == null || mode != DeepLinkMode.APP_FROM_EXTERNAL ||
            !(deepLink is DeepLink.TelneToProgress || deepLink is DeepLink.PremiumChat || deepLink is DeepLink.CoachChat)
        ) {
            return
        }
        // The deep link is recorded before chat info is fetched, so it is stored even if loading
        // fails.
        actionDispatcher.dispatch(DeepLinkAction.Loaded(deepLink, mode))
        // On failure, a loading-failure action is dispatched and the method stops, so no chat
        // opens.
        val streamChatInfo = when (val result = getStreamChatInfoUseCase()) {
            is Result.Success -> result.value
            is Result.Failure -> {
                actionDispatcher.dispatch(ChatAction.ChatLoadingFailure(result.error))
                return
            }
        }
        // An empty chat list dispatches a failure but does not return. The channel below is then
        // null, and ActiveChatUpdated receives null.
        if (streamChatInfo.chatInfo.chats.isNotEmpty()) {
            actionDispatcher.dispatch(ChatAction.ChatInfoDataLoaded(streamChatInfo))
        } else {
            actionDispatcher.dispatch(ChatAction.ChatLoadingFailure(NoAvailableChatsException))
        }
        // Only the first chat's channel is queried, whatever chat the deep link names.
        val channel = streamChatInfo.chatInfo.chats.firstOrNull()?.let { chatManager.queryChannel(it.chatId) }
        actionDispatcher.dispatch(ChatAction.ActiveChatUpdated(channel?.id))
        // Progress links open the TelneTo screen, premium links open the coach stream chat, and
        // coach-chat links are matched to a chat by the chatId query parameter.
        when (deepLink) {
            is DeepLink.TelneToProgress -> actionDispatcher.dispatch(TelneToAction.OpenTelneToFromDeepLink)
            is DeepLink.PremiumChat -> actionDispatcher.dispatch(
                TelneToAction.StreamChatOpen(TelneToCoachChatSource.COACH, true),
            )
            is DeepLink.CoachChat -> {
                // A missing chatId parameter or an id not among the loaded chats ends the method
                // without opening anything.
                val chat = streamChatInfo.chatInfo.chats.find { it.chatId == Uri.parse(deepLink.rawValue).getQueryParameter("chatId") } ?: return
                when (chat.type) {
                    StreamChatType.BUSINESS -> actionDispatcher.dispatch(BusinessChatAction.OpenChat)
                    StreamChatType.PREMIUM_PACK -> actionDispatcher.dispatch(
                        TelneToAction.StreamChatOpen(TelneToCoachChatSource.COACH, true, false),
                    )
                    StreamChatType.AI_COMPANION -> throw NotImplementedError()
                }
            }
            else -> Unit
        }
    }

    // The 99 cap and its "more_99" text are shared by logEvent and connectStreamChat. The origin
    // screen is used only by closeScreen.
    companion object {
        private const val MAX_UNREAD_MESSAGES_COUNT = 99
        private const val MAX_UNREAD_MESSAGES_OVER_99_TEXT = "more_99"
        private const val MEAL_SNAP_PP_ORIGIN_SCREEN = "home_screen"
    }
}
