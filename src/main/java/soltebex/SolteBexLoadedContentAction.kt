/*
 * Turns the callback held in a StableHolder into a coroutine-scope suspend block that calls it
 * when run.
 */
package soltebex

import actions.ActionFlow
import kotlinx.coroutines.CoroutineScope
import ui.StableHolder

fun ActionFlow(effects: StableHolder<suspend () -> Unit>): suspend CoroutineScope.() -> Unit = { effects.value() }
