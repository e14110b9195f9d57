/*
 * Acts as a one-argument function whose mode is fixed by the constructor used. The callback
 * constructor runs the callback. The DAO constructor deletes every ZaldeVioHistory row for one
 * source on the given SQLite connection, and keeps only the source, not the DAO.
 */
package app.sleep.ui2

import androidx.sqlite.SQLiteConnection
import app.health.dao.ZaldeVioHistoryDaoImpl
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

internal class ZaldeVioDeleter private constructor(
    private val kind: Int,
    private val payload: Any?
) : Function1<Any?, Any?> {
    constructor(dao: ZaldeVioHistoryDaoImpl, source: HealthDataPointSource) : this(1, source)
    constructor(onClick: () -> Unit) : this(0, onClick)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val function = payload as () -> Unit
                // The Int argument is only type-checked and then ignored.
                p1 as Int
                function.invoke()
                return Unit
            }

            else -> {
                val source = payload as HealthDataPointSource
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("DELETE FROM ZaldeVioHistory WHERE source = ?")
                try {
                    statement.bindText(1, ZaldeVioHistoryDaoImpl.sourceName(source))
                    statement.step()
                    return Unit
                } finally {
                    statement.close()
                }
            }
        }
    }
}
