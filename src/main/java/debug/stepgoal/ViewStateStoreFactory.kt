package debug.stepgoal

import app.chat.factory.GlobalStateMachine
import app.di.wiring.BandDebugViewStateMapper
import app.di.wiring.HolderFactory
import app.locale.formatting.LocalizedStrings
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.activity.PreferredActivityProvider
import onboarding.activity.WheelchairActivityItemFactory
import onboarding.activity.WrapperFactory

// Shared Dagger provider: the id selects which binding is built.
class ViewStateStoreFactory(
    private val provider: Provider<*>,
    private val factory: Factory<*>,
    private val id: Int,
) : Factory<Any> {

    /**
     * Id 0 builds the step goal store, and every other id builds the preferred activity provider. Each
     * cast assumes the id was wired with matching provider and factory types; otherwise it throws
     * ClassCastException.
     */
    override fun get(): Any {
        when (id) {
            0 -> {
                val globalStateMachine = provider.get() as GlobalStateMachine
                val viewStateMapper = (factory as HolderFactory).get() as BandDebugViewStateMapper
                val stateFlow = globalStateMachine.state
                // A new mapper and store are built on every get().
                val mapper = ViewStateMapper(viewStateMapper)
                return ViewStateStore(stateFlow, mapper)
            }
            else -> {
                val localizedStrings = provider.get() as LocalizedStrings
                val wheelchairFactory = (factory as WrapperFactory).get() as WheelchairActivityItemFactory
                return PreferredActivityProvider(localizedStrings, wheelchairFactory)
            }
        }
    }
}
