/*
 * Holds the validation provider that ViewStateFlowMapper uses to check chest values.
 */
package app.premium.measurement

import validation.MeasurementValidationProvider

class ViewStateMapper(
    val measurementValidationProvider: MeasurementValidationProvider
)
