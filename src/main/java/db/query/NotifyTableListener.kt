/*
 * Callback that records each reported table name in the transaction's affectedQueryKeys, where
 * endTransaction later reads it.
 */
package db.query

class NotifyTableListener(private val transaction: Transaction) : (String) -> Unit {
    override fun invoke(tableName: String) {
        transaction.affectedQueryKeys.add(tableName)
    }
}
