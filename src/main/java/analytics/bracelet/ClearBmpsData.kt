package analytics.bracelet

/**
 * Clears all heart rate (bpm) data; carries no date, unlike ClearBpmsDataForDay.
 */
data object ClearBmpsData : DataAction()
