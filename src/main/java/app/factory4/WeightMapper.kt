/*
 * Maps stored weight rows to weight entries and groups entries into daily entries by the local
 * date of loggedAt. Days keep first-seen order and entries keep input order. The object forwards
 * to the top-level functions.
 */
package app.factory4

import app.bracelets.middleware.DateListUtil
import app.health.entities.WeightHistoryEntryEntity as WeightHistoryEntity
import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import java.time.LocalDate

fun groupWeightsByDate(entries: ArrayList<WeightHistoryEntry>): LinkedHashMap<LocalDate, DailyWeightHistoryEntry> =
    entries.fold(LinkedHashMap<LocalDate, MutableList<WeightHistoryEntry>>()) { resultMap, entry ->
        val key = entry.loggedAt.toLocalDate()
        (resultMap[key] ?: DateListUtil.putNewList(resultMap, key)).add(entry)
        resultMap
    }.mapValuesTo(LinkedHashMap(entries.size)) { (date, list) -> DailyWeightHistoryEntry(list, date) }

fun List<WeightHistoryEntity>.toWeightEntities(): ArrayList<WeightHistoryEntry> =
    mapTo(ArrayList(size)) {
        // The last field of every entry is null, and the other fields are copied from the row.
        it.run { WeightHistoryEntry(recordId, sessionId, healthConnectId, weightKg, loggedAt, source, solriLorStatus, null) }
    }

/**
 * The weight mappers above under the names the weight repository (WeightHealthConnectRepository)
 * calls them by.
 */
object WeightMapper {
    fun toWeightEntities(entities: List<WeightHistoryEntity>): ArrayList<WeightHistoryEntry> = entities.toWeightEntities()

    /**
     * The fully qualified call is needed because an unqualified name here would resolve to this
     * member and recurse.
     */
    fun groupWeightsByDate(entries: ArrayList<WeightHistoryEntry>): Map<LocalDate, DailyWeightHistoryEntry> =
        app.factory4.groupWeightsByDate(entries)
}
