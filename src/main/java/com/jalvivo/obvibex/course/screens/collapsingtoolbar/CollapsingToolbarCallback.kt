/*
 * Dispatches on kind, casting the two captured values and the argument to the types each branch
 * needs; a mismatch throws ClassCastException. Kind 0 records the measured toolbar height and
 * collapse offset in the shared state, kind 1 inserts entities on a connection, and any other kind
 * may launch a switch block.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storage.EntityDao
import switches.SwitchHandler
import switches.SwitchOnBlock

class CollapsingToolbarCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as MutableState<CollapsingToolbarState>
                val density = second as Density
                val coordinates = argument as LayoutCoordinates
                // Measure the expanded toolbar once and derive the maximum collapse offset in pixels.
                if (state.value.expandedToolbarHeight == 0.dp) {
                    val intSize = coordinates.size
                    val toolbarHeight = density.run {
                        intSize.height.toDp()
                    }
                    // Also skips the write when the measured height is itself 0 dp, so a toolbar
                    // not yet laid out leaves the state untouched.
                    if (state.value.expandedToolbarHeight != toolbarHeight) {
                        state.value = state.value.copy(
                            expandedToolbarHeight = toolbarHeight
                        )
                        val offsetY = density.run {
                            (state.value.expandedToolbarHeight - state.value.collapsedToolbarHeight)
                                .toPx()
                        }
                        // Reads state.value again after the first write so the new height is used:
                        // expanded 120 dp, collapsed 56 dp at density 2 gives 128 px, stored as
                        // -128.
                        state.value = state.value.copy(
                            maxCollapseOffset = -offsetY,
                        )
                    }

                }
                return Unit
            }
            1 -> {
                val dao = first as EntityDao
                val entities = second as List<*>
                val connection = argument as SQLiteConnection
                // Returns whatever the insert adapter returns, unchanged.
                return dao.insertAdapter.insert(connection, entities)
            }
            else -> {
                val scope = first as CoroutineScope
                val handlerState = second as SwitchHandler.State
                // A false argument launches nothing and returns Unit.
                if (argument as Boolean) {
                    scope.launch(block = SwitchOnBlock(handlerState, null))
                }
                return Unit
            }
        }
    }
}
