/*
 * Runs the muscle mass side effects for a redux-style store. Each method calls use cases and then
 * dispatches a MuscleMassAction back through the ActionDispatcher. The write paths (clearing by
 * source, clearing one day, the no-argument clear, saving an entry) end by dispatching
 * RefreshAggregatedMuscleMassData for a date range. refreshRange and loadRange bound their range
 * using today's date and the user's creation date, then dispatch Loaded or LoadingFailed. Several
 * methods first check that the state is the expected variant; otherwise they only log or dispatch
 * a different action.
 */
package app.moretab.redux

import app.di.factory8.ClearAllMuscleMassDataBySourceRequest
import app.di.factory8.ClearAllMuscleMassDataForPeriodRequest
import app.di.factory8.ClearMuscleMassDataBySourceAdapter
import app.di.factory8.GetAggregatedMuscleMassRequest
import app.di.factory8.GetHealthDataUseCase
import app.di.factory8.GetHistoryForPeriodAdapter
import app.di.factory8.GetPeriodRecordsUseCase
import app.di.factory8.SaveMuscleMassHistoryEntryUseCase
import app.di.factory8.SyncMuscleMassHistoryRequest
import app.di.factory8.SyncMuscleMassHistoryUseCase
import app.domain.model.TimeProvider
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import data.dates.MuscleMassDataMiddleware
import data.dates.MuscleMassDataState
import data.dates.MuscleMassState
import healthmetrics.DateRangeMode
import healthmetrics.DateRangeMode.Companion.DefaultDateRange
import healthmetrics.DateRangeMode.Companion.ExtendedDateRange
import healthmetrics.MuscleMassAction
import healthmetrics.resolveDateRange
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import profilesync.LoadState
import app.redux.ActionDispatcher
import usecase.Result
import allevel.MuscleMassHistoryEntry
import timber.log.Timber

