/*
 * Implements the sleep data store on top of the band SDK's GreenDAO database and maps SDK sleep
 * records into app sleep results. Loads and mapping switch to the IO dispatcher through a getter
 * that first touches the shared dispatcher set. Clearing, saving and per-date deleting run on the
 * caller's context instead.
 */
package app.band

import app.briteno.BandSleepData
import app.bracelet.data.BraceletsDataMapper as BandDataMapper
import app.bracelet.data.SleepDateMapper as BandSleepDataMapper
import app.bracelet.search.JwHealthDataSearchParamsProvider
import app.bracelet.data.getDefaultSleepData
import app.bracelet.data.getSleepGoal
import app.bracelet.data.map
import app.coroutines.DispatcherSet
import com.renrilin.ukprotocollibary.model.db.GlobalGreenDAO
import com.renrilin.ukprotocollibary.model.sleep.SleepData
import java.time.LocalDate
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SleepDataStoreImpl(
    private val globalGreenDAO: GlobalGreenDAO,
    private val database: org.greenrobot.greendao.database.Database?,
    val dataMapper: BandDataMapper,
    val bandSleepDataMapper: BandSleepDataMapper,
    private val jwHealthDataSearchParamsProvider: JwHealthDataSearchParamsProvider,
) : SleepDataStore {

    /** The band SDK's database, as the loaders read it. */
    val dao: GlobalGreenDAO get() = globalGreenDAO

    // Reading the lateinit instance fails fast when it has not been set up yet.
    private val IO: CoroutineDispatcher
        get() {
            DispatcherSet.instance
            return Dispatchers.IO
        }

    /**
     * The day and week loads differ only in the Period passed to the shared loadSleepData helper.
     */
    override suspend fun loadSleepDay(): Result<BandSleepData> = withContext(IO) {
        loadSleepData(Period.DAY)
    }

    override suspend fun loadSleepStats(): Result<BandSleepData> = withContext(IO) {
        loadSleepData(Period.WEEK)
    }

    override suspend fun loadSleepBetween(startDate: LocalDate, endDate: LocalDate) = withContext(IO) {
        loadSleepData(startDate, endDate)
    }

    /**
     * Unlike the loads, this runs on the caller's dispatcher.
     */
    override suspend fun clearSleepCache() {
        globalGreenDAO.deleteAllSleepData()
    }

    /**
     * Builds the mapper's default sleep data and maps it into the result.
     */
    override suspend fun updateSleepSettings(): Result<BandSleepData> = withContext(IO) {
        val sleepData = dataMapper.getDefaultSleepData()
        bandSleepDataMapper.map(sleepData)
    }

    override suspend fun getSleepGoal(): Result<BandSleepData> = withContext(IO) {
        bandSleepDataMapper.map(dataMapper.getSleepGoal())
    }

    override suspend fun saveSleepData(data: SleepData) {
        globalGreenDAO.saveSleepData(data)
    }

    /**
     * Deletes each stored sleep record for the given year, month and day. A null lookup result
     * deletes nothing.
     */
    override suspend fun setSleepReminder(year: Int, month: Int, day: Int) {
        globalGreenDAO.loadSleepDataByDate(year, month, day)?.forEach {
            globalGreenDAO.deleteSleepData(it)
        }
    }

    /**
     * The loaded result is discarded, so this call keeps only the load's side effects.
     */
    override suspend fun fetchSleepTrend() {
        withContext(IO) {
            loadSleepData()
        }
    }

    /**
     * Sleep search parameters come from the provider and are mapped straight into the progress
     * result.
     */
    override suspend fun observeSleepProgress(): Result<SleepProgress> = withContext(IO) {
        val searchParams = jwHealthDataSearchParamsProvider.sleep()
        dataMapper.map(searchParams)
    }
}
