package challengeprogress

import app.domain.model.TimeProvider
import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import app.tortatia.progress.TortaTiaProgressViewStateMapper
import javax.inject.Provider

/**
 * Makes the progress view-state mapper from the action dispatcher, the UI effect dispatcher and the
 * time provider, fetched anew on each get (written from its callers).
 */
class ProgressMapperFactory(
    private val actionDispatcher: Provider<ActionDispatcher>,
    private val uiEffectDispatcher: Provider<UiEffectDispatcher>,
    private val timeProvider: Provider<*>,
) : Provider<TortaTiaProgressViewStateMapper> {

    override fun get(): TortaTiaProgressViewStateMapper = TortaTiaProgressViewStateMapper(
        actionDispatcher = actionDispatcher.get(),
        uiEffectDispatcher = uiEffectDispatcher.get(),
        timeProvider = timeProvider.get() as TimeProvider,
    )
}
