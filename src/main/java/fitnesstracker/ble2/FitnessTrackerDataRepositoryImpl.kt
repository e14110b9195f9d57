/*
 * Reads one type of history data from a BLE fitness tracker and reports the outcome to dashboard
 * callers. Each public entry switches to the BLE dispatcher. The RRI, steps and temperature
 * fetches call fetchHistoryRecords directly and log the mapped records. The other four pass this
 * repository to a Fetch*History object and convert its Result to an Outcome. fetchHistoryRecords
 * listens for notifications on the history characteristic and sends a start command when
 * collection begins. It merges the notifications into a record list, maps the list, then sends a
 * second command for the same type.
 */
package fitnesstracker.ble2

import logging.Logger
import app.shared.data.DashboardActionSet
import app.viewmodel.HistoryDataMapper
import com.jalvivo.obvibex.fitnesstracker.data.ble.exceptions.MissingCharacteristicException
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import usecase.Result as Outcome
import fitness.history.HistoryDataMerger
import records.BinaryRecord
import fitnesstracker.ble.FitnessTrackerBleManager
import fitnesstracker.ble.ObserveNotificationsLambda
import fitnesstracker.ble.codec.HistoryCommandCodec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext

class FitnessTrackerDataRepositoryImpl(
    private val bleManager: FitnessTrackerBleManager,
    private val bleDispatcher: CoroutineDispatcher,
    private val historyDataMapper: HistoryDataMapper,
    private val historyDataMerger: HistoryDataMerger,
): DashboardActionSet {
    /**
     * onOpen, onClose, onSelect and onDismiss each start a different fetch (IMU, PPG, activity,
     * health) on the BLE dispatcher.
     */
    override suspend fun onOpen() = withContext(bleDispatcher) {
        fetchHistoryImuData()
    }

    override suspend fun onClose() = withContext(bleDispatcher) {
        fetchHistoryPpgData()
    }

    override suspend fun fetchHistoryRriData(): Outcome<Unit> = withContext(bleDispatcher) {
        // Any throwable from the fetch becomes Outcome.Failure. On success the mapped records are
        // only logged, and the Outcome carries Unit.
        runCatching {
            val records = fetchHistoryRecords(HistoryDataType.RRI, historyDataMapper::mapRriRecords)
            Logger.tag(TAG)
            Logger.d("fetchHistoryRriData $records")
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun onSelect() = withContext(bleDispatcher) {
        fetchHistoryActivityData()
    }

    override suspend fun fetchHistoryWalkData(): Outcome<Unit> = withContext(bleDispatcher) {
        runCatching {
            val records = fetchHistoryRecords(HistoryDataType.STEPS, historyDataMapper::mapStepsRecords)
            Logger.tag(TAG)
            Logger.d("fetchHistoryStepsData $records")
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    override suspend fun onDismiss() = withContext(bleDispatcher) {
        fetchHistoryHealthData()
    }

    override suspend fun fetchHistoryTemperatureData(): Outcome<Unit> = withContext(bleDispatcher) {
        runCatching {
            val records = fetchHistoryRecords(HistoryDataType.TEMPERATURE, historyDataMapper::mapTemperatureRecords)
            Logger.tag(TAG)
            Logger.d("fetchHistoryTemperatureData $records")
        }.fold(
            onSuccess = { Outcome.Success(it) },
            onFailure = { Outcome.Failure(it) },
        )
    }

    private suspend fun <T> fetchHistoryRecords(
        type: HistoryDataType,
        recordsMapper: (List<BinaryRecord>) -> T,
    ): T {
        Logger.tag(TAG)
        Logger.d("manager getHistoryData")

        // Without the characteristic this throws before any listener is set up or any command is
        // sent.
        val characteristic = bleManager.historyDataModule.characteristic
            ?: throw MissingCharacteristicException("History data")
        // callbackFlow hands its producer scope to ObserveNotificationsLambda. The unlimited
        // buffer queues notifications that arrive faster than the merger consumes them, so sends
        // never suspend for capacity.
        val flow = callbackFlow { ObserveNotificationsLambda(bleManager, characteristic)(this) }.buffer(Channel.UNLIMITED)
        // onStart runs when merge begins collecting the source, so the start command is not sent
        // before the merger collects.
        val source = flow.onStart {
            // Setting bit 0 on the encoded type marks the start command; if encode returned 0x10,
            // the byte sent would be 0x11.
            bleManager.sendHistoryDataCommand(byteArrayOf((HistoryCommandCodec.encode(type) or 1).toByte()))
        }
        // merge returns one list of BinaryRecord built from the source, and that list goes to the
        // mapper.
        val records = historyDataMerger.merge(source)

        val result = recordsMapper(records)

        // Setting bit 1 gives the closing command (0x12 for the same 0x10). It is sent only if
        // merging and mapping both returned normally.
        bleManager.sendHistoryDataCommand(byteArrayOf((HistoryCommandCodec.encode(type) or 2).toByte()))
        return result
    }

    /** The history read of one type, each day's records mapped by [recordsMapper]. */
    internal suspend fun <T> fetchHistoryData(type: HistoryDataType, recordsMapper: (List<BinaryRecord>) -> T): T =
        fetchHistoryRecords(type, recordsMapper)

    /**
     * Invoking the Fetch object returns a kotlin Result, which toOutcome turns into the use-case
     * Outcome.
     */
    private suspend fun fetchHistoryImuData(): Outcome<Unit> = FetchImuHistory(this)().toOutcome()

    private suspend fun fetchHistoryPpgData(): Outcome<Unit> = FetchPpgHistory(this)().toOutcome()

    private suspend fun fetchHistoryActivityData(): Outcome<Unit> = FetchActivityHistory(this)().toOutcome()

    private suspend fun fetchHistoryHealthData(): Outcome<Unit> = FetchHealthHistory(this)().toOutcome()

    /**
     * Outcome is an import alias, so it does not clash with kotlin's own Result here.
     */
    private fun Result<Unit>.toOutcome(): Outcome<Unit> =
        fold(onSuccess = { Outcome.Success(it) }, onFailure = { Outcome.Failure(it) })

    companion object {
        // Every log line sets this tag just before calling Logger.d.
        private const val TAG = "FitnessTracker"
    }
}
