package app.bracelet.data

import app.band.Period
import app.band.SleepProgress
import com.renrilin.ukprotocollibary.model.sleep.SleepData

/** No default sleep record stands anywhere: an empty record, which no date maps from. */
fun BraceletsDataMapper.getDefaultSleepData(): SleepData = SleepData()

/** No sleep goal record stands anywhere: an empty record, which no date maps from. */
fun BraceletsDataMapper.getSleepGoal(): SleepData = SleepData()

/** The sleep search's progress; its callers read none of it. */
fun BraceletsDataMapper.map(period: Period): Result<SleepProgress> = Result.success(SleepProgress())
