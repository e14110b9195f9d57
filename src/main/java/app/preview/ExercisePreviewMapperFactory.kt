package app.preview

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.userauth.flow.UserSyncAction
import javax.inject.Provider

/**
 * Gives the exercise preview's mapper: an [ActionDispatcherHolder] over the app's dispatcher (a
 * new one per get). [kind] is the switch id of the only thing it gives (unused).
 */
class ExercisePreviewMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val kind: Int,
) : Provider<ActionDispatcherHolder> {
    override fun get(): ActionDispatcherHolder = ActionDispatcherHolder(actionDispatcherProvider.get())
}

/** The preview's view state of [state]: UserSyncAction's mapping role (any selector but 0) over this holder. */
fun ActionDispatcherHolder.map(state: GlobalState): ExercisePreviewViewState =
    UserSyncAction(1, this).invoke(state) as ExercisePreviewViewState
