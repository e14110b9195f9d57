package analytics.bracelet

/**
 * Clears all HRV data; carries no date, unlike ClearHrvForDay.
 */
data object ClearHrvData : DataAction()
