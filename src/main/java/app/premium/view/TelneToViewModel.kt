/*
 * Declares the screen's view-model contract. It has lifecycle hooks (onStart, onDestroy, release,
 * resetFlow) and suspending actions for coach chat, measurements, paywall, dates and deep links.
 * Actions receive state snapshots as arguments. Several actions return Unit? rather than Unit, so
 * callers must accept null.
 */
package app.premium.view

import app.deeplink3.DeepLink
import app.di.factory4.PridaTroState.Resolved
import app.measurement.AdvParser
import coach.personal.ZaltaDexState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import com.jalvivo.obvibex.reduxcore.deeplinks.DeepLinkMode
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import app.factories6.FeatureAccessState
import app.measurement.FreshMeasurementsAndValues
import hardware.state.HardwareState
import java.time.LocalDate
import app.effects.TelneToState
import app.chat.effects.StreamChatState
import profilesync.LoadState

interface TelneToViewModel {
    fun onStart()

    /**
     * Takes three plain text arguments, in a fixed order, between the profile source and the chat
     * source.
     */
    suspend fun openCoachChat(
        profileSource: CoachChatProfileSource,
        firstText: String,
        secondText: String,
        thirdText: String,
        chatSource: TelneToCoachChatSource
    ): Unit?

    suspend fun loadCoachProfile()

    /**
     * onBackPressed, closeScreen and dismissDialog all take no arguments and return Unit?.
     */
    suspend fun onBackPressed(): Unit?

    suspend fun updateStartDate(date: LocalDate)

    /**
     * Parameter names and types differ here: userState is a StreamChatState, featureState is a
     * ZaltaDexState and accessState is a FeatureAccessState.
     */
    suspend fun submitProfileForm(
        firstName: String,
        dateOfBirth: String,
        userState: StreamChatState,
        featureState: ZaltaDexState,
        accessState: FeatureAccessState,
        consentsState: ConsentsState,
        hardwareState: HardwareState
    )

    suspend fun loadPremiumState()

    suspend fun openFendaDex(feature: FocusLoadState): Unit?

    fun openMeasureUpdate(
        habitsState: AdvParser,
        source: MeasureUpdateScreenSource
    )

    suspend fun applyDiscount(
        paywallState: StreamChatState,
        featureState: ZaltaDexState
    ): Unit?

    suspend fun dismissDialog(): Unit?

    suspend fun loadMeasurements()

    /**
     * Non-suspending counterpart of saveMeasurementStep, taking the same step and source.
     */
    fun onMeasurementStepChanged(step: UpdateMeasurementsStep, source: MeasureUpdateScreenSource)

    suspend fun saveMeasurementStep(
        step: UpdateMeasurementsStep,
        source: MeasureUpdateScreenSource
    )

    fun resetFlow()

    /**
     * Takes nine arguments, including a raw Int eventQueueState, a String reviewState and a
     * StreamChatConnectionStatus. permissionState is typed HardwareState.
     */
    suspend fun connectStreamChat(
        source: TelneToCoachChatSource,
        consentsState: ConsentsState,
        paywallState: FeatureAccessState,
        chatSettingsState: ZaltaDexState,
        userState: StreamChatState,
        permissionState: HardwareState,
        eventQueueState: Int,
        reviewState: String,
        connectionStatus: StreamChatConnectionStatus
    )

    suspend fun refreshChatStatus()

    /**
     * The two Boolean flags sit between the user state and the chat source, so positional calls
     * must keep that order.
     */
    suspend fun openChat(
        userState: StreamChatState,
        prevStartDaySelected: Boolean,
        telneToCoachChatSource: TelneToCoachChatSource,
        requestPurchaseOnFail: Boolean,
    ): Unit?

    suspend fun handleOrder(
        freshMeasurementsAndValues: FreshMeasurementsAndValues,
        profileValidationUiState: LoadState,
        measurementState: TelneToState
    )

    suspend fun closeScreen(): Unit?

    suspend fun showPaywall(
        source: TelneToCoachChatSource,
        text: String,
        userState: StreamChatState,
        permissionState: Boolean,
        reviewState: Boolean,
        hardwareState: Boolean
    ): Unit?

    suspend fun loadPaywallConfig()

    fun onDestroy()

    suspend fun syncSubscription()

    suspend fun trackScreenView(
        source: TelneToCoachChatSource,
        position: Int,
        isStartDateChanged: Boolean
    )

    /**
     * Takes five Double measurements and a required startDate, while endDate is nullable.
     */
    suspend fun saveBodyMeasurements(
        weight: Double,
        height: Double,
        age: Double,
        target: Double,
        activity: Double,
        startDate: LocalDate,
        endDate: LocalDate?,
        source: MeasureUpdateScreenSource
    )

    suspend fun loadUserGoals()

    /**
     * Resolved is imported from PridaTroState.
     */
    suspend fun handleWorkoutResult(
        resolved: Resolved
    )

    suspend fun updateProfile(
        profileValidationUiState: LoadState,
        source: MeasureUpdateScreenSource
    )

    suspend fun loadSettings()

    suspend fun requestAccess(
        source: TelneToCoachChatSource,
        userState: StreamChatState
    )

    /**
     * Pairs a StreamChatState with a free-text message and returns Unit?.
     */
    suspend fun logEvent(
        userState: StreamChatState,
        message: String
    ): Unit?

    suspend fun loadHomeContent()

    fun release()

    /**
     * Counterpart of updateStartDate, also taking a LocalDate.
     */
    suspend fun updateEndDate(date: LocalDate)

    /**
     * deepLink is nullable, while the DeepLinkMode argument is required.
     */
    suspend fun handleDeepLink(
        deepLink: DeepLink?,
        profileState: DeepLinkMode
    )
}
