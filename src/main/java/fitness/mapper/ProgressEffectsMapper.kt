package fitness.mapper

import app.factories3.UiEffectDispatcher
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the next step mapper (the step's forward control and its UI effects); the fitness workout's members
 * injector shares one instance between the exercise and rest view state mappers.
 */
internal class ProgressEffectsMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val uiEffectDispatcherProvider: Provider<UiEffectDispatcher>,
) : Factory<FitnessNextStepMapper> {

    override fun get(): FitnessNextStepMapper =
        FitnessNextStepMapper(actionDispatcherProvider.get(), uiEffectDispatcherProvider.get())
}
