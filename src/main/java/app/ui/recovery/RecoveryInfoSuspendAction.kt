package app.ui.recovery

import kotlin.coroutines.Continuation

// Effect body: runs the callback when the flag is set.
class RecoveryInfoSuspendAction(
    @JvmField val shouldInvoke: Boolean,
    @JvmField val onConfirm: Function0<Unit>,
) : Function2<Any?, Continuation<Unit>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        // When false the effect does nothing, so hiding never fires the callback.
        if (shouldInvoke) {
            onConfirm()
        }
        // Finishes without suspending, so the effect runs once per launch.
        return Unit
    }
}
