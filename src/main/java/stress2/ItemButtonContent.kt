/*
 * Lazy-list item content that draws the Health Connect banner from the view state's banner props,
 * padded 20dp horizontally and 16dp on top, and filling the full width. It passes the banner a
 * StateAction built over the Long state as its height-change callback.
 */
package stress2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.state.lambdas.StateAction
import healthconnect.banner.BannerWithProps

class ItemButtonContent(
    val model: StressLevelStatsDashboardViewState,
    val state: MutableState<Long>
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The body runs unless the changed bits report no change while the composer is skipping.
        // In that case the whole group is skipped instead.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            val props = model.healthConnectBannerProps
            // The callback is created once and kept in the composition
            var onIntrinsicHeightChanged = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been filled. So the StateAction is built
            // only on first composition, and later recompositions read back the same instance.
            if (onIntrinsicHeightChanged == Composer.Empty) {
                onIntrinsicHeightChanged = StateAction(1, state)
                composer.updateRememberedValue(onIntrinsicHeightChanged)
            }
            @Suppress("UNCHECKED_CAST")
            BannerWithProps(
                props,
                onIntrinsicHeightChanged as () -> Unit,
                Modifier.padding(horizontal = 20.dp).padding(top = 16.dp).fillMaxWidth(1f),
                composer,
                432
            )
        } else {
            // Skipping closes the group, which keeps the composer's slots in step with the
            // non-skipping path.
            composer.skipToGroupEnd()
        }
    }
}
