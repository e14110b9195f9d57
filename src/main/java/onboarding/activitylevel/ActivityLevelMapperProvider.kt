package onboarding.activitylevel

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the activity level mapper's dependencies (ActivityLevelSubcomponentFactory hands it to
 * ActivityLevelStoreFactory): the dispatcher, the item strings (ConsentProviderFactory's
 * ActivityLevelStrings) and the subtitle labels.
 */
internal class ActivityLevelMapperProvider(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val stringsProvider: Provider<*>,
    private val labelsProvider: Provider<ActivityLevelLabels>,
) : Factory<ViewStateMapper> {

    override fun get(): ViewStateMapper = ViewStateMapper(
        actionDispatcher = actionDispatcherProvider.get(),
        itemsFactory = stringsProvider.get() as ActivityLevelStrings,
        subtitleMapper = labelsProvider.get(),
    )
}

/** The store factory's name for the mapper's provider. */
internal typealias ViewStateMapperFactory = ActivityLevelMapperProvider
