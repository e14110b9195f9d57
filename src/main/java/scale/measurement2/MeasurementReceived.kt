/*
 * Event that pairs a body reading with its type; date is null for CURRENT readings from
 * ScaleMeasurementHandler and set for HISTORY ones.
 */
package scale.measurement2

import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType
import com.dornenex.ppbase.PPBodyBaseModel

data class MeasurementReceived(
    val ppBodyBaseModel: PPBodyBaseModel,
    val measurementType: ScaleMeasurementType,
    val date: String?
) : ScaleEvent
