package app.band

import app.briteno.BandSleepData
import app.bracelet.data.SleepDateMapper
import java.time.LocalDate

/** The span of days that the sleep store's loaders read, ending today. */
enum class Period(val days: Long) {
    DAY(1),
    WEEK(7),
}

/** The sleep progress the band's sleep search gives; its callers read none of it. */
class SleepProgress

/** The latest stored sleep record of the days from startDate to endDate; a failure when none is stored. */
internal fun SleepDataStoreImpl.loadSleepData(startDate: LocalDate, endDate: LocalDate): Result<BandSleepData> {
    val latest = dao.loadAllSleepData()
        .filter { SleepDateMapper.toLocalDateTime(it)?.toLocalDate()?.let { day -> day in startDate..endDate } == true }
        .maxByOrNull { SleepDateMapper.toLocalDateTime(it)!! }
        ?: return Result.failure(NoSuchElementException("No sleep record from $startDate to $endDate"))
    return bandSleepDataMapper.map(latest)
}

internal fun SleepDataStoreImpl.loadSleepData(period: Period = Period.DAY): Result<BandSleepData> =
    LocalDate.now().let { loadSleepData(it.minusDays(period.days - 1), it) }
