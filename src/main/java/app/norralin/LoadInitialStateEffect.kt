package app.norralin

import healthmetrics.LoadDefault

class LoadInitialStateEffect(private val store: NorraLinViewStateMapper) {
    suspend operator fun invoke(){
        // Sends the same LoadDefault(false) as LoadAuthStatusEffect.
        store.actionDispatcher.dispatch(LoadDefault(false))
    }
}
