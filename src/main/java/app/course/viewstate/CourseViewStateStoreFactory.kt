package app.course.viewstate

import app.chat.factory.GlobalStateMachine
import course.mapper.CourseViewStateMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider

class CourseViewStateStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: CourseViewStateMapperFactory,
) : Factory<CourseViewStateStore> {

    /**
     * Each call builds a new store and map function over the state machine's state flow, with a
     * mapper from the factory.
     */
    override fun get(): CourseViewStateStore = CourseViewStateStore(
        globalStoreProvider.get().state,
        CourseViewStateMapFunction(mapperProvider.get()),
    )
}
