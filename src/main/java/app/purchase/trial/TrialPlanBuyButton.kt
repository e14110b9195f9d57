/*
 * Renders the trial plan's buy button for a given label as a full-width button padded 20, 16, 20,
 * 20, with a pulse effect and the test tag trialPlanBuyButton. GREEN schemes get ButtonSubtle with
 * the green pulse color, and other schemes get ButtonIcon with the regular pulse. Both use one
 * remembered CloseClickAction as the click handler, built from context, coroutineScope,
 * shownState, navigator and popupState.
 */
package app.purchase.trial

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.buttons.ButtonIconKt
import app.ui.buttons.ButtonSubtleKt
import app.ui.buttons.PulseEffectKt
import app.ui.color.LongValues
import app.ui.theme.ColorLocals
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.featurecommonui.scheme.ColorScheme
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import layout.PaddingModifiers
import layout.SizeModifiers
import testtag.TestTagModifiers

class TrialPlanBuyButton(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val navigator: NewPurchaseWithTrialViewState.Loaded,
    private val popupState: PopupHostState,
    private val colorScheme: ColorScheme,
    private val shownState: MutableState<Boolean>
) : (String, Composer, Int) -> Unit {
    override fun invoke(buttonText: String, composer: Composer, changed: Int) {
        var flags = changed
        // When changed and 6 is 0, those bits are filled from composer.p(buttonText): 4 if it
        // returns true, 2 otherwise, so changed 0 with false becomes 2.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.p(buttonText)) 4 else 2)
        }
        // With flags 2, flags and 0x13 is 2, not 18, so the second argument is true; it is false
        // only when the masked value is exactly 18. A false result from composer.B leads to
        // composer.m.
        if (composer.B(flags and 1, (flags and 0x13) != 18)) {
            val changedAny = composer.J(context) or composer.J(coroutineScope) or composer.J(navigator) or
                composer.p(popupState)
            var remembered = composer.H()
            // The action is rebuilt when any of the four checks is true or nothing is stored yet;
            // otherwise the stored action is reused, so the button keeps one handler across
            // recompositions.
            if (changedAny || remembered == Composer.Empty) {
                val action = CloseClickAction(context, coroutineScope, shownState, navigator, popupState)
                composer.C(action)
                remembered = action
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as () -> Unit
            // Both branches share the test tag, so a UI test finds the button whatever the scheme;
            // flags and 0xe forwards only the label's bits to the button.
            if (colorScheme == ColorScheme.GREEN) {
                composer.q(443890477)
                val modifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(Modifier, 1.0f), 20f, 16f, 20f, 20f)
                ButtonSubtleKt.ButtonSubtle(
                    buttonText,
                    TestTagModifiers.testTag(
                        PulseEffectKt.pulseEffect(
                            0,
                            (composer.z(ColorLocals.colorsLocal) as AppColors).greenButtonPulse(),
                            composer,
                            modifier
                        ),
                        "trialPlanBuyButton"
                    ),
                    false,
                    null,
                    onClick,
                    composer,
                    flags and 0xe,
                    28
                )
                composer.n()
            } else {
                composer.q(444461869)
                val modifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth(Modifier, 1.0f), 20f, 16f, 20f, 20f)
                ButtonIconKt.ButtonIcon(
                    buttonText,
                    TestTagModifiers.testTag(
                        PulseEffectKt.pulseEffect(
                            0,
                            (composer.z(ColorLocals.colorsLocal) as AppColors).buttonPulse(),
                            composer,
                            modifier
                        ),
                        "trialPlanBuyButton"
                    ),
                    null,
                    false,
                    null,
                    onClick,
                    composer,
                    flags and 0xe,
                    28
                )
                composer.n()
            }
        } else {
            composer.m()
        }
    }
}
