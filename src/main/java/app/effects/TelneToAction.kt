/*
 * Declares every action the TelneTo feature can dispatch as one sealed ReduxAction hierarchy. The
 * actions hold data and no logic. Cases with no payload are singleton data objects. Cases with a
 * payload are data classes, so two dispatches with equal fields compare equal and print their
 * fields. Consent actions are grouped under two nested sealed classes, so a handler can match a
 * whole group by its parent type.
 */
package app.effects

import app.measurement.AdvParser
import app.functions2.ScaleMeasurement
import app.measurement.ExceptionContainer
import coachmessage.MeasurementMessageResult
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.reduxcore.telneto.analyticsParams.StreamChatConnectionStatus
import com.jalvivo.obvibex.reduxcore.telneto.source.CoachChatProfileSource
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import com.jalvivo.obvibex.reduxcore.telneto.upgrade.TelneToUpgradeSection
import com.jalvivo.obvibex.reduxcore.telneto.utils.UpdateMeasurementsStep
import measurement2.Measurement
import progressevents.ProgressPayload
import redux.ReduxAction
import redux.UiEffect
import java.time.LocalDate

/**
 * Sealed, so a `when` over TelneToAction without an else branch is exhaustive. Adding a
 * subclass breaks such expressions until they handle it.
 */
sealed class TelneToAction : ReduxAction {
    /**
     * As data objects these cases are singletons, so an identity check and an equality check give
     * the same result.
     */
    data object EvtaVikClicked : TelneToAction()
    data object EvtaVikChecked : TelneToAction()
    data class EvtaVikLoaded(val snapped: Boolean) : TelneToAction()

    data object UpdateToTelneToDialogViewed : TelneToAction()
    data object UpdateToTelneToErrorViewed : TelneToAction()

    data object BackClicked : TelneToAction()
    data object CloseClicked : TelneToAction()

    data object CoachProfileOpenFromDeepLink : TelneToAction()

    /** The premium pack opened from a deep link from outside the app. */
    data object OpenTelneToFromDeepLink : TelneToAction()

    /**
     * Takes two separate source types, CoachChatProfileSource and TelneToCoachChatSource, so the
     * profile origin and the screen origin travel independently.
     */
    data class CoachProfileOpen(
        val source: CoachChatProfileSource,
        val coachId: String,
        val coachName: String,
        val channelId: String,
        val screenSource: TelneToCoachChatSource,
    ) : TelneToAction()

    data class ErrorScreenViewed(
        val errorType: ErrorType,
    ) : TelneToAction()

    data class OpenChatScreen(
        val source: TelneToCoachChatSource,
        val channelId: String,
        val shouldShowMenu: Boolean,
        val isBackNavigation: Boolean,
        val shouldOpenAttachments: Boolean,
    ) : TelneToAction()

    /**
     * Wraps a MeasurementMessageResult, while SendCoachScaleMeasureMessage below carries a raw
     * ScaleMeasurement instead.
     */
    data class SendCoachMessage(
        val measurementMessageResult: MeasurementMessageResult
    ) : TelneToAction()

    data class SendCoachScaleMeasureMessage(
        val measure: ScaleMeasurement,
    ) : TelneToAction()

    data object CloseChat : TelneToAction()

    data class CoachProfileScreenViewed(
        val coachId: String,
        val coachName: String,
    ) : TelneToAction()

    /**
     * Here connectionStatus is typed as StreamChatConnectionStatus, whereas ChatListScreenViewed
     * below takes it as a plain String.
     */
    data class ChatScreenViewed(
        val source: TelneToCoachChatSource,
        val channelId: String,
        val connectionStatus: StreamChatConnectionStatus,
    ) : TelneToAction()

    data class ChatListScreenViewed(
        val connectionStatus: String,
    ) : TelneToAction()

    /**
     * shouldOpenAttachments defaults to false, so callers may omit it. OpenChatScreen has no
     * default and must always pass it.
     */
    data class StreamChatOpen(
        val source: TelneToCoachChatSource,
        val shouldShowChat: Boolean,
        val shouldOpenAttachments: Boolean = false,
    ) : TelneToAction()

    /**
     * This is the only case that also implements UiEffect, so it fits wherever either type is
     * expected. Under data-class equality, two instances with different timestamps are unequal.
     */
    data class StreamChatAuthInProgress(
        val timestamp: Long,
    ) : TelneToAction(), UiEffect

