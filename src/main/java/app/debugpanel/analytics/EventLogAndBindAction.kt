/*
 * Runs one of two actions chosen by variant. Variant 0 reads first as a coroutine scope and second
 * as the logging view state, then launches LoggingToggleEffect with the Boolean argument. Other
 * variants prepare first as SQL, bind each element of second as text, step once and close. An
 * argument of the wrong type throws ClassCastException.
 */
package app.debugpanel.analytics

import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared action class: variant 0 toggles analytics logging, any other variant runs a query with text arguments.
class EventLogAndBindAction(
    private val variant: Int,
    private val first: Any,
    private val second: Any
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?):Any {
        return when(variant) {
            0 -> {
                val coroutineScope = first as CoroutineScope
                val viewModel = second as AnalyticsLoggingViewState
                val isLoggingEnabled = p1 as Boolean
                coroutineScope.launch(block = LoggingToggleEffect(viewModel, isLoggingEnabled))
                Unit
            }
            else ->{
                val query = first as String
                val args = second as java.util.ArrayList<*>
                val it = p1 as SQLiteConnection
                val stmt = it.prepare(query)

                try {
                    // Statement arguments are bound starting at index 1.
                    var idx = 1
                    args.forEach {
                        // Each argument must be a String, or the cast throws. The finally block
                        // still closes the statement.
                        stmt.bindText(idx, it as kotlin.String)
                        idx++
                    }
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
        }
    }
}
