/*
 * Works as one Function1 whose behavior depends on id, with arity cast to the type that branch
 * expects. Id 0 hands the given Uri to a DescriptorFactory as a one-element list; any other id
 * fills a LazyListScope from a NorteTixDebugViewState.
 */
package app.chat.picker

import android.net.Uri
import app.nortetix.ui.NorteTixDebugViewState
import app.nortetix.ui.ProgramInfoItem
import app.nortetix.ui.ProgramStatusItem
import app.nortetix.ui.ProgramWorkoutsItem
import androidx.compose.foundation.lazy.LazyListScope

internal class DebugPanelAction(
    val id: Int,
    val arity: Any,
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (id) {
            0 -> {
                val factory = arity as DescriptorFactory
                val uri = p1 as Uri
                factory.onUrisSelected(listOf(uri))
                Unit
            }
            else -> {
                val viewState = arity as NorteTixDebugViewState
                val scope = p1 as LazyListScope
                // A null programEntry shows a single status item instead of the info and workouts
                // items.
                if (viewState.programEntry != null) {
                    scope.item { ProgramInfoItem(viewState) }
                    scope.item { ProgramWorkoutsItem(viewState) }
                } else {
                    scope.item { ProgramStatusItem() }
                }
                Unit
            }
        }
}
