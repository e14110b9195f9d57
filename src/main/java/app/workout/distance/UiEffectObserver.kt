/*
 * Composes the distance workout screen from the fragment's view model and the latest dialog
 * effect. That effect comes from the tracker's effect stream, read as Compose state.
 */
package app.workout.distance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.trainings.screens.workout.distance.WelneNixFragment
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity

class UiEffectObserver(
    private val fragment: WelneNixFragment
) {
    @Composable
    operator fun invoke() {
        val viewModel = fragment.viewModel
        val uiEffectObserver = fragment.tracker
        // Only dialog actions are picked from the UI effect stream, each wrapped in a fresh identity
        val uiEffects by remember(null) {
            UiEffectStateFlow(
                UiEffectFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow())
            )
        }.collectAsState(UiEffectIdentity(null))

        WelneNixScreen(viewModel, uiEffects)
    }
}
