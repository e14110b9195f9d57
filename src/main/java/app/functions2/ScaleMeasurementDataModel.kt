/*
 * Bundles a scale reading with its measurement type and an optional unit, which may be null.
 */
package app.functions2

import com.jalvivo.obvibex.domainscales.model.ScaleMeasureUnit
import com.jalvivo.obvibex.domainscales.model.ScaleMeasurementType

data class ScaleMeasurementDataModel(
    val scaleMeasurement: ScaleMeasurement,
    val measurementType: ScaleMeasurementType,
    val measurementUnit: ScaleMeasureUnit?
)
