/*
 * Serves two unrelated roles chosen by kind. With kind 0 it handles a map of permission results
 * and may set a Boolean state flag. With any other kind it fills a LazyListScope with the items of
 * the analytics debug screen. The first and second constructor values are cast to the types each
 * role needs, so a kind that does not match its arguments fails with a ClassCastException when
 * invoked.
 */
package app.chat.picker

import androidx.core.app.ActivityCompat
import android.app.Activity
import android.content.Context
import app.debugpanel.analytics.AnalyticsLoggingItemLambdas
import app.debugpanel.analytics.AnalyticsLoggingViewState
import app.debugpanel.analytics.DeleteWorkoutsAction
import app.debugpanel.analytics.EventListItems
import app.debugpanel.analytics.SettingsItemContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope

// Kind 0 handles a permission request result, any other kind fills the analytics debug list
internal class ChatDebugOrPermissionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    override fun invoke(source: Any?): Any? {
        val result: Any?
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                result = invokeOne(first as Context, second as MutableState<Boolean>, source as Map<String, Boolean>)
            }

            else -> {
                result = invokeTwo(first as AnalyticsLoggingViewState, second as CoroutineScope, source as LazyListScope)
            }
        }

        return result
    }

    /**
     * The flag is set only when the context is an Activity and no entry was granted or can still
     * show a rationale; an empty map also sets it. Example: {CAMERA=false} with no rationale to
     * show sets state to true, while {CAMERA=true} returns early and leaves state unchanged.
     */
    private fun invokeOne(context: Context, state: MutableState<Boolean>, result: Map<String, Boolean>): Any {
        // A context that is not an Activity skips the whole check and never changes the state.
        val activity = if (context is Activity) context else null

        if (activity != null) {
            if (result.isNotEmpty()) {
                for (entry in result.entries) {
                    val permission = entry.key

                    // Nothing to flag when a permission was granted or its rationale can still be shown
                    if (entry.value || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        return Unit
                    }
                }
            }

            state.value = true
        }

        return Unit
    }

    /**
     * The settings item and the header are always added. The events header, followed by either the
     * empty placeholder or one entry per event, is added only while logging is enabled.
     */
    private fun invokeTwo(
        viewState: AnalyticsLoggingViewState,
        scope: CoroutineScope,
        target: LazyListScope,
    ): Any {
        target.item(content = ComposableLambdaImpl(
                -763283975,
                true,
                SettingsItemContent(viewState, scope),
            ))

        target.item(content = AnalyticsLoggingItemLambdas.headerItem)

        val loggingEnabled = viewState.loggingEnabled
        val events = viewState.events

        if (loggingEnabled) {
            target.item(content = AnalyticsLoggingItemLambdas.eventsHeaderItem)

            if (events.isEmpty()) {
                target.item(content = AnalyticsLoggingItemLambdas.emptyEventsItem)
            } else {
                // The event count and all three helpers are built from the same events list.
                target.d(
                    events.size,
                    EventListItems.EventMapper(DeleteWorkoutsAction(0), events),
                    EventListItems.EventIgnorer(events),
                    ComposableLambdaImpl(
                        802480018,
                        true,
                        EventListItems.EventItemContent(events),
                    ),
                )
            }
        }

        return Unit
    }
}
