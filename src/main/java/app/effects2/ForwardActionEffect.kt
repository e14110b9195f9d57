/*
 * Enables the simulator through the owner's simulatorMiddleware with the config carried by the
 * action. The action must be a SimulatorCommand.EnableSimulatorCommand, or the cast throws.
 */
package app.effects2

import analytics.bracelet.SimulatorCommand
import app.miberio.dsl.ReduceHandler

class ForwardActionEffect<InputState, S, A>(private val owner: BriteNoMiddleware) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(p0: InputState, p1: S) {
        owner.simulatorMiddleware.enableSimulator(
            (p0 as SimulatorCommand.EnableSimulatorCommand).config,
        )
    }
}
