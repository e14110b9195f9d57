package app.effects2

import analytics.bracelet.SaveSimulatedBpmsData
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.LoadState

class LoadUserPropertiesStep<InputState, S, A>(
    val facade: ExerciseComposables
) : ReduceHandler<
    InputState,
    S,
    SaveSimulatedBpmsData,
    GlobalState,
    > {
    override suspend fun reduce(
        action: SaveSimulatedBpmsData,
        state: GlobalState
    ) {
        // User properties must already be Loaded, else this cast throws. The id is then passed as
        // a string.
        val loadState = state.userState.propertiesState as LoadState.Loaded
        facade.middleware.saveSimulatedBpmsData(
            "${loadState.user.id}",
            action.data
        )
    }
}
