/*
 * Supplies the store through the fragment's ViewModelProvider, so one instance is kept per
 * fragment and reused across calls. fragment.viewModel is wrapped as the factory for creating it.
 */
package app.wiring

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.course.screens.stories.CourseStoriesFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CourseStoriesViewModelProvider(private val fragment: CourseStoriesFragment) :
    () -> CourseStoriesStore {

    override fun invoke(): CourseStoriesStore {
        val factory = SimpleViewModelProviderFactory(fragment.viewModel)
        return ViewModelProvider(fragment, factory).get(CourseStoriesStore::class.java)
    }
}
