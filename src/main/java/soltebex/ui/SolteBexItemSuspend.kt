/*
 * A suspending block that, when launched, calls the item's onLaunched callback and ignores the
 * coroutine scope it is given.
 */
package soltebex.ui

import kotlinx.coroutines.CoroutineScope
import app.today.soltebex.SolteBexItemProps

internal class SolteBexItemSuspend(
    val props: SolteBexItemProps
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        props.callbacks.onLaunched()
    }
}
