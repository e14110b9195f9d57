package scales

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import scale.viewstate.MyScaleActionHolder

/**
 * Gives the smart scale sign-in screen's handler holder over the current dispatcher; a new one on
 * every get().
 */
class AuthScalesViewStateMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<MyScaleActionHolder> {

    override fun get(): MyScaleActionHolder = MyScaleActionHolder(actionDispatcherProvider.get())
}
