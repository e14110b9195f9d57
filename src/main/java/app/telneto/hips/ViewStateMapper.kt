/*
 * Injectable holder that gives the hips state mapping its measurement validation provider.
 */
package app.telneto.hips

import javax.inject.Inject
import validation.MeasurementValidationProvider

class ViewStateMapper @Inject constructor(
    val measurementValidationProvider: MeasurementValidationProvider,
)
