/*
 * Turns a plain callback into a coroutine-scope suspend block that calls it.
 */
package soltebex

import kotlinx.coroutines.CoroutineScope

fun InvokeOnStart(onClick: () -> Unit): suspend CoroutineScope.() -> Unit = { onClick() }
