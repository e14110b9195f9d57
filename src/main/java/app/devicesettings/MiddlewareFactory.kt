package app.devicesettings

import app.premium.compose.SyraTraLambda
import app.premium.compose.SyraTraViewStateMapper
import app.premium.compose.SyraTraViewStateMapperFactory
import app.premium.compose.StateFactory
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import locale.LocaleProvider
import app.redux.ActionDispatcher
import app.logging4.StateStore

/**
 * Picks what to build by index: 0 builds CurrencyLocaleMiddleware, any other index builds the
 * premium StateFactory.
 */
class MiddlewareFactory(
    private val firstProvider: Provider<*>,
    private val secondProvider: Provider<*>,
    private val index: Int,
) : Factory<Any> {
    override fun get(): Any {
        return when (index) {
            0 -> {
                // These casts throw ClassCastException if the providers supply other types.
                val localeProvider = firstProvider.get() as LocaleProvider
                val dispatcher = secondProvider.get() as ActionDispatcher
                CurrencyLocaleMiddleware(
                    localeProvider = localeProvider,
                    actionDispatcher = dispatcher
                )
            }
            else -> {
                val store: StateStore = firstProvider.get() as GlobalStateMachine
                val viewStateMapper: SyraTraViewStateMapper =
                    (secondProvider as SyraTraViewStateMapperFactory).get()
                StateFactory(store.state, SyraTraLambda(0, viewStateMapper))
            }
        }
    }

    companion object {
        /**
         * Always yields the index-0 factory, so create only ever builds CurrencyLocaleMiddleware.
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
