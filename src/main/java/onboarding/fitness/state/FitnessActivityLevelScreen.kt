/*
 * Draws the fitness activity level screen from the store's mapped state. It shows content only
 * while that state is Loaded, and it fires the state's viewed action when that happens.
 */
package onboarding.fitness.state

import activitylevel.FitnessActivityLevelContent
import activitylevel.FitnessActivityLevelState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

@Composable
internal fun FitnessActivityLevelScreen(viewModel: FitnessActivityStore) {
    val state = viewModel.state.collectAsState().value
    if (state is FitnessActivityLevelState.Loaded) {
        // Because the key is Unit, this runs once each time the Loaded branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            state.viewed.action()
        }
        FitnessActivityLevelContent(state)
    }
}
