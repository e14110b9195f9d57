package app.caltatix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The source form of the compiled ExitAction.java (out of the build: it hands the effect to launch in its
 * compiled continuation form), following it: the error screen's back, each click launching a new
 * ErrorPrimaryActionEffect in [scope].
 */
class ExitAction(private val scope: CoroutineScope, private val state: PreviewState.Error) : () -> Unit {
    override fun invoke() {
        scope.launch { with(ErrorPrimaryActionEffect(state)) { invoke() } }
    }
}

/**
 * The source form of the compiled ResetAction.java (out of the build for the same reason), following it: the
 * error screen's reload, each click launching a new ErrorSecondaryActionEffect in [scope].
 */
class ResetAction(private val scope: CoroutineScope, private val state: PreviewState.Error) : () -> Unit {
    override fun invoke() {
        scope.launch { with(ErrorSecondaryActionEffect(state)) { invoke() } }
    }
}
