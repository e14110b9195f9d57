/*
 * Holds a band state and coroutine scope so that a lazy-list item can render the band status card
 * with them.
 */
package bracelet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.bracelet.ui.BandState
import kotlinx.coroutines.CoroutineScope

internal class LoadedItemContent(
    val state: BandState,
    val scope: CoroutineScope,
) {
    @Composable
    fun LazyItemScope.invoke() =
        MyBandScreens.bandStatusCard(state, scope)
}
