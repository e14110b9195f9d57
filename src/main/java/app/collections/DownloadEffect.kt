package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DownloadEffect<InputState : Any, S : Any, A : Any>(private val dependencies: FeatureComponents) : ReduceHandler<InputState, CollectionsLoadResult.Load, GlobalState, S, A> {

    /**
     * Starts the download from the current music state. The action itself carries no data.
     */
    override suspend fun reduce(action: CollectionsLoadResult.Load, state: GlobalState) = with(dependencies) {
        workoutMusicMiddleware.download(state.trainingsState.workoutMusicState)
    }
}
