/*
 * Composable content for an AnimatedVisibilityScope: passes a full-width, padded, horizontally
 * centered modifier, Center arrangement and a remembered lambda that renders AnimatedColumnContent
 * for the given view state to e_2.b.
 */
package app.prilafen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class AnimatedVisibilityContent(
    private val viewState: DalnoLorViewState,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Padding is applied after fillMaxWidth: 26 dp on top, then 16 dp on each side. The child
        // lambda sits under a fixed key, so it keeps the same slot on every recomposition.
        androidx.compose.foundation.layout.e_2.b(
            Modifier.fillMaxWidth(1f).padding(top = 26.dp).padding(horizontal = 16.dp).t(HorizontalAlignElement(androidx.compose.ui.Alignment.CenterHorizontally)),
            androidx.compose.foundation.layout.Arrangement.Center, null, null, 4, 0,
            rememberComposableLambda(1338426303, true, AnimatedColumnContent(viewState), composer, 0),
            composer, 1597488, 44
        )
    }
}
