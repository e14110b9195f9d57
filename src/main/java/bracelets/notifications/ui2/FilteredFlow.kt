/*
 * Wraps any flow in a new cold flow that collects the source again on each collection and forwards
 * only values that are NotificationsState, dropping every other value, nulls included.
 */
package bracelets.notifications.ui2

import com.jalvivo.obvibex.bracelets.screen.notifications.NotificationsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<*>.onlyStates(): Flow<NotificationsState> {
    val source = this
    return object : Flow<NotificationsState> {
        override suspend fun collect(collector: FlowCollector<NotificationsState>) {
            source.collect { value ->
                if (value is NotificationsState) collector.emit(value)
            }
        }
    }
}
