package home

import app.bottomtab.TabBadgesHolder
import app.bottomtab.UseCaseFactory
import app.bottomtab.TabVisibility
import dagger.internal.Factory
import dagger.internal.Provider
import app.onboarding.eltalio.EltaLioViewModel
import app.onboarding.eltalio.EltaLioViewStateMapper
import app.onboarding.eltalio.ViewModelFactory
import app.redux.ActionDispatcher
import app.chat.factory.GlobalStateMachine

/**
 * Provider shared by two bindings: [kind] 0 builds the [BottomNavigationViewStateMapper],
 * [kind] 1 builds the [EltaLioViewModel].
 */
class ViewStateFactory : Factory<Any> {
    /**
     * Set only by the constructors: 0 when built from a UseCaseFactory, 1 otherwise. get()
     * casts provider and factory to match.
     */
    @JvmField val kind: Int
    @JvmField val provider: Provider<*>
    @JvmField val factory: Factory<*>

    /**
     * Kind 1. provider must yield a GlobalStateMachine and factory is cast back to
     * ViewModelFactory in get().
     */
    constructor(provider: dagger.internal.DelegateFactory<*>, factory: ViewModelFactory) {
        this.kind = 1
        this.provider = provider
        this.factory = factory
    }

    override fun get(): Any {
        // Any kind other than 0 falls into the physical limitation branch.
        when (kind) {
            0 -> {
                val tabBadgesHolder = (factory as UseCaseFactory).get() as TabBadgesHolder
                // A new TabVisibility is created on every get(), so instances never share it.
                val tabVisibility = TabVisibility()
                val actionDispatcher = provider.get() as ActionDispatcher
                return BottomNavigationViewStateMapper(tabBadgesHolder, tabVisibility, actionDispatcher)
            }
            else -> {
                val globalStateMachine = provider.get() as GlobalStateMachine
                val viewStateMapper =
                    (factory as ViewModelFactory).get() as EltaLioViewStateMapper
                // The state is read once, when get() runs, and handed to the view model with the
                // mapper's method reference.
                return EltaLioViewModel(
                    globalStateMachine.state,
                    viewStateMapper::mapToViewState,
                )
            }
        }
    }

    constructor(factory: UseCaseFactory, provider: Provider<*>) {
        this.kind = 0
        this.factory = factory
        this.provider = provider
    }

    companion object {
        @JvmStatic
        fun create(factory: UseCaseFactory, provider: Provider<*>): ViewStateFactory {
            // Always produces kind 0.
            return ViewStateFactory(factory, provider)
        }
    }
}
