package app.sideeffect

/**
 * Runs an on-enter side effect: [handler] is the effect's body, called with the continuation it
 * resumes (it returns COROUTINE_SUSPENDED while it suspends).
 */
class OnEnterSideEffectInvoker(
    @JvmField val handler: (Any?) -> Any?,
)
