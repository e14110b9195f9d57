package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import analytics.bracelet.SaveHrvData

class ProcessStep<InputState, S, A>(
    val facade: ExerciseComposables
) : ReduceHandler<
    InputState,
    S,
    SaveHrvData,
    GlobalState,
    > {
    override suspend fun reduce(
        action: SaveHrvData,
        state: GlobalState
    ) {
        // Saves the HRV payload; neither state nor other action fields are used.
        facade.middleware.saveHrvData(action.data)
    }
}
