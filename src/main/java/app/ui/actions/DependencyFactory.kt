/*
 * Acts as one provider for two different bindings, and the constructor used fixes which one. get()
 * casts the two stored dependencies to the types that binding expects and builds a new object on
 * each call.
 */
package app.ui.actions

import android.content.Context
import app.chat.factory.GlobalStateMachine
import app.logging4.StateStore
import calorie.gallery.preview.FlagFactory
import calorie.gallery.preview.ViewStateMapper
import calorie.gallery.preview.ViewStateMapperFunction
import calorie.gallery.preview.ViewStateStore
import dagger.internal.DelegateFactory
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider

// Serves two bindings, selected by id: 0 builds the navigator holder, 1 the gallery preview store
class DependencyFactory : Factory<Any> {
    /**
     * Set only by the constructors: 0 for the navigator holder, 1 for the preview store.
     */
    val id: Int
    /**
     * Supplies the Context when id is 0 and the GlobalStateMachine when id is 1.
     */
    val contextFactory: Provider<*>
    val resourceFactory: Factory<*>

    constructor(storeProvider: DelegateFactory<*>, mapperFactory: FlagFactory) {
        this.id = 1
        this.contextFactory = storeProvider
        this.resourceFactory = mapperFactory
    }

    constructor(resourceResolver: ResourceBasedFactory, context: Provider<*>) {
        this.id = 0
        this.resourceFactory = resourceResolver
        this.contextFactory = context
    }

    /**
     * The casts rely on the constructor that set id; a dependency of another type makes get()
     * throw ClassCastException.
     */
    override fun get(): Any {
        return when (id) {
            0 -> NavigatorContextHolder(
                (resourceFactory as ResourceBasedFactory).get() as NavigationResources,
                contextFactory.get() as Context
            )
            else -> {
                val store = contextFactory.get() as GlobalStateMachine
                val mapper = (resourceFactory as FlagFactory).get() as ViewStateMapper
                // The store is built from the state machine's current state and the mapper wrapped
                // as a mapping function.
                ViewStateStore(store.state, ViewStateMapperFunction(mapper))
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            resourceResolver: ResourceBasedFactory, context: InstanceFactory<*>
        ): DependencyFactory {
            // Builds only the navigator-holder variant; the InstanceFactory is kept as the Context
            // provider.
            return DependencyFactory(resourceResolver, context)
        }
    }
}
