package app.di.factories

import app.miberio.dsl.StateHandler

public class SuspendStateStep<InputState>(@JvmField public val handler: ArcTail) : StateHandler {
    override suspend fun handle(state: Any?) {
        // Clears everything on every call, whatever the state holds.
        handler.workoutHandler.clearAll()
    }
}
