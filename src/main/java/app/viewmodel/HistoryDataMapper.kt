package app.viewmodel

import records.BinaryRecord

/**
 * The per-day history records of the types whose payload the app does not parse further; they
 * are passed on as read (the repository only logs them).
 */
class HistoryDataMapper {
    fun mapRriRecords(records: List<BinaryRecord>): List<BinaryRecord> = records

    fun mapStepsRecords(records: List<BinaryRecord>): List<BinaryRecord> = records

    fun mapTemperatureRecords(records: List<BinaryRecord>): List<BinaryRecord> = records
}