    data class SentMessageToChat(
        val source: TelneToCoachChatSource,
        val tabIndex: Int,
        val hasAttachments: Boolean,
    ) : TelneToAction()

    data class AddYourMealToChatClicked(
        val source: TelneToCoachChatSource,
    ) : TelneToAction()

    data object ProgressInfoClicked : TelneToAction()

    data class MyProgressScreenViewed(
        val payload: ProgressPayload.MyProgressScreenViewPayload,
    ) : TelneToAction()

    /**
     * localDate is nullable, so the loaded result may be absent. The matching Save action below
     * requires a non-null date.
     */
    data class LastRequiredMeasurementDateLoaded(
        val localDate: LocalDate?,
        val checked: Boolean,
    ) : TelneToAction()

    data class SaveRequiredMeasurementDate(val localDate: LocalDate) : TelneToAction()

    data class LastCompletedWorkoutDateLoaded(
        val localDate: LocalDate?,
    ) : TelneToAction()

    data class SaveCompletedWorkoutDate(val localDate: LocalDate) : TelneToAction()

    /**
     * The numeric fields are plain Doubles named for kilograms and centimetres. initialIsImperial
     * is carried as a separate flag alongside them.
     */
    data class UserMeasurementsComposedAndReady(
        val initialIsImperial: Boolean,
        val initialWeightKg: Double,
        val initialWaistCm: Double,
        val initialHipsCm: Double,
        val initialChestCm: Double
    ) : TelneToAction()

    data object CleanUpMeasurements : TelneToAction()

    data class MeasurementsLoaded(val measurements: List<Measurement>) : TelneToAction()

    data object TelneToOfferUpgradeBackClicked : TelneToAction()

    data class UpdateMeasurementsClicked(
        val source: MeasureUpdateScreenSource
    ) : TelneToAction()

    data class UpgradeToTelneToDateLoaded(
        val localDate: LocalDate?,
    ) : TelneToAction()

    /**
     * errorOccurred is nullable, so a save can be sent with or without a Throwable.
     * TelneToUpgradeErrorReceived below always requires one.
     */
    data class SaveUpgradeToTelneToDate(
        val localDate: LocalDate,
        val errorOccurred: Throwable?
    ) : TelneToAction()

    data class TelneToUpgradeErrorReceived(
        val error: Throwable
    ) : TelneToAction()

    data class SaleScreenScroll(
        val section: TelneToUpgradeSection
    ) : TelneToAction()

    /**
     * This case and DecreaseMeasurementStep carry a target UpdateMeasurementsStep, not a count of
     * steps.
     */
    data class IncreaseMeasurementStep(val increaseTo: UpdateMeasurementsStep) : TelneToAction()
    data class DecreaseMeasurementStep(val decreaseTo: UpdateMeasurementsStep) : TelneToAction()
    data class ChangeMetrics(val metrics: AdvParser) : TelneToAction()
    data object UpdatedMeasurementsSaveClicked : TelneToAction()
    /**
     * Carries both freshWeight and oldWeight plus an explicit saveDate. All of them are supplied
     * by whoever dispatches the action.
     */
    data class SaveMeasurements(
        val freshWeight: Double,
        val oldWeight: Double,
        val chest: Double,
        val hips: Double,
        val waist: Double,
        val saveDate: LocalDate,
        ) : TelneToAction()

    data class MeasurementValueUpdated(val valueDouble: Double) : TelneToAction()
    data class ExceptionOccurred(val lastException: ExceptionContainer) : TelneToAction()

    /**
     * ConsentAction and ConsentDialogAction both declare AcceptConsentClicked,
     * DeclineConsentClicked and PrivacyPolicyClicked, but these are distinct types.
     * ConsentAction.AcceptConsentClicked never equals ConsentDialogAction.AcceptConsentClicked, so
     * a handler must qualify the name with its parent.
     */
    sealed class ConsentAction : TelneToAction() {
        data object ProvideConsentScreenViewed : ConsentAction()
        data object AcceptConsentClicked : ConsentAction()
        data object DeclineConsentClicked : ConsentAction()
        data object PrivacyPolicyClicked : ConsentAction()
    }

    /**
     * Unlike ConsentAction, this group has no screen-viewed case, so only the three click actions
     * can match it.
     */
    sealed class ConsentDialogAction : TelneToAction() {
        data object AcceptConsentClicked : ConsentDialogAction()
        data object DeclineConsentClicked : ConsentDialogAction()
        data object PrivacyPolicyClicked : ConsentDialogAction()
    }
}
