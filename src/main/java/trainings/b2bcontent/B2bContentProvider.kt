package trainings.b2bcontent

import app.locale.formatting.LocalizedStrings
import app.trainings.CollectionItemsMapper
import app.trainings.WorkoutViewModelFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provider of the trainings screen's office (B2B) section dependencies, in the form TrainingsMembersInjector
 * builds it (the shared collection rows factory, strings) and WorkoutsFactory reads its get(). Written from
 * those callers.
 */
class B2bContentProvider(
    private val collectionItemsMapperFactory: WorkoutViewModelFactory,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<TrainingsContentDependencies> {

    override fun get(): TrainingsContentDependencies = TrainingsContentDependencies(
        collectionItemsMapperFactory.get() as CollectionItemsMapper,
        localizedStringsProvider.get(),
    )
}
