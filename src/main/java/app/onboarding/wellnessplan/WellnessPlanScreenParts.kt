package app.onboarding.wellnessplan

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

// Written from their callers: WellnessPlanFragment's content call and WellnessPlanScreen's reads.

/**
 * The fragment's content: the wellness plan screen over its store. The nav controller is not
 * needed: back and next go through the store's onboarding actions.
 */
@Composable
internal fun WellnessPlanContent(findNavController: NavController, viewModel: WellnessPlanStore) {
    WellnessPlanScreen(viewModel)
}

/** Back, next and shown, under the names the screen reads them by. */
internal val WellnessPlanViewState.Loaded.onBack get() = back

internal val WellnessPlanViewState.Loaded.onNext get() = next

internal val WellnessPlanViewState.Loaded.onShown get() = viewed
