package app.nortetix.nextstage

import app.locale.formatting.LocalizedStrings
import app.programinfo.intensity.IntensityLevelMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the next-stage screen's view-state mapper, with the intensity levels' average workout
 * durations, each time it is asked.
 */
class ProviderFactory(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<NextStageViewStateMapper> {

    override fun get(): NextStageViewStateMapper =
        NextStageViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get(), IntensityLevelMapper)
}
