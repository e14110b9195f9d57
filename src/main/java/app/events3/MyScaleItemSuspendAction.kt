/*
 * Suspend action that runs the state's contact-support click action and ignores its scope
 * argument.
 */
package app.events3

import kotlinx.coroutines.CoroutineScope

internal class MyScaleItemSuspendAction(
    val state: MyScaleViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onContactSupportClick.action()
    }
}
