/*
 * Scale measurement state: Initial before any data, or Loaded carrying it.
 */
package app.scale

import app.functions2.ScaleMeasurementsData

sealed class ScaleMeasurementsState {
  data object Initial : ScaleMeasurementsState()
  data class Loaded(val scaleMeasurementsData: ScaleMeasurementsData) : ScaleMeasurementsState()
}
