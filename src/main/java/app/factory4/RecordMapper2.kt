/*
 * Groups record entries into daily entries by the local date of loggedAt, and maps stored rows to
 * entries field by field. Days keep first-seen order and entries keep input order within each day.
 */
package app.factory4

import app.bracelets.middleware.DateListUtil
import app.health.entities.ZaldeVioHistoryEntity
import allevel.DailyZaldeVioHistoryEntry
import allevel.ZaldeVioHistoryEntry
import java.time.LocalDate

fun groupRecordsByDate(entries: ArrayList<ZaldeVioHistoryEntry>): LinkedHashMap<LocalDate, DailyZaldeVioHistoryEntry> =
    entries.fold(LinkedHashMap<LocalDate, MutableList<ZaldeVioHistoryEntry>>()) { resultMap, entry ->
        val key = entry.loggedAt.toLocalDate()
        (resultMap[key] ?: DateListUtil.putNewList(resultMap, key)).add(entry)
        // Returning the same map from each fold step keeps one accumulator for all dates.
        resultMap
    }.mapValuesTo(LinkedHashMap(entries.size)) { (date, list) -> DailyZaldeVioHistoryEntry(list, date) }

fun List<ZaldeVioHistoryEntity>.toRecordEntities(): ArrayList<ZaldeVioHistoryEntry> = mapTo(ArrayList(size)) {
    it.run { ZaldeVioHistoryEntry(recordId, healthConnectId, sessionId, source, loggedAt, zaldeVio, zaldeVioLevel) }
}
