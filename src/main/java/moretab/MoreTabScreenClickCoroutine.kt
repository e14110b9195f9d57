/*
 * Forwards a screen click to profileClicked; any state other than Loaded throws
 * ClassCastException.
 */
package moretab

import kotlinx.coroutines.CoroutineScope

@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.moreTabScreenClickCoroutine(it: MoreTabState) {
    (it as MoreTabState.Loaded).profileClicked()
}
