/*
 * Coordinates table-change notifications with transactions on the Database driver. Outside a
 * transaction, notifyTableChanged passes table names straight to driver.execute; inside one, it
 * defers them into the transaction. endTransaction later flushes or discards that state at the
 * outermost level, or merges it into the enclosing transaction when nested.
 */
package db.query

import database2.Database

abstract class QueryHelper(val driver: Database) {
    fun notifyTableChanged(tableHash: Int, tableProvider: (((String) -> Unit) -> Unit)) {
        val transaction = driver.getTransaction()
        if (transaction != null) {
            // add returns false for a hash that is already marked, so each table hash runs its
            // provider at most once per transaction; e.g. two calls with hash 7 run it only the
            // first time.
            if (transaction.markedKeys.add(tableHash)) {
                tableProvider(NotifyTableListener(transaction))
            }
        } else {
            val tableNames = linkedSetOf<String>().also { tableProvider(CollectTableNames(it)) }
            driver.execute(*tableNames.toTypedArray())
        }
    }

    fun <R> endTransaction(transaction: Transaction, enclosingTransaction: Transaction?, e: Throwable?, returnValue: R?): R? {
        val markedKeys = transaction.markedKeys
        val affectedQueryKeys = transaction.affectedQueryKeys
        val afterCommitHooks = transaction.afterCommitHooks
        val afterRollbackHooks = transaction.afterRollbackHooks

        if (enclosingTransaction == null) {
            if (transaction.successful && transaction.commitOnEnd) {
                if (affectedQueryKeys.isNotEmpty()) {
                    driver.execute(*affectedQueryKeys.toTypedArray())
                }
                affectedQueryKeys.clear()
                markedKeys.clear()
                afterCommitHooks.forEach { it() }
                afterCommitHooks.clear()
            } else {
                // If a rollback hook throws while an earlier error e exists, both are reported in
                // one Throwable, so neither is lost.
                try {
                    afterRollbackHooks.forEach { it() }
                } catch (rollbackException: Throwable) {
                    if (e != null) {
                        throw Throwable(
                            message = "Exception while rolling back from an exception.\nOriginal exception: " +
                                    "$e\nwith cause ${e.cause}\n\nRollback exception: $rollbackException",
                            cause = rollbackException,
                        )
                    } else {
                        throw rollbackException
                    }
                }
                afterRollbackHooks.clear()
            }
        } else {
            enclosingTransaction.apply {
                // The enclosing transaction's commitOnEnd is replaced with this one's outcome.
                commitOnEnd = transaction.successful && transaction.commitOnEnd
                this.afterCommitHooks.addAll(afterCommitHooks)
                this.afterRollbackHooks.addAll(afterRollbackHooks)
                this.markedKeys.addAll(markedKeys)
                this.affectedQueryKeys.addAll(affectedQueryKeys)
            }
        }

        // A RollbackException at the outermost level ends quietly with null; nested levels rethrow
        // it so it reaches the outermost one.
        if (enclosingTransaction == null && e is RollbackException) {
            return null
        } else if (e == null) {
            return returnValue
        } else {
            throw e
        }
    }
}
