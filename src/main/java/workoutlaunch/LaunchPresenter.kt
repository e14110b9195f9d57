package workoutlaunch

import androidx.lifecycle.ViewModelProvider

/** What the launch flow fragment creates its [LaunchViewModel] with. */
interface LaunchPresenter : ViewModelProvider.Factory
