/*
 * Groups sleep sessions into nights and converts sessions with their stages to stored rows and
 * back. Grouping folds the sessions into a date-keyed LinkedHashMap, then wraps each night's
 * sessions, sorted by start time, in a daily entry. Both converters map one for one in input
 * order. The reverse direction sets healthConnectSourceInfo to null.
 */
package app.factory4

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import app.health.entities.SleepSessionDataPointEntity
import app.health.entities.SleepSessionWithStages
import app.health.entities.SleepStageEntity
import app.bracelets.middleware.DateListUtil
import sleep.model.DailySleepHistoryEntry
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import java.time.LocalDate
import java.time.LocalTime
import java.util.LinkedHashMap

object SleepMapper {
    /**
     *  Group sessions by night: a session starting after [cutoff] belongs to the next day,
     *  so [DailySleepHistoryEntry.date] is the NEXT DAY for it.
     */
    fun groupSleepByNightDate(
        dataPoints: List<SleepSessionDataPoint>,
        cutoff: LocalTime = LocalTime.of(18, 0),
    ): LinkedHashMap<LocalDate, DailySleepHistoryEntry> {
        return dataPoints.fold(LinkedHashMap<LocalDate, MutableList<SleepSessionDataPoint>>()) { resultMap, dataPoint ->
            val startDate = dataPoint.startTime.toLocalDate()
            // With the default 18:00 cutoff, a 23:30 start on the 3rd is keyed to the 4th. A start
            // at exactly 18:00 stays on its own date because isAfter is strict.
            val key = if (dataPoint.startTime.toLocalTime().isAfter(cutoff)) startDate.plusDays(1) else startDate
            (resultMap[key] ?: DateListUtil.putNewList(resultMap, key)).add(dataPoint)
            resultMap
        }.mapValuesTo(LinkedHashMap(dataPoints.size)) { (date, value) ->
            DailySleepHistoryEntry(value.sortedWith(DataPointTimeComparator()).toList(), date)
        }
    }

    /**
     * Sessions from HC_EXTERNAL are stored as already synced, while sessions from any other source
     * start unsynced.
     */
    fun toSleepSessions(dataPoints: List<SleepSessionDataPoint>): ArrayList<SleepSessionWithStages> =
        dataPoints.mapTo(ArrayList(dataPoints.size)) { dataPoint ->
            val session = SleepSessionDataPointEntity(
                source = dataPoint.source,
                recordId = dataPoint.id,
                healthConnectId = dataPoint.healthConnectId,
                startTime = dataPoint.startTime,
                endTime = dataPoint.endTime,
                synced = dataPoint.source == HealthDataPointSource.HC_EXTERNAL
            )
            // Each stage row carries the parent session's id, which links the stages to their
            // session. A session with no stages gets an empty list.
            val stages = dataPoint.stages.mapTo(ArrayList(dataPoint.stages.size)) { stageElement ->
                SleepStageEntity(dataPoint.id, stageElement.startTime, stageElement.endTime, stageElement.stage)
            }
            SleepSessionWithStages(session, stages)
        }

    fun toSleepDataPoints(sessions: List<SleepSessionWithStages>): ArrayList<SleepSessionDataPoint> =
        sessions.mapTo(ArrayList(sessions.size)) { (session, stages) ->
            session.run {
                SleepSessionDataPoint(source = source, id = recordId, healthConnectId = healthConnectId, startTime = startTime, endTime = endTime,
                    stages = stages.map { SleepStage(it.startTime, it.endTime, it.stage) }, healthConnectSourceInfo = null)
            }
        }
}
