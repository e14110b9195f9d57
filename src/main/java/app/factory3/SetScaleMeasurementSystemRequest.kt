package app.factory3

/** The scale's measurement system to set: imperial or not. */
data class SetScaleMeasurementSystemRequest(val isImperial: Boolean)
