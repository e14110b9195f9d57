package weighthistory

import app.di.factories4.SingleProviderFactory
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.weightHistory.WeightHistoryViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Factory of the weight history view state mapper (written from the weight history subcomponent
 * factory's call): the dispatcher, the localized strings and the locale's date patterns.
 */
class WeightHistoryDependencies(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val dateFormatProvider: SingleProviderFactory,
) : Factory<WeightHistoryViewStateMapper> {

    override fun get(): WeightHistoryViewStateMapper =
        WeightHistoryViewStateMapper(actionDispatcherProvider.get(), localizedStringsProvider.get(), dateFormatProvider.get())
}
