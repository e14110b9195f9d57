/*
 * Compose body for two screens, chosen by the constructor: the fragment constructor sets tag 0 and
 * draws CycleSettingsScreen, and the state constructor sets tag 1 and draws FensaRiaScreen. For
 * tag 0 it collects the view model's state flow and a remembered flow of picked save effects
 * wrapped as UiEffectEvent, then passes both to the screen.
 */
package dalnolor.cyclesettings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.scope.ComposeStateHelper
import app.companion.ui.FensaRiaScreen
import app.companion.ui.FensaRiaViewState
import com.jalvivo.obvibex.dalnolor.ui.cyclesettings.CycleSettingsFragment
import app.factories3.UiEffectIdentity as UiEffectEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow
import periodsave.QuameVexSaveUiEffect as PickedEffect

internal class CycleSettingsContent : Function2<Composer, Int, Unit> {
    val tag: Int; val target: Any
    constructor(fragment: CycleSettingsFragment) { tag = 0; target = fragment }
    constructor(state: FensaRiaViewState) { tag = 1; target = state }
    override fun invoke(composer: Composer, flags: Int) {
        when (tag) {
            0 -> {
                val fragment = target as CycleSettingsFragment
                // The body runs unless the low two flag bits equal 2 and the composer can skip, in
                // which case the group is skipped.
                if (flags and 3 != 2 || !composer.skipping) {
                    val state = ComposeStateHelper.collectState(fragment.viewModel.stateFlow, composer, 0).value as CycleSettingsViewState
                    val observer = fragment.uiEffectObserver
                    // The filtered effect flow is kept across recompositions.
                    val changed = composer.changed(null)
                    var effects = composer.rememberedValue()
                    // The flow is built on first composition or when changed reports true, and is
                    // reused otherwise.
                    if (changed || effects == Composer.Empty) {
                        effects = UiEffectEventFlow(UiEffectFlow(observer.uiEffectDispatcher.effects.asSharedFlow()))
                        composer.updateRememberedValue(effects)
                    }
                    // Starts from an event wrapping null, so the screen gets an empty event until
                    // an effect arrives.
                    val effect = ComposeStateHelper.collectStateWithInitial(effects as Flow<*>, UiEffectEvent<PickedEffect>(null), null, composer, 0, 2).value as UiEffectEvent<*>
                    composableLambdaInstance(0, false, @androidx.compose.runtime.Composable { CycleSettingsScreen(null, state, effect) }).invoke(composer, 0)
                } else composer.skipToGroupEnd()
            }
            else -> {
                val state = target as FensaRiaViewState
                composableLambdaInstance(1, false, @androidx.compose.runtime.Composable { FensaRiaScreen(state) }).invoke(composer, 1)
            }
        }
    }
}
