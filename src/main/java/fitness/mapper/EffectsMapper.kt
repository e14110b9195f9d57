package fitness.mapper

import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the previous step mapper (the step's back control and its UI effects); the fitness workout's members
 * injector shares one instance between the exercise and rest view state mappers.
 */
class EffectsMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val uiEffectDispatcherProvider: Provider<UiEffectDispatcher>,
) : Factory<PreviousStepMapper> {

    override fun get(): PreviousStepMapper =
        PreviousStepMapper(actionDispatcherProvider.get(), uiEffectDispatcherProvider.get())
}
