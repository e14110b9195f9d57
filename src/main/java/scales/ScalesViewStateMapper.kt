package scales

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import scale.viewstate.ScaleActionHolder

/**
 * Gives the welcome scales screen's handler holder over the current dispatcher; a new one on every
 * get().
 */
class ScalesViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ScaleActionHolder> {

    override fun get(): ScaleActionHolder = ScaleActionHolder(actionDispatcherProvider.get())
}
