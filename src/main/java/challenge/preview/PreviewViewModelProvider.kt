package challenge.preview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.featurechallengesnew.screens.preview.ChallengePreviewFragment

/**
 * Written from its caller alone (ChallengePreviewFragment's `viewModels(factoryProducer = ...)`): the factory
 * that builds the preview's view model through the injected [ChallengePreviewFragment.viewModelFactory] with
 * the challenge id and source of the fragment's navigation arguments (read when the view model is first built).
 */
internal class PreviewViewModelProvider(
    private val fragment: ChallengePreviewFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            fragment.viewModelFactory.create(fragment.args.challengeId, fragment.args.source) as T
    }
}
