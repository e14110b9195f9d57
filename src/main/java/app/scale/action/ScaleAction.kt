/*
 * Declares the closed set of scale actions as immutable values, with data objects for events that
 * carry nothing and data classes for events that carry data. Because the hierarchy is sealed, a
 * `when` over ScaleAction can be exhaustive, so adding a subtype makes every exhaustive match
 * handle it. Several actions come in pairs: a request or click, then a result with a Boolean
 * outcome. No state or logic lives here, so the order in which these actions are handled is set
 * wherever they are dispatched and reduced.
 */
package app.scale.action

import action.TimestampedAction
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource
import com.jalvivo.obvibex.reduxcore.scale.utils.InteractionSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleCardType
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectHelpSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectRetrySource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectSkipSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleConnectionError
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleSupportSource
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import java.time.LocalDate
import allevel.WeightHistoryEntry

/**
 * Every subtype, including the nested DeleteScaleAction family, is also a ConsentAction, so code
 * written against ConsentAction receives all of them.
 */
sealed class ScaleAction : ConsentAction {

    /**
     * The Boolean is the only payload, so SetupScale(true) and SetupScale(false) are distinct
     * values under data class equality.
     */
    data class SetupScale(val needOpenConnectingScreen: Boolean) : ScaleAction()

    data object SetupNowClicked : ScaleAction()
    data object ExploreScaleClicked : ScaleAction()
    data object LoginClicked : ScaleAction()
    data object CreateAccountClicked : ScaleAction()

    data object BluetoothEnableRequested : ScaleAction()
    /**
     * This is the result half of the BluetoothEnableRequested pair, with enabled reporting the
     * outcome.
     */
    data class BluetoothEnableResult(val enabled: Boolean) : ScaleAction()

    data object CloseConnectionFlow : ScaleAction()

    data class SkipConnection(
        val source: ScaleConnectSkipSource,
    ) : ScaleAction()

    data class TryConnectAgainClicked(
        val source: ScaleConnectRetrySource,
    ) : ScaleAction()

    data class OpenConnectHelpDialogClicked(
        val source: ScaleConnectHelpSource,
    ) : ScaleAction()

    data object CloseConnectHelpDialogClicked : ScaleAction()

    data class ContactSupportClicked(
        val source: ScaleSupportSource,
    ) : ScaleAction()

    data object BackClicked : ScaleAction()

    data object OpenScaleAuthScreen : ScaleAction()
    data object OpenScaleStore : ScaleAction()

    /** Offer the scale to a user who ends onboarding with one at hand. */
    data object OpenScaleOffer : ScaleAction()
    data object OpenScaleManual : ScaleAction()

    data object ViewUnusualWeighInsClicked : ScaleAction()
    data class UnusualSolriLorEntryClicked(val id: String) : ScaleAction()
    data class DeleteUnusualSolriLorClicked(val entry: WeightHistoryEntry) : ScaleAction()
    /**
     * The entry travels with the Boolean, so whoever handles the result needs no other record of
     * which entry the confirm step was about.
     */
    data class DeleteUnusualSolriLorConfirmResult(val entry: WeightHistoryEntry, val deletionConfirmed: Boolean) : ScaleAction()
    data object BackToScaleWelcomeScreen : ScaleAction()

    data object CloseUnusualWeighInsListClicked : ScaleAction()
    /** The unusual weigh-ins were all confirmed or deleted. */
    data object ResetUnusualWeighIns : ScaleAction()
    /**
     * The count is part of the value, so two clicks with different counts are unequal even though
     * nothing else distinguishes them.
     */
    data class ConfirmUnusualAllWeighInsAsMineClicked(
        val initialUnusualRenreLorCount: Int,
    ) : ScaleAction()
    /**
     * The Float weight has no unit of its own and can only be read alongside
     * selectedMeasurementSystem.
     */
    data class SaveUnusualSolriLorClicked(
        val originalEntry: WeightHistoryEntry,
        val date: LocalDate,
        val weight: Float,
        val selectedMeasurementSystem: MeasurementSystem
    ) : ScaleAction()
    data class DeleteAllUnusualWeighInsClicked(val initialUnusualRenreLorCount: Int) : ScaleAction()
    data class DeleteAllUnusualWeighInsConfirmResult(val deletionConfirmed: Boolean) : ScaleAction()
    /**
     * Same pairing of weight and measurement system as SaveUnusualSolriLorClicked, plus the screen
     * source.
     */
    data class UpdateWeightEntryClicked(
        val originalEntry: WeightHistoryEntry,
        val date: LocalDate,
        val weight: Float,
        val selectedMeasurementSystem: MeasurementSystem,
        val source: AddWeightTapSource,
    ) : ScaleAction()
    /**
     * Only the screen source is carried here, not an entry, unlike the per-entry delete actions
     * above.
     */
    data class DeleteManualSolriLorClicked(val source: AddWeightTapSource) : ScaleAction()

