/*
 * Returns a suspend block with a CoroutineScope receiver that calls backClicked.action().
 */
package app.challenges4

import kotlinx.coroutines.CoroutineScope

private fun ScreenState.awaitBackClicked(): suspend CoroutineScope.() -> Unit = {
    backClicked.action()
}
