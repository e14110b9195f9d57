package app.factory3

import app.functions2.ScaleMeasurement

/** Scale measurements to store locally. */
data class SaveScaleMeasurementsRequest(val measurements: List<ScaleMeasurement>)
