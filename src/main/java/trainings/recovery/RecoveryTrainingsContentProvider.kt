package trainings.recovery

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.trainings.CollectionItemsMapper
import app.trainings.WorkoutViewModelFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the trainings screen's recovery section mapper, in the form TrainingsMembersInjector builds it
 * (the shared collection rows factory, strings, dispatcher) and WorkoutsFactory reads its get(). Written from
 * those callers.
 */
class RecoveryTrainingsContentProvider(
    private val collectionItemsMapperFactory: WorkoutViewModelFactory,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<RecoveryTrainingsContentMapper> {

    override fun get(): RecoveryTrainingsContentMapper = RecoveryTrainingsContentMapper(
        collectionItemsMapperFactory.get() as CollectionItemsMapper,
        localizedStringsProvider.get(),
        actionDispatcherProvider.get(),
        RecoveryContentProvider(),
    )
}
