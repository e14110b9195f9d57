/*
 * Forwards a clicked row's item to the loaded state's selectedItemClicked handler.
 */
package moretab

import kotlinx.coroutines.CoroutineScope

@Suppress("UnusedReceiverParameter")
internal suspend fun CoroutineScope.moreTabItemClickCoroutine(
    handlers: MoreTabState.Loaded,
    props: MoreTabItemProps,
) {

    handlers.selectedItemClicked(props.item)
}
