package guidance

import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each call builds a new factory around the fragment's viewModelProvider.
 */
class ArticleViewModelInitializer(val fragment: ArticleFragment) : () -> Any {
    override fun invoke(): Any = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
