/*
 * Builds a provider factory on demand from the fragment's viewModelFactory, which is read each
 * time invoke runs rather than at construction.
 */
package guidance

import com.jalvivo.obvibex.course.screens.guidance.ArticleFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ArticleViewModelInitializer(val fragment: ArticleFragment) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke(): SimpleViewModelProviderFactory<*> = SimpleViewModelProviderFactory(fragment.viewModelFactory)
}