internal class MuscleMassMiddleware(
  private val saveMuscleMassHistoryEntryUseCase: SaveMuscleMassHistoryEntryUseCase,
  private val syncMuscleMassHistoryUseCase: SyncMuscleMassHistoryUseCase,
  private val getAggregatedMuscleMassHistoryUseCase: GetHistoryForPeriodAdapter,
  private val clearAllMuscleMassDataForPeriodUseCase: GetPeriodRecordsUseCase,
  private val clearAllMuscleMassDataBySourceUseCase: ClearMuscleMassDataBySourceAdapter,
  private val clearAllMuscleMassDataUseCase: GetHealthDataUseCase,
  private val actionDispatcher: ActionDispatcher,
  private val timeProvider: TimeProvider
) : MuscleMassDataMiddleware {

  /**
   * The clear result is not checked, so the default-range refresh is dispatched either way.
   */
  override suspend fun syncHealthData(source: HealthDataPointSource) {
    clearAllMuscleMassDataBySourceUseCase(
      ClearAllMuscleMassDataBySourceRequest(source)
    )

    actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(DefaultDateRange))
  }

  override suspend fun refreshRange(
    dateRange: DateRangeMode,
    loadState: LoadState,
    scaleState: ScaleState
  ) {
    // Without a loaded user there is no creation date to bound the range, so nothing is synced or
    // dispatched.
    if (loadState !is LoadState.Loaded) {
      return
    }

    // createdAt is read as epoch seconds, converted to milliseconds and taken as a date in the
    // device's default zone. For example, 86400 becomes 86,400,000 ms, one day after the epoch.
    val startDate = Instant
      .ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt))
      .atZone(ZoneId.systemDefault())
      .toLocalDate()

    val (startDateTime, endDateTime) = dateRange.resolveDateRange(
      timeProvider.getLocalDate(),
      startDate
    )

    // Scale readings are used only once measurements have loaded. In any other state an empty list
    // is passed to the sync.
    val measurements = scaleState.scaleMeasurementsState
      .run {
        when (this) {
          is ScaleMeasurementsState.Loaded -> scaleMeasurementsData.flatEntries
          else -> emptyList()
        }
      }

    // Every reading gets the one offset current now, even readings that fall on the other side of
    // a daylight-saving change.
    val zoneOffset = timeProvider.getZoneOffset()
    // recordId joins the mass and the datetime, while sessionId uses the datetime alone. Two
    // readings at the same instant with different masses therefore get distinct record ids but
    // share a session id. healthConnectId stays null and source is fixed to BLE_DEVICE.
    val embeddedEntries = measurements.map {
      MuscleMassHistoryEntry(
        recordId = "wl_hc_${it.muscleKg}${it.datetime}",
        healthConnectId = null,
        loggedAt = it.datetime.atOffset(zoneOffset),
        sessionId = "wl_hc_${it.datetime}",
        muscleKg = it.muscleKg,
        muscleLevel = it.muscleLevel,
        source = HealthDataPointSource.BLE_DEVICE
      )
    }

    val syncResult = syncMuscleMassHistoryUseCase(
      SyncMuscleMassHistoryRequest(
        startDate = startDateTime,
        endDate = endDateTime,
        muscleMassData = embeddedEntries
      )
    )
    // On success the synced entries go out with the requested range. A failure is logged and
    // dispatched as LoadingFailed.
    when (syncResult) {
      is Result.Success -> {
        actionDispatcher.dispatch(MuscleMassAction.Loaded(syncResult.value, dateRange))
      }

      is Result.Failure -> {
        Timber.Forest.e(syncResult.error, "Did not manage to sync muscle mass data")
        actionDispatcher.dispatch(MuscleMassAction.LoadingFailed(syncResult.error))
      }
    }
  }

  override suspend fun loadRange(
    dateRange: DateRangeMode,
    loadState: LoadState
  ) {
    // Resolves the range the same way as refreshRange, but only reads the aggregated history and
    // does not sync scale readings.
    if (loadState is LoadState.Loaded) {
      val startDate = Instant
        .ofEpochMilli(TimeUnit.SECONDS.toMillis(loadState.user.createdAt))
        .atZone(ZoneId.systemDefault())
        .toLocalDate()

      val (startDateTime, endDateTime) = dateRange.resolveDateRange(
        timeProvider.getLocalDate(),
        startDate
      )
      val fetchResult = getAggregatedMuscleMassHistoryUseCase(
        GetAggregatedMuscleMassRequest(
          startDate = startDateTime,
          endDate = endDateTime
        )
      )

      when (fetchResult) {
        is Result.Success -> {
          actionDispatcher.dispatch(MuscleMassAction.Loaded(fetchResult.value, dateRange))
        }

        is Result.Failure -> {
          actionDispatcher.dispatch(MuscleMassAction.LoadingFailed(fetchResult.error))
          // Returning here skips the refresh request below, so a failed fetch does not also
          // request a refresh.
          return
        }
      }

      // Only reached after a successful load, which is then followed by a refresh request for the
      // same range.
      actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(dateRange))
    }
  }

  override suspend fun fetchEntries(state: MuscleMassState) {
    // A supported state requests the extended range. Any other state dispatches Supported and
    // loads no data.
    when (state) {
      is MuscleMassState.SupportedState -> {
        actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(ExtendedDateRange))
      }
      else -> {
        actionDispatcher.dispatch(MuscleMassAction.Supported)
      }
    }
  }

  override suspend fun reloadAfterChange(state: MuscleMassState) {
    when (state) {
      is MuscleMassState.SupportedState -> {
        // Keeps the range already shown when data has loaded, and falls back to the default range
        // otherwise.
        val dateRange = (state.dataState as? MuscleMassDataState.LoadedDataState)?.dateRange
          ?: DefaultDateRange
        actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(dateRange))
      }
      else -> {
        Timber.Forest.w("MuscleMass state is not supported")
      }
    }
  }

  override suspend fun fetchAll() {
    // The call is awaited before the extended-range refresh is dispatched, and its result is not
    // checked.
    clearAllMuscleMassDataUseCase()
    actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(ExtendedDateRange))
  }

  override suspend fun updateEntry(
    entry: MuscleMassHistoryEntry,
    muscleMassState: MuscleMassState
  ) {
    when (muscleMassState) {
      is MuscleMassState.SupportedState -> {
        // The save is awaited and its result is not checked before the refresh below is
        // dispatched.
        saveMuscleMassHistoryEntryUseCase(entry)
        val dateRange = (muscleMassState.dataState as? MuscleMassDataState.LoadedDataState)?.dateRange
          ?: DefaultDateRange
        actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(dateRange))
      }
      else -> {
        Timber.Forest.w("MuscleMass state is not supported")
      }
    }
  }

  override suspend fun deleteEntry(date: LocalDate) {
    val offset = timeProvider.getZoneOffset()
    // MIN and MAX run from midnight to the last nanosecond of the day at the current offset, so
    // the whole calendar day is cleared before the extended refresh.
    val startDateTime = OffsetDateTime.of(date, LocalTime.MIN, offset)
    val endDateTime = OffsetDateTime.of(date, LocalTime.MAX, offset)

    clearAllMuscleMassDataForPeriodUseCase(ClearAllMuscleMassDataForPeriodRequest(startDateTime, endDateTime))

    actionDispatcher.dispatch(MuscleMassAction.RefreshAggregatedMuscleMassData(ExtendedDateRange))
  }
}
