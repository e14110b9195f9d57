package app.norralin

import healthmetrics.LoadDefault

class LoadAuthStatusEffect(private val store: NorraLinViewStateMapper) {
    suspend operator fun invoke(){
        // Sends the same LoadDefault(0, 0) as LoadInitialStateEffect.
        store.actionDispatcher.dispatch(LoadDefault(0,0))
    }
}
