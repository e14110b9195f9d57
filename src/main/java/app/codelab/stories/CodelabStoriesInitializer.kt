/*
 * Creates or reuses the stories view model scoped to the given fragment, built by a factory from
 * the fragment's viewModelProvider; calling it again for the same fragment returns the same
 * instance.
 */
package app.codelab.stories

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.feature.codelab.exercise.stories.CodelabStoriesFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class CodelabStoriesInitializer(
    private val fragment: CodelabStoriesFragment,
) : () -> CodelabStoriesViewModel {
    override fun invoke(): CodelabStoriesViewModel {
        return ViewModelProvider(
            fragment,
            SimpleViewModelProviderFactory(
                fragment.viewModelProvider,
            ),
        )[CodelabStoriesViewModel::class.java]
    }
}
