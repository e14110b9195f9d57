/*
 * Composable lazy-item body that hosts a pager. It reads the enclosing pinnable container,
 * remembers a ContainerEffect built for it, and runs that effect keyed on Unit. It then shows
 * PagerLayout with the pager state, the modifier and a remembered page lambda that wraps the
 * caller's content. The stored effect is rebuilt only when the container changes or when nothing
 * has been remembered yet.
 */
package app.dashboard.chart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.LocalPinnableContainer
import app.compose.scope.Effects
import app.sync.PagerLayout
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope

class PagerItemContent(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val content: ComposableLambdaImpl,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        // Skip the body when the composer reports that nothing changed.
        if (((changed and 0x11) != 16 || !composer.skipping)) {
            val container = composer.consume(LocalPinnableContainer) as PinnableContainer
            val containerChanged = composer.changed(container)
            var effect = composer.rememberedValue()
            if (containerChanged || effect == androidx.compose.runtime.Composer.Empty) {
                effect = ContainerEffect(container)
                composer.updateRememberedValue(effect)
            }
            Effects.keyed(Unit, effect as Function1<Any?, Any?>, composer)
            // Wraps content and pagerState in a composable lambda remembered under a fixed key, so
            // recompositions reuse the same lambda object.
            val pageContent = rememberComposableLambda(-1774120068, true, PagerPageContent2(content, pagerState), composer, 0)
            PagerLayout.show(pagerState, modifier, null, null, 0, 0.0f, null, null, false, true, null, null, null, pageContent, composer, 805330944, 24576, 15852)
        } else {
            // When skipped, the composer jumps past this group and keeps what it emitted before.
            composer.skipToGroupEnd()
        }
    }
}
