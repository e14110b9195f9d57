package app.stories.ui

import com.jalvivo.obvibex.stories.StoriesFragment
import com.jalvivo.obvibex.stories.StoriesViewModel
import common.viewmodel.ViewModelProviderFactory

// Creates the view model for the fragment's stories source and wraps it in a provider factory
internal class StoriesViewModelProvider(
    private val fragment: StoriesFragment,
) : () -> ViewModelProviderFactory<StoriesViewModel> {
    override fun invoke(): ViewModelProviderFactory<StoriesViewModel> {
        val viewModel = fragment.viewModelFactory.create(fragment.viewModelDelegate.value.source)

        return ViewModelProviderFactory(viewModel)
    }
}
