/*
 * Holds the state, navigator and coroutine scope for the More tab, and draws them inside the
 * scaffold's padding plus extra bottom space; only the Loaded state renders any content.
 */
package moretab

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import dimens.BottomContentPadding
import moretab.MoreTabViewState.Loaded
import moretab.MoreTabViewState.Loading
import kotlinx.coroutines.CoroutineScope
import paddings.plus
import app.ui.modifier.t0_2

internal class MoreTabContent2(
    val state: MoreTabViewState,
    val navigator: t0_2,
    val scope: CoroutineScope,
)

@Composable
internal operator fun MoreTabContent2.invoke(contentPadding: PaddingValues) {
    // Scaffold padding plus extra space at the bottom
    val padding = contentPadding.plus(PaddingValues(bottom = BottomContentPadding))
    /**
     * Loading draws nothing at all; Loaded hands the padded insets on to MoreTabContent.
     */
    when (state) {
        is Loading -> Unit
        is Loaded -> MoreTabContent(
            moreTabState = state,
            navigator = navigator,
            scope = scope,
            contentPadding = padding,
        )
    }
}
