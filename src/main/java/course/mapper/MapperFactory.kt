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
    /**
     * Set by the constructor used: 0 builds LessonViewStateMapper, 1 builds GenderViewModel.
     */
    val type: Int
    val viewModelFactory: Provider<*>
    val logger: Factory<*>

    /**
     * The providers here must yield GlobalStateMachine and GenderViewStateMapper, or get() throws
     * ClassCastException.
     */
    constructor(viewModelFactory: Provider<*>, logger: ViewStateMapperFactory) {
        type = 1
        this.viewModelFactory = viewModelFactory
        this.logger = logger
    }

    /**
     * The providers here must yield PageContentPropsMapper and ActionDispatcher, or get() throws
     * ClassCastException.
     */
    constructor(logger: ViewStateFactory, viewModelFactory: Provider<*>) {
        type = 0
        this.logger = logger
        this.viewModelFactory = viewModelFactory
    }

    override fun get(): Any = when (type) {
        0 -> LessonViewStateMapper(
            logger.get() as PageContentPropsMapper,
            viewModelFactory.get() as ActionDispatcher
        )

        else -> {
            // store.state is read once, when the view model is built.
            val store = viewModelFactory.get() as GlobalStateMachine
            val mapper = logger.get() as GenderViewStateMapper
            GenderViewModel(store.state, GenderStateMapper(mapper))
        }
    }
}
