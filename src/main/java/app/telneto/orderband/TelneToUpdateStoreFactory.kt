package app.telneto.orderband

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import orderband.TelneToOrderBandViewModelFactory

/** Gives the band order update sheet its view model factory; a new one on every get. */
class TelneToUpdateStoreFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<TelneToOrderBandViewModelFactory> {

    override fun get(): TelneToOrderBandViewModelFactory = TelneToOrderBandViewModelFactory(actionDispatcherProvider)
}
