/*
 * A function object whose behavior depends on kind. With kind 0 it launches an
 * ErrorReportCoroutine on a scope. With kind 1 it adds optional items to a lazy list. With any
 * other value it runs one SQL statement with bound integer parameters. Both constructor arguments
 * and the invoke argument are cast according to kind, so a caller must pair kind with matching
 * types or invoke throws ClassCastException.
 */
package bralero.screen

import bralero.viewstate.BraleRoState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.sqlite.SQLiteConnection
import app.chat.picker.ScannerFlags
import app.chat.picker.ScannerItemsState
import app.chat.picker.ScannerItemsSection1
import app.chat.picker.ScannerItemsSection2
import app.chat.picker.ScannerItemsSection3
import app.chat.picker.ScannerItemsSection4
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AmplitudeMediator(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> (arg1 as CoroutineScope).launch(
                block = ErrorReportCoroutine(arg2 as BraleRoState, p1 as Throwable)
            )
            1 -> {
                val flags = arg1 as ScannerFlags
                val items = arg2 as ScannerItemsState
                val lazy = p1 as LazyListScope
                // Each flag adds its own item on its own, so all four, some or none may appear,
                // always in this order.
                if (flags.a) {
                    lazy.item { ScannerItemsSection1(items) }
                }
                if (flags.b) {
                    lazy.item { ScannerItemsSection2(items) }
                }
                if (flags.c) {
                    lazy.item { ScannerItemsSection3(items) }
                }
                if (flags.d) {
                    lazy.item { ScannerItemsSection4(items) }
                }
            }
            else -> {
                val sql = arg1 as String
                val params = arg2 as List<Int>
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare(sql)
                try {
                    for ((index, param) in params.withIndex()) {
                        // SQLite parameters are 1-based, so list index 0 binds to parameter 1, and
                        // each Int is widened to Long.
                        statement.bindLong(index + 1, param.toLong())
                    }
                    // The statement is stepped only once.
                    statement.step()
                } finally {
                    // Closing it in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }
        }
    }
}
