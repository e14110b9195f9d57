/*
 * Launches the state's second effect once, keyed on Unit so recomposition does not restart it.
 */
package promocode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun PromoCodeSubmitEffect(
    state: ActivityData.DetailLoadedState,
) {
    LaunchedEffect(Unit) {
        state.secondEffect.action()
    }
}
