package feedback.writecomplaint

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new WriteComplaintViewStateMapper around the dispatcher provided at each get call.
 */
class WriteComplaintViewStateMapperProvider(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<WriteComplaintViewStateMapper> {
    override fun get(): WriteComplaintViewStateMapper = WriteComplaintViewStateMapper(actionDispatcherProvider.get())
}
