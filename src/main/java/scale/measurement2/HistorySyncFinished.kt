/*
 * Singleton ScaleEvent that carries no data, so every instance is equal.
 */
package scale.measurement2

data object HistorySyncFinished : ScaleEvent
