/*
 * Supplies the stories view model scoped to the fragment. ViewModelProvider returns this
 * fragment's existing instance or creates one through the fragment's viewModelFactory.
 */
package calorie.stories

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.calorie.tracker.ui.stories.CalorieTrackerStoriesFragment
import common.viewmodel.SimpleViewModelProviderFactory

class CalorieTrackerStoriesViewModelProvider(
  private val fragment: CalorieTrackerStoriesFragment
) : () -> CalorieTrackerStoriesViewModel {

  override fun invoke(): CalorieTrackerStoriesViewModel {
    return ViewModelProvider(
      fragment,
      SimpleViewModelProviderFactory(fragment.viewModelFactory)
    ).get(CalorieTrackerStoriesViewModel::class.java)
  }
}
