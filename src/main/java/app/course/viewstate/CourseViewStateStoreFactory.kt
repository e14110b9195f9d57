/*
 * Builds the course screen's store for both Dagger and the Android view-model system. It reads the
 * state flow from the global state machine and wraps the mapper in CourseViewStateMapFunction.
 */
package app.course.viewstate

import app.chat.factory.GlobalStateMachine
import course.mapper.CourseViewStateMapperFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.course.mapper.CourseViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider

internal class CourseViewStateStoreFactory(
    private val globalStoreProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: CourseViewStateMapperFactory,
) : Factory<CourseViewStateStore>, ViewModelProvider.Factory {

    /**
     * Each call gets the state machine and the mapper from their providers again. The mapper is
     * cast to CourseViewStateMapper, so any other type fails with a ClassCastException.
     */
    override fun get(): CourseViewStateStore = CourseViewStateStore(
        globalStoreProvider.get().state,
        CourseViewStateMapFunction(mapperProvider.get() as CourseViewStateMapper),
    )

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
