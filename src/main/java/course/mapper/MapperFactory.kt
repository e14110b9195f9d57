/*
 * Dagger-style factory that picks its product by which constructor ran, recording that choice in
 * type. Each get builds a new object from the two stored providers.
 */
package course.mapper

import app.chat.factory.GlobalStateMachine
import app.logging4.StateStore
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import syvimex.GenderStateMapper
import syvimex.GenderViewModel
import syvimex.GenderViewStateMapper
import syvimex.ViewStateMapperFactory
import dagger.internal.DelegateFactory

/**
 * Provides a [LessonViewStateMapper] (type 0) or a [GenderViewModel] (type 1),
 * depending on the constructor used.
 */
class MapperFactory : Factory<Any> {
    val type: Int
    val storeProvider: Provider<*>
    val mapperFactory: Factory<*>

    /**
     * With ViewStateMapperFactory as the second argument, type is 1 and get produces a
     * GenderViewModel.
     */
    constructor(storeProvider: Provider<*>, mapperFactory: ViewStateMapperFactory) {
        type = 1
        this.storeProvider = storeProvider
        this.mapperFactory = mapperFactory
    }

    /**
     * With the factory first, type is 0 and get produces a LessonViewStateMapper, so argument
     * order is what separates the two constructors.
     */
    constructor(mapperFactory: ViewStateFactory, storeProvider: Provider<*>) {
        type = 0
        this.mapperFactory = mapperFactory
        this.storeProvider = storeProvider
    }

    /**
     * Provider results are cast without checks, so a provider of another type throws
     * ClassCastException here. Any type other than 0 takes the else branch.
     */
    override fun get(): Any = when (type) {
        0 -> LessonViewStateMapper(
            mapperFactory.get() as PageContentPropsMapper,
            storeProvider.get() as ActionDispatcher
        )

        else -> {
            val store = storeProvider.get() as GlobalStateMachine
            val mapper = mapperFactory.get() as GenderViewStateMapper
            GenderViewModel(store.state, GenderStateMapper(mapper))
        }
    }
}
