/*
 * A Factory that builds one of two unrelated objects from two untyped providers, chosen by index.
 * Each branch casts the providers to the types it needs, so a provider of the wrong type fails
 * with ClassCastException inside get(). create always uses index 0.
 */
package app.devicesettings

import app.premium.compose.SyraTraLambda
import app.premium.compose.SyraTraStore
import app.premium.compose.SyraTraViewStateMapper
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import app.locale.formatting.LocaleInfo as LocaleProvider
import app.redux.ActionDispatcher

/**
 * Picks what to build by index: 0 builds CurrencyLocaleMiddleware, any other index builds the
 * premium access screen's SyraTraStore.
 */
class MiddlewareFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    /**
     * Every call reads both providers again and returns a new instance.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                // Index 0 needs a LocaleProvider from the first provider and an ActionDispatcher
                // from the second.
                val localeProvider = firstProvider.get() as LocaleProvider
                val dispatcher = secondProvider.get() as ActionDispatcher
                CurrencyLocaleMiddleware(
                    localeProvider = localeProvider,
                    actionDispatcher = dispatcher
                )
            }
            else -> {
                // The store receives the machine's state and a lambda wrapping the view state
                // mapper.
                SyraTraStore(
                    (firstProvider.get() as GlobalStateMachine).state,
                    SyraTraLambda(secondProvider.get() as SyraTraViewStateMapper),
                )
            }
        }
    }

    companion object {
        /**
         * Factories made here always take the index 0 branch.
         */
        fun create(
            firstProvider: Provider<*>,
            secondProvider: Provider<*>
        ): MiddlewareFactory {
            return MiddlewareFactory(
                firstProvider, secondProvider, 0
            )
        }
    }
}
