/*
 * Groups HRV samples by the calendar date of their timestamps and builds one daily summary per
 * date. Each summary holds the values sorted by time of day, their mean rounded through
 * MathRounder, a map from timestamp to value, and the values bucketed by hour.
 */
package app.bracelet.data

import app.wearable.health.HeartMetric
import app.bracelet.model.HrvDailyData
import math.MathRounder
import ratevalues.HourOfDay
import java.time.LocalDate

class HrvMapper() {

    fun mapHrvByDay(hrpData: List<HeartMetric>): Map<LocalDate, HrvDailyData> {
        return hrpData
            .groupBy { it.date.toLocalDate() }
            .mapValues { (_, hrv) ->
                val list = hrv.sortedBy { it.date.toLocalTime() }

                val values = list.map { it.value }
                // toMap keeps the later sample's value when two samples share a timestamp.
                val valuesByTime = list.map { it.date to it.value }.toMap()
                val avg = MathRounder.round(values.average())

                HrvDailyData(
                    values,
                    avg,
                    valuesByTime,
                    hrv.groupBy { HourOfDay(it.date.toLocalTime().hour) }
                        .mapValues { (_, samples) -> samples.map { it.value } }
                )
            }
    }
}
