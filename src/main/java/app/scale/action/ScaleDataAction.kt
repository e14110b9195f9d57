package app.scale.action

import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import java.time.OffsetDateTime
import redux.UiEffect

/**
 * A when over ScaleDataAction only covers subtypes that extend it; nested objects that implement
 * ConsentAction directly must be matched as ConsentAction.
 */
internal sealed class ScaleDataAction : ConsentAction {

    data class UpdateActivationPlace(val activationPlace: ScaleActivationSource) : ScaleDataAction()

    // The following nested actions implement ConsentAction directly rather than extending ScaleDataAction.
    data class DeleteScaleMeasurements(val timestamps: List<OffsetDateTime>) : ConsentAction

    data object ClearStoreData : ConsentAction

    data object ClearMeasurementsData : ConsentAction

    data object ResetScaleWithHistoryDataClean : ConsentAction

    data class ShowNoInternetConnection(val timestamp: Long) : ScaleDataAction(), UiEffect

    data class Error(val timestamp: Long) : ScaleDataAction(), UiEffect

    /**
     * This is a nested sealed group, so both setters can be matched together.
     */
    sealed class SetScaleAction : ScaleDataAction() {

        data object SetDefault : SetScaleAction()

        data class SetQrCode(val inProgress: Boolean) : SetScaleAction()
    }

    /** The end of the scale connection flow: setup completed or closed, or finished (openResult: the result screen opens). */
    sealed class Connection : ScaleDataAction() {

        data object Completed : Connection()

        data class Finish(val openResult: Boolean) : Connection()
    }
}
