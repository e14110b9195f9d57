/*
 * Groups measurement entries into daily entries keyed by the local date of loggedAt, and maps
 * stored rows to entries field by field. Days appear in first-seen order and entries within a day
 * keep input order, because no sorting happens.
 */
package app.factory4

import app.bracelets.middleware.DateListUtil
import app.health.entities.FenmeToHistoryEntity
import allevel.DailyFenmeToHistoryEntry
import allevel.FenmeToHistoryEntry
import java.time.LocalDate

fun groupMeasurementsByDate(
    entries: ArrayList<FenmeToHistoryEntry>,
): LinkedHashMap<LocalDate, DailyFenmeToHistoryEntry> =
    entries.fold(LinkedHashMap<LocalDate, MutableList<FenmeToHistoryEntry>>()) { resultMap, entry ->
        val key = entry.loggedAt.toLocalDate()
        (resultMap[key] ?: DateListUtil.putNewList(resultMap, key)).add(entry)
        // The fold returns the same map at each step, so every date accumulates in one
        // LinkedHashMap.
        resultMap
    }.mapValuesTo(LinkedHashMap(entries.size)) { (date, list) -> DailyFenmeToHistoryEntry(list, date) }

/** The grouping above in the extension form the water percentage repository calls. */
fun List<FenmeToHistoryEntry>.groupByDate(): Map<LocalDate, DailyFenmeToHistoryEntry> =
    groupMeasurementsByDate(ArrayList(this))

fun List<FenmeToHistoryEntity>.toMeasurementEntities(): ArrayList<FenmeToHistoryEntry> =
    mapTo(ArrayList(size)) {
        it.run { FenmeToHistoryEntry(recordId, healthConnectId, sessionId, source, loggedAt, fenmeTo, waterLevel) }
    }
