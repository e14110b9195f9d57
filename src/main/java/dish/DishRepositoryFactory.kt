package dish

import app.domain.model.TimeProvider
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import mealplan.dish.DishDetailsViewStateMapper

/**
 * Builds the dish details view state mapper over the bundle from [DishMapperFactory], the clock
 * (the time source the app module gives) and the action dispatcher. A new mapper on each get().
 */
internal class DishRepositoryFactory(
    private val mapperFactory: DishMapperFactory,
    private val timeProvider: Provider<*>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<DishDetailsViewStateMapper> {
    override fun get(): DishDetailsViewStateMapper =
        DishDetailsViewStateMapper(
            itemsMapper = mapperFactory.get(),
            errorTypeMapper = NetworkErrorMapper(),
            timeProvider = timeProvider.get() as TimeProvider,
            actionDispatcher = actionDispatcherProvider.get(),
        )
}