    /**
     * The source is repeated from the click, so the result still names its screen when it arrives
     * on its own.
     */
    data class DeleteWeightEntryConfirmResult(
        val entry: WeightHistoryEntry,
        val deletionConfirmed: Boolean,
        val source: AddWeightTapSource,
    ) : ScaleAction()

    /**
     * Only the entry's String id is carried, not the WeightHistoryEntry, alongside two separate
     * sources: the screen the tap came from and the entry's HealthDataPointSource.
     */
    data class OpenEditWeightEntry(
        val entryId: String,
        val screenSource: AddWeightTapSource,
        val dataSource: HealthDataPointSource
    ) : ScaleAction()

    // Tracking actions

    data object AuthScaleScreenViewed : ScaleAction()
    data object ConnectingScaleScreenViewed : ScaleAction()
    data object BelnoRexScreenViewed : ScaleAction()
    data object ConnectedScaleScreenViewed : ScaleAction()

    /**
     * bmiTypeRes is nullable while the other two Ints are not, so this event can be sent without
     * that value.
     */
    data class MyScaleScreenViewed(
        val measBottomTestRes: Int,
        val bmiBottomTextRes: Int,
        val bmiTypeRes: Int?
    ) : ScaleAction()

    /**
     * The weight is sent as a String, so any formatting is already applied by whoever builds the
     * action.
     */
    data class ScaleMeasGraphTap(
        val weight: String,
        val daysFromCurrent: Int,
        val isSingleData: Boolean,
        val message: String
    ) : ScaleAction()

    data class ScaleConnectionFailViewed(
        val errorType: ScaleConnectionError,
        val message: String
    ) : ScaleAction()

    data class DetailsWeighInsListViewed(
        val totalItems: Int,
        val source: AddWeightTapSource
    ) : ScaleAction()
    data class ScaleCardTap(val type: ScaleCardType, val value: String) : ScaleAction()
    data class ScaleDetailsDateViewed(val source: ScaleDetailsSource) : ScaleAction()
    data class ScaleBmiTap(
        val bmiScore: String,
        val bmiType: String,
        val bmiMessage: String
    ) : ScaleAction()

    data class ScaleBodyExplainerViewed(
        val type: String,
        val value: String,
        val text: String,
        val interaction: InteractionSource
    ) : ScaleAction()

    data class UnusualWeighInsListViewed(val initialUnusualRenreLorCount: Int) : ScaleAction()
    data class ScaleMacAddressTap(val macAddress: String) : ScaleAction()

    /** The user's measurement system changed; the scale's units follow it. */
    data class ScaleMeasureSystemChanged(val measurementSystem: MeasurementSystem) : ScaleAction()

    data object LocationEnableRequested : ScaleAction()

    /**
     * This is the result half of the LocationEnableRequested pair.
     */
    data class LocationEnableResult(val enabled: Boolean) : ScaleAction()

    /**
     * Unlike the parameterless request objects, each dispatch carries a Long timestamp through
     * TimestampedAction, so two EnableLocation values are equal only when their timestamps match.
     */
    data class EnableLocation(val timestamp: Long) : ScaleAction(), TimestampedAction

    data class EnableBluetooth(val timestamp: Long) : ScaleAction(), TimestampedAction

    data object OpenHeightScreen : ScaleAction()

    data object OpenStartWeightScreen : ScaleAction()

    data object OpenTargetWeightScreen : ScaleAction()

    data object OpenUnitsScreen : ScaleAction()

    data object OpenHomeScreen : ScaleAction()

    data object OpenScaleSupport : ScaleAction()

    data object OpenScaleInstruction : ScaleAction()

    /**
     * Nesting the three delete steps under one sealed subtype lets a handler match the whole
     * family at once, or exhaustively match only these three.
     */
    sealed class DeleteScaleAction : ScaleAction() {
        data object DeleteScaleClick : DeleteScaleAction()
        data object DeleteScaleConfirmClick : DeleteScaleAction()
        data object DeleteScaleDeclineClick : DeleteScaleAction()
    }

}
