package app.weight

import app.scale.action.ClearMeasurementsDataForDay
import app.scale.action.ScaleConnectionState
import healthmetrics.TrackEntryAction
import healthmetrics.WeightAction

/**
 * The weight data work that WeightStoreConfig hands each watched state change and action to: one
 * member per registration there, taking the action it was registered for.
 */
internal interface WeightDataMiddleware {
    suspend fun updateWeightAvailability()

    suspend fun refreshAggregatedWeightData()

    /** The start-up load, with no action behind it. */
    suspend fun loadWeightData()

    suspend fun loadWeightData(action: WeightAction.Load)

    suspend fun trackWeightEntry(action: TrackEntryAction.TrackWeightEntry)

    suspend fun clearAllDataBySource(action: WeightAction.ClearAllDataBySource)

    suspend fun clearMeasurementsDataForDay(action: ClearMeasurementsDataForDay)

    suspend fun clearAllMeasurements()

    suspend fun onMeasurementsReceived(action: ScaleConnectionState.MeasurementsReceived)

    suspend fun onWeightDataLoaded(action: WeightAction.Loaded)

    suspend fun removeEntries(action: WeightAction.RemoveEntries)

    suspend fun updateEntries(action: WeightAction.UpdateEntries)
}
