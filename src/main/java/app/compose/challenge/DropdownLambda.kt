/*
 * Supplies the ExposedDropdownMenuBox content: it shows the selected challenge's title, or an
 * empty string if none is selected, in a TextField with a trailing icon bound to expandedState. It
 * then opens the menu through scope.a with the expanded flag, a dismiss lambda, and
 * DropdownMenuContent, which receives the view state, the selection, the days and the expanded
 * state.
 */
package app.compose.challenge

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import challenge.ChallengeContent
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.MutableState

class DropdownLambda(
    private val viewState: ChallengesDebugViewState,
    private val valueState: MutableState<*>,
    private val expandedState: MutableState<Boolean>,
    private val daysState: MutableState<List<DayItem>>
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as ExposedDropdownMenuBoxScope
        val composer = p2 as Composer
        val flags = p3 as Int
        // When flags has no bits in mask 6, the scope is compared, by equality if bit 8 is clear
        // and by instance otherwise, and 4 or 2 is ORed in. For example, flags 0 with an unchanged
        // scope gives 2.
        val dirty = if ((flags and 6) == 0) flags or (if (if ((flags and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2) else flags
        // composer.B receives bit 0 of dirty and whether (dirty and 0x13) differs from 18; the
        // body runs only when it returns true.
        if (composer.B(dirty and 1, (dirty and 0x13) != 18)) {
            val challenge = valueState.value as ChallengeContent?
            val challengeTitle = challenge?.title.orEmpty()
            val modifier = scope.e(Modifier.fillMaxWidth(1.0f), "PrimaryNotEditable")
            val empty = Composer.Empty
            var onValueChange = composer.rememberedValue()
            if (onValueChange == empty) {
                // The value-change and dismiss lambdas are remembered without keys, so they are
                // built once per composition slot.
                onValueChange = ChallengeLambda2(0)
                composer.updateRememberedValue(onValueChange)
            }
            val valueChangeHandler = onValueChange as Function1<String, Unit>
            val trailingIcon = rememberComposableLambda(-1822288023, DropdownIconLambda(expandedState), composer)
            TextField(challengeTitle, valueChangeHandler, modifier, false, true, null, ChallengeDebugLambdas.dropdownLabel, null, trailingIcon, null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 0, 8388008)
            val expanded = expandedState.value as Boolean
            var onDismiss = composer.rememberedValue()
            if (onDismiss == empty) {
                onDismiss = ChallengeLambda0(0, expandedState)
                composer.updateRememberedValue(onDismiss)
            }
            val dismissHandler = onDismiss as Function0<Unit>
            // (dirty shl 3) and 0x70 forwards the scope's change bits into the second argument's
            // slot, ORed with 6.
            scope.a(expanded, dismissHandler, null, null, false, null, 0L, 0.0f, 0.0f, rememberComposableLambda(229473474, DropdownMenuContent(viewState, valueState, daysState, expandedState), composer), composer, 48, 6 or ((dirty shl 3) and 0x70), 1020)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
