package app.norralin

import healthmetrics.LoadDefault

class LoadInitialStateEffect(private val store: NorraLinViewStateMapper) {
    suspend operator fun invoke(){
        // Sends the same LoadDefault(0, 0) as LoadAuthStatusEffect.
        store.actionDispatcher.dispatch(LoadDefault(0, 0))
    }
}
