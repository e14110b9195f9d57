/*
 * Holds per-transaction state: success flags, commit and rollback hooks, marked table hashes and
 * affected table names, which QueryHelper.endTransaction reads and merges. The creating thread is
 * recorded, and end may only be called on that thread; it passes successful && commitOnEnd to the
 * subclass's finish.
 */
package db.query

import database2.Optional

abstract class Transaction internal constructor() {
    internal var successful = false
    private val threadId = Thread.currentThread().id
    internal val afterCommitHooks = mutableListOf<() -> Unit>()
    internal val afterRollbackHooks = mutableListOf<() -> Unit>()
    internal abstract fun enclosingTransaction(): Transaction?
    internal val markedKeys = linkedSetOf<Int>()
    internal val affectedQueryKeys = linkedSetOf<String>()
    internal var commitOnEnd = true

    fun end() {
        if (threadId != Thread.currentThread().id) {
            throw IllegalStateException(
                "Transaction objects (`TransactionWithReturn` and " +
                        "`TransactionWithoutReturn`) must be used\n" +
                        "only within the transaction lambda scope."
            )
        }
        finish(successful && commitOnEnd)
    }

    abstract fun finish(successful: Boolean): Optional<*>
}
