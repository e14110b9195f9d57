/*
 * Flips the remeasure flag and marks the constraint set dirty, so a policy reading the flag
 * measures again.
 */
package app.myprogress

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import kotlin.jvm.internal.Lambda

internal class ToggleAllStatisticsAction(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSetState: ConstraintSetForInlineDsl
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Negating rather than setting true changes the value on every call: true, false, true.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSetState.knownDirty = true
    }
}
