/*
 * Composable that collects the store's view state, draws DietTypesContent only when Loaded, and
 * fires the state's viewed action in both cases.
 */
package app.onboarding.diet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.diettypes.ui.DietTypesContent
import app.diettypes.ui.DietTypesViewState

@Composable
fun DietTypesScreen(viewModel: DietTypeStore) {
    val state = viewModel.stateFlow.collectAsState().value
    when(state) {
        is DietTypesViewState.Empty -> {
            // A constant key runs the block once each time this branch enters composition, not on
            // each recomposition.
            LaunchedEffect(
                key1 = "Empty",
                block = {
                    state.viewed.action()
                }
            )

        }
        is DietTypesViewState.Loaded -> {
            DietTypesContent(state = state)
            LaunchedEffect(
                key1 = "Loaded",
                block = {
                    state.viewed.action()
                }
            )
        }
    }
}
