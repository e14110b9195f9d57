/*
 * Composable body for the animated bottom action. It takes the Composer from its second argument
 * and leaves the other two unused. It draws BottomActionButton with 20 dp of bottom padding and a
 * click handler kept in the composer's remembered slot.
 */
package nortetix.screens.plan

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import plancomponents.BottomActionButton
import planstate.PersonalPlanScreenState
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.padding
import kotlinx.coroutines.CoroutineScope

// Content of the animated bottom action of the personal program.
class NorteTixAnimatedContent(
    val scope: CoroutineScope,
    val state: PersonalPlanScreenState.Content,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val modifier = Modifier.padding(bottom = Dp(20f))
        val scope = scope
        val scopeChanged = composer.changedInstance(scope)
        val state = state
        val shouldCreate = scopeChanged or composer.changedInstance(state)
        var onClick = composer.rememberedValue()
        // ContentActionClick is rebuilt only when scope or state is a new instance or the slot is
        // still empty. Using `or` keeps both changedInstance calls running, so each checks its own
        // slot.
        if (shouldCreate || onClick === Composer.Empty) {
            onClick = ContentActionClick(0, state, scope)
            composer.updateRememberedValue(onClick)
        }
        BottomActionButton(6, composer, modifier, onClick as Function0<Unit>)
        return Unit
    }
}
