/*
 * Runs the state's second effect once; the Unit key prevents restarts on recomposition.
 */
package promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun PromoCodeSecondEffect(
    state: ActivityData.DetailLoadedState,
) {
    LaunchedEffect(Unit) {
        state.secondEffect.action()
    }
}
