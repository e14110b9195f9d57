package app.norralin

import healthmetrics.LoadDefault

class LoadAuthStatusEffect(private val store: NorraLinViewStateMapper) {
    suspend operator fun invoke(){
        // Sends the same LoadDefault(false) as LoadInitialStateEffect.
        store.actionDispatcher.dispatch(LoadDefault(false))
    }
}
