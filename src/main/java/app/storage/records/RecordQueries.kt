/*
 * Wraps the RecordsQueries calls. It runs a body in one transaction, deletes records by key or all
 * at once, and reads rows back as StoreRecord values.
 */
package app.storage.records

import cache.store.StoreRecord
import storage.RecordsQueries
import transaction.TransactionBody

class RecordQueries(
    val jsonQueries: RecordsQueries
) {

    fun runInTransaction(body: TransactionBody) {
        // All queries that body runs are grouped into this one transaction.
        jsonQueries.transaction {
            body.invoke()
        }
    }
    fun deleteRecord(key: String) {
        jsonQueries.deleteRecord(key)
    }

    fun deleteAll() {
        jsonQueries.deleteAll()
    }

    fun selectRecordsByKeys(keys: List<String>): List<StoreRecord> {
        // Each row's key and record become one StoreRecord. Keys with no stored row yield nothing.
        return jsonQueries.selectRecordsByKeys(keys).executeAsList().map {
            StoreRecord.create(it.key, it.record)
        }
    }

    fun selectAllRecords(): List<StoreRecord> {
        return jsonQueries.selectRecords().executeAsList().map {
            StoreRecord.create(it.key, it.record)
        }
    }
}
