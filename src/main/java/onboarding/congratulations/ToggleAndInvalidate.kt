/*
 * Flips the boolean state and sets constraintSet.d to true. Because the value is negated, each
 * call changes it: false becomes true, then true becomes false.
 */
package onboarding.congratulations

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.compose.runtime.MutableState

internal class ToggleAndInvalidate(
    private val constraintSetForge: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        constraintSetForge.value = !constraintSetForge.value
        constraintSet.d = true
    }
}
