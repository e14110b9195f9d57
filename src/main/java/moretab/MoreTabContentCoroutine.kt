/*
 * Reports the screen as viewed through the loaded state's screenViewed handler.
 */
package moretab

import kotlinx.coroutines.CoroutineScope

@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.moreTabContentCoroutine(handlers: MoreTabState.Loaded) {

    handlers.screenViewed()
}
