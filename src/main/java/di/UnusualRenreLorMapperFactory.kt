package di

import app.formatting2.DateFormatProvider
import app.redux.ActionDispatcher
import app.ui.unusualweighins.UnusualRenreLorViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import ui.training.labels.StringProvider

/**
 * Builds the unusual weigh-ins screen's view state mapper from the action dispatcher, the string
 * resolver and the locale's date patterns, each read from its provider at get().
 */
internal class UnusualRenreLorMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val stringResolverProvider: Provider<StringProvider>,
    private val dateFormatProvider: Provider<DateFormatProvider>,
) : Factory<UnusualRenreLorViewStateMapper> {
    override fun get(): UnusualRenreLorViewStateMapper =
        UnusualRenreLorViewStateMapper(actionDispatcherProvider.get(), dateFormatProvider.get(), stringResolverProvider.get())
}
