/*
 * Holds the validation provider that the map collector reaches through with().
 */
package measurements

import validation.MeasurementValidationProvider

internal class WaistStateMapper(val measurementValidationProvider: MeasurementValidationProvider)
