/*
 * Sealed set of ConsentAction values for the scale connection flow, mixing commands such as
 * StartSearchAndConnect and StopSearch with status updates like Searching, Connecting, Connected
 * and Disconnected, plus carriers for received measurements and units. Because it is sealed, an
 * exhaustive when must handle every subtype, so adding one breaks such whens until updated.
 */
package app.scale.action

import app.functions2.ScaleMeasurement
import app.functions2.ScaleMeasurementsData
import com.jalvivo.obvibex.domainscales.ConnectionFailReason
import com.jalvivo.obvibex.domainscales.model.ScaleConnectionStrategy
import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import device.data.BleDevice
import redux.UiEffect

internal sealed class ScaleConnectionState : ConsentAction {

    data class MeasurementsReceived(
        val scaleMeasurementsData: ScaleMeasurementsData,
    ) : ScaleConnectionState()

    data class StartSearchAndConnect(
        val strategy: ScaleConnectionStrategy,
    ) : ScaleConnectionState()

    /**
     * Carries a single reading with its ScaleMeasurementType, whereas MeasurementsReceived carries
     * a whole ScaleMeasurementsData.
     */
    data class ScaleMeasurementReceived(
        val scaleMeasurement: ScaleMeasurement,
        val measurementType: ScaleMeasurementType,
    ) : ScaleConnectionState()

    data class ScaleMeasurementUnitReceived(
        val unit: ScaleMeasureUnit,
    ) : ScaleConnectionState()

    data class Connected(
        val scaleBleDevice: BleDevice.ScaleBleDevice,
    ) : ScaleConnectionState()

    data object Connecting : ScaleConnectionState()

    data object Searching : ScaleConnectionState()

    data object SearchStopped : ScaleConnectionState()

    data object Disconnected : ScaleConnectionState()

    data object StopSearch : ScaleConnectionState()

    /**
     * The only subtype here that is also a UiEffect; OpenScaleConnectionErrorScreen holds the same
     * reason type but is not.
     */
    data class SearchingError(val reason: ConnectionFailReason) : ScaleConnectionState(), UiEffect

    data class OpenScaleConnectionErrorScreen(
        val reason: ConnectionFailReason,
    ) : ScaleConnectionState()
}
