/*
 * Tests BraceletDataSyncer over a real BraceletsRepositoryImpl that combines an in-memory Room
 * database with the band SDK's own database, so steps and sleep go through real storage and
 * mapping. Each test writes data through the syncer, the sleep use case, or the SDK database
 * directly. It then runs one syncer operation and checks both the actions collected in sent and
 * what the repository reads back. Every syncer built within a test shares the repository, the
 * clock and sent.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics5.EventLogger
import analytics8.BraceletAnalytics
import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.analytics8.AnalyticsTracker
import app.band.BandLocalStore
import app.band.SleepDataStoreImpl
import app.bracelet.data.BraceletsDataMapper
import app.bracelet.data.SleepDateMapper
import app.bracelet.data.SleepMapper
import app.bracelet.search.JwHealthDataSearchParamsProvider
import app.bracelets.SaveSleepDataRequest
import app.bracelets.SaveSleepDataUseCase
import app.briteno.BandSleepData
import app.factory11.OffsetTimeCalculator
import app.factory11.OffsetToTimePairConverter
import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO
import com.renrilin.ukprotocollibary.model.sport.SportData
import app.band.state.BraceletsState
import app.band.sync2.BraceletsRepositoryImpl
import app.bracelets.BraceletsIntegerFlow
import app.bracelets.BraceletsQuery
import app.bracelets.BraceletsQueryFour
import app.bracelets.BraceletsQueryNine
import app.bracelets.BraceletsQuerySeven
import app.bracelets.ChargeStatusFlow
import app.bracelets.GetBraceletDataHandler
import app.bracelets.GetBraceletHistoryHandler
import app.bracelets.GetBraceletStatusHandler
import app.bracelets.GetDailyHealthDataUseCase
import app.bracelets.GetDeviceInfoUseCase2
import app.bracelets.ObserveBraceletStateUseCase
import app.bracelets.ObserveBraceletsUseCase
import app.bracelets.SaveBraceletDataUseCase
import app.bracelets.SaveBraceletsListUseCase
import app.bracelets.StoreHrvDataUseCase
import app.bracelets.StoreStepDataUseCase
import app.bracelets.mapping2.BandEventMapper
import app.coroutines.DispatcherSet
import app.factories6.FeatureAccessState
import com.jalvivo.obvibex.domainbracelets.model.BandLocalStoreRequestSource
import hardware.state.HardwareState
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.bracelets2.BandDataSyncScheduler
import app.briteno.SimulatedStepsData
import app.di.factories8.TimeProviderHolder
import app.di.source.ClockImpl
import app.locale.formatting.LocaleInfo
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.databracelets.database.BraceletsDatabase
import com.jalvivo.obvibex.domainbracelets.model.BandHealthDataType
import com.renrilin.ukprotocollibary.WristbandManager
import debugpanel3.NullableTimestamp
import java.time.OffsetDateTime
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import onesignal.OneSignalManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import sdk.management.firebase.AnalyticsManager
import sdk.management.firebase.CrashlyticsManager
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BraceletDataSyncerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Room otherwise rejects queries on the main thread, and these tests query from the test
     * thread inside runBlocking.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, BraceletsDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One clock serves the step mapper, the local store and the syncer, so stored times and read
     * times line up.
     */
    private val clock = ClockImpl(NullableTimestamp())
    // The sleep store over the band SDK's database, as AppComponent builds it.
    private val sleepStore = GlobalGreenDAO.initial(context).let {
        // The SDK database is initialised first, and the store then takes its instance and SQL
        // database. Those live outside this test instance, which is why the tests clear SDK sleep
        // and sport data before writing their own.
        SleepDataStoreImpl(
            GlobalGreenDAO.getInstance(), GlobalGreenDAO.getSQLDatebase(), BraceletsDataMapper(OffsetTimeCalculator(OffsetToTimePairConverter()), clock),
            SleepDateMapper(SleepMapper()), JwHealthDataSearchParamsProvider(),
        )
    }
    /**
     * The local store uses the same Room database as the repository, so the steps the syncer saves
     * are the ones fetchStepsBetween reads.
     */
    private val repo = BraceletsRepositoryImpl(db, WristbandManager.getInstance(context), BandLocalStore(db, clock), sleepStore)
    private val sent = CopyOnWriteArrayList<ReduxAction>()

    /**
     * Each call builds a fresh dispatcher and collector that both feed sent. The recorded calls
     * are never checked.
     */
    private fun syncer(): BraceletDataSyncer {
        val calls = CopyOnWriteArrayList<String>()
        val tracker = AnalyticsTracker(
            recorder(AnalyticsManager::class.java, calls), recorder(CrashlyticsManager::class.java, calls),
            recorder(OneSignalManager::class.java, calls), recorder(EventLogger::class.java, calls), clock, emptySet(),
        )
        val dispatcher = ActionDispatcher()
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        // The arguments are positional and follow the constructor's order. LocaleInfo is a
        // recorder except for its locale, which is fixed to Locale.US.
        return BraceletDataSyncer(
            GetDeviceInfoUseCase2(repo), GetBraceletHistoryHandler(repo), GetBraceletDataHandler(repo),
            GetBraceletStatusHandler(repo), SaveBraceletsListUseCase(repo), StoreStepDataUseCase(repo),
            StoreHrvDataUseCase(repo), GetDailyHealthDataUseCase(repo), BraceletsQuerySeven(repo),
            BraceletsQueryNine(repo), BraceletsIntegerFlow(repo), ChargeStatusFlow(repo), SaveBraceletDataUseCase(repo),
            BraceletsQuery(repo), BraceletsQueryFour(repo), ObserveBraceletStateUseCase(repo), clock,
            object : LocaleInfo by recorder(LocaleInfo::class.java, calls) { override val locale: Locale = Locale.US }, BraceletAnalytics(tracker), dispatcher, TimeProviderHolder(clock),
            BandEventMapper(), BandDataSyncScheduler(context), recorder(PermissionManager::class.java, calls),
            ObserveBraceletsUseCase(repo),
        )
    }

    @Test
    fun todaysBandStepsAreReportedAndStored() = runBlocking {
        val syncer = syncer()
        // One simulated record of 120 steps covering the last minute, ending now.
        val now = System.currentTimeMillis()

        syncer.saveBandLists(listOf(SimulatedStepsData(now - 60_000, now, 120)), emptyList(), emptyList())

        // Exactly one action, reporting that step data arrived for today.
        assertEquals(listOf<ReduxAction>(BandAction2.DataSyncAction.FirmwareDataReceivedForToday(BandHealthDataType.STEPS)), sent.toList())
        // A window of one day on either side of now finds the stored minute whatever the zone
        // offset.
        val stored = repo.fetchStepsBetween(OffsetDateTime.now().minusDays(1), OffsetDateTime.now().plusDays(1))
        // The cast assumes success. A Result failure would throw here instead of reaching the
        // comparison.
        assertEquals(listOf(120), (stored as Result.Success).value.map { it.steps })
    }

    @Test
    fun syncedBandStepsAreReadBackFromTheLocalStore() = runBlocking {
        DispatcherSet.instance = DispatcherSet() // as the app's start (AnalyticsInitializer) sets it
        // Built after DispatcherSet.instance is set, so the syncer sees that instance.
        val syncer = syncer()
        val now = System.currentTimeMillis()
        syncer.saveBandLists(listOf(SimulatedStepsData(now - 60_000, now, 120)), emptyList(), emptyList())

        // Empty bracelet, hardware and feature states, with source OTHER. The steps saved above
        // are read back from the local store.
        syncer.startBandDataSync(BraceletsState(), HardwareState(), FeatureAccessState(), BandLocalStoreRequestSource.OTHER)

        // Exactly one HealthDataReceived is expected.
        val data = sent.filterIsInstance<BandAction2.HealthDataAction.HealthDataReceived>().single().dailyHealthData
        assertEquals(120, data.dailySteps.getValue(LocalDate.now()).totalSteps)
        // lastSync is the end of the saved record, the same millisecond now, shown as local time
        // in the system zone.
        assertEquals(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDateTime(), data.lastSync)
    }

    @Test
    fun syncedSleepIsReadBackAsTheDaysSleep() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val today = LocalDate.now()
        // Clears the SDK sleep data first so that only the two entries saved below are counted.
        sleepStore.clearSleepCache()
        // Light sleep from 23:00 yesterday, then awake at 06:00 today. Both belong to today's
        // night.
        SaveSleepDataUseCase(repo).execute(SaveSleepDataRequest(BandSleepData(today.minusDays(1).atTime(23, 0), SleepMode.LIGHT, "1")))
        SaveSleepDataUseCase(repo).execute(SaveSleepDataRequest(BandSleepData(today.atTime(6, 0), SleepMode.AWAKE, "1")))

        syncer().startBandDataSync(BraceletsState(), HardwareState(), FeatureAccessState(), BandLocalStoreRequestSource.OTHER)

        // SleepInfoMapLambda: the night from 23:00 to the 06:00 wake-up is the day's light sleep.
        val sleep = sent.filterIsInstance<BandAction2.HealthDataAction.HealthDataReceived>().single().dailyHealthData.dailySleep.getValue(today)
        // Light sleep runs from 23:00 to 06:00, 7 hours, which is 420 minutes. The sleep time is
        // 23 × 60 = 1380 minutes and the wake-up time is 6 × 60 = 360 minutes, both counted from
        // midnight.
        assertEquals(listOf(420, 23 * 60, 6 * 60), listOf(sleep.lightSleepInMins, sleep.aSleepTime, sleep.wakeUpTime))
    }

    @Test
    fun aNightWithNoWakeUpEntryEndsAtItsLastSleepEntry() = runBlocking {
        DispatcherSet.instance = DispatcherSet()
        val today = LocalDate.now()
        sleepStore.clearSleepCache()
        // Awake at 22:00 before falling asleep, and the band recorded no wake-up after the last light sleep.
        listOf(today.minusDays(1).atTime(22, 0) to SleepMode.AWAKE, today.minusDays(1).atTime(23, 0) to SleepMode.LIGHT,
            today.atTime(2, 0) to SleepMode.DEEP, today.atTime(5, 0) to SleepMode.LIGHT).forEach { (time, mode) ->
            SaveSleepDataUseCase(repo).execute(SaveSleepDataRequest(BandSleepData(time, mode, "1")))
        }

        // Deep sleep is included here, so the night has both light and deep time.
        syncer().startBandDataSync(BraceletsState(), HardwareState(), FeatureAccessState(), BandLocalStoreRequestSource.OTHER)

        val sleep = sent.filterIsInstance<BandAction2.HealthDataAction.HealthDataReceived>().single().dailyHealthData.dailySleep.getValue(today)
        // The 22:00 awake entry does not start the night, which begins at 23:00 (1380). Light
        // sleep from 23:00 to 02:00 gives 180, and deep sleep from 02:00 to 05:00 gives 180. The
        // final light sleep at 05:00 has no end, so the night closes at 05:00, giving a wake-up
        // time of 300 and adding no light time.
        assertEquals(listOf(180, 180, 23 * 60, 5 * 60), listOf(sleep.lightSleepInMins, sleep.deepSleepInMins, sleep.aSleepTime, sleep.wakeUpTime))
    }

    @Test
    fun stepsInTheBandSdksStoreAreSavedToTheLocalStore() = runBlocking {
        val now = java.time.LocalDateTime.now()
        // Empties the SDK's sport table so the single record below is the only one read.
        GlobalGreenDAO.getInstance().deleteAllSportData()
        // Date fields from now, and the index of the current quarter hour: hour × 4 + minute / 15,
        // so 14:37 gives 56 + 2 = 58. The record holds 150 steps.
        GlobalGreenDAO.getInstance().saveSportData(SportData(null, now.year, now.monthValue, now.dayOfMonth, now.hour * 4 + now.minute / 15, 150, 100, 6, java.util.Date(), "1"))

        // saveBandData copies what the SDK store holds into the local store.
        syncer().saveBandData()

        // AllStoredStepsLambda: the SDK's quarter-hour record, read through GetBraceletHistoryHandler, is stored as steps.
        val stored = repo.fetchStepsBetween(OffsetDateTime.now().minusDays(1), OffsetDateTime.now().plusDays(1))
        // Exactly one stored record, with the SDK record's 150 steps.
        assertEquals(listOf(150), (stored as Result.Success).value.map { it.steps })
    }
}
