/*
 * Hosts the body that AnimatedContent draws for each firmware update state. It renders MainContent
 * for the animated target state, using the padding and colors captured at construction. It also
 * hands in a remembered SetFlagAndLaunchAction built from the screen state, the coroutine scope
 * and the shared loading flag.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.ComposeFunction4
import app.render.ContentColors
import kotlinx.coroutines.CoroutineScope

class FirmwareUpdateAnimatedContentLambda(
    private val paddingValues: PaddingValues,
    private val contentColors: ContentColors,
    private val scope: CoroutineScope,
    private val screenState: UpdateState,
    private val loading: MutableState<Boolean>
) : ComposeFunction4<AnimatedContentScope, UpdateState, Composer?, Int, Unit> {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        updateState: UpdateState,
        composer: Composer?,
        flags: Int
    ) {
        // The action works on the screen's current state, not on the animated one.
        val action = remember(scope, screenState) {
            // Rebuilt only when scope or screenState changes; passing in a different loading
            // object alone keeps the old action.
            SetFlagAndLaunchAction(screenState, scope, loading)
        }
        // The action goes in through the scope parameter, while the animated state picks what is
        // drawn.
        MainContent(
            state = updateState,
            paddingValues = paddingValues,
            colors = contentColors,
            scope = action
        )
    }
}
