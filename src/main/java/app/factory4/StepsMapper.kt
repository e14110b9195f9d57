/*
 * Groups step data points by the local date they start on, and converts them to stored rows and
 * back. Each day's points are sorted by start time with SummaryTimeComparator, while the days stay
 * in first-seen order. The conversions map one for one.
 */
package app.factory4

import app.bracelets.middleware.DateListUtil
import app.health.entities.StepsDataPointEntity
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import java.time.LocalDate

object StepsMapper {
    fun groupStepsByDate(dataPoints: List<StepsDataPoint>): LinkedHashMap<LocalDate, DailyStepsHistoryEntry> {
        return dataPoints.fold(LinkedHashMap<LocalDate, MutableList<StepsDataPoint>>()) { resultMap, dataPoint ->
            val key = dataPoint.startTime.toLocalDate()
            (resultMap[key] ?: DateListUtil.putNewList(resultMap, key)).add(dataPoint)
            resultMap
        }.mapValuesTo(LinkedHashMap(dataPoints.size)) { (date, list) ->
            DailyStepsHistoryEntry(list.sortedWith(SummaryTimeComparator()).toList(), date)
        }
    }

    fun toStepsEntities(dataPoints: List<StepsDataPoint>): ArrayList<StepsDataPointEntity> =
        dataPoints.mapTo(ArrayList(dataPoints.size)) { point ->
            point.run {
                // isSynced is true only for HC_EXTERNAL sources, so points from any other source
                // are stored as not yet synced.
                StepsDataPointEntity(stepsCount = stepsCount, source = source, recordId = id, healthConnectId = healthConnectId, startTime = startTime, endTime = endTime, isSynced = source == HealthDataPointSource.HC_EXTERNAL)
            }
        }

    fun toStepsDataPoints(entities: List<StepsDataPointEntity>): ArrayList<StepsDataPoint> =
        entities.mapTo(ArrayList(entities.size)) { point ->
            point.run {
                // healthConnectSourceInfo is not stored, so points read back always carry null in
                // that field.
                StepsDataPoint(stepsCount = stepsCount, source = source, id = recordId, healthConnectId = healthConnectId, startTime = startTime, endTime = endTime, healthConnectSourceInfo = null)
            }
        }
}
