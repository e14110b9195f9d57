package app.ui.actions

import android.content.Context
import app.chat.factory.GlobalStateMachine
import app.logging4.StateStore
import calorie.gallery.preview.FlagFactory
import calorie.gallery.preview.ViewStateMapper
import calorie.gallery.preview.ViewStateStore
import dagger.internal.b_2
import dagger.internal.d_2
import dagger.internal.e_2
import dagger.internal.h_2

// Serves two bindings, selected by id: 0 builds the navigator holder, 1 the gallery preview store
class DependencyFactory : d_2<Any> {
    val id: Int
    val contextFactory: h_2<*>
    val resourceFactory: d_2<*>

    /**
     * Binding 1 reuses the two fields with other types, with the store provider in contextFactory
     * and the mapper factory in resourceFactory.
     */
    constructor(storeProvider: b_2<*>, mapperFactory: FlagFactory) {
        this.id = 1
        this.contextFactory = storeProvider
        this.resourceFactory = mapperFactory
    }

    /**
     * Binding 0 holds a resource factory and a Context provider.
     */
    constructor(resourceResolver: ResourceBasedFactory, context: h_2<*>) {
        this.id = 0
        this.resourceFactory = resourceResolver
        this.contextFactory = context
    }

    /**
     * The casts rely on id matching the constructor that set the fields, and a mismatch throws
     * ClassCastException.
     */
    override fun get(): Any {
        return when (id) {
            0 -> NavigatorContextHolder(
                (resourceFactory as ResourceBasedFactory).get(),
                contextFactory.get() as Context
            )
            else -> {
                val store: StateStore = contextFactory.get() as GlobalStateMachine
                val mapper = (resourceFactory as FlagFactory).get() as ViewStateMapper
                ViewStateStore(store.observeState(), mapper::mapToViewState)
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(
            resourceResolver: ResourceBasedFactory, context: e_2<*>
        ): DependencyFactory {
            // Only ever builds binding 0.
            return DependencyFactory(resourceResolver, context)
        }
    }
}
