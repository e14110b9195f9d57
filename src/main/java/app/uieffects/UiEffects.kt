package app.uieffects

import androidx.lifecycle.LifecycleOwner
import app.renvibex.ConnectionFailureEffect
import app.renvibex.RenviBexViewState
import kotlinx.coroutines.flow.Flow
import redux.UiEffect

/**
 * The UI effects a screen collects while it is shown: each effect goes to the scale connecting
 * screen's failure handling, which opens the error screen for a search error while resumed.
 */
class UiEffects(private val effects: Flow<UiEffect>) {

    suspend fun collect(lifecycleOwner: LifecycleOwner, viewState: RenviBexViewState) {
        effects.collect { effect -> ConnectionFailureEffect(effect, lifecycleOwner, viewState) }
    }
}
