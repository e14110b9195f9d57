/*
 * Supplies, when invoked, a view-model provider factory wrapping the guidance fragment's current
 * viewModelFactory.
 */
package guidance

import com.jalvivo.obvibex.course.screens.guidance.GuidanceFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ArticleViewModelSupplier(
    private val guidanceFragment: GuidanceFragment,
) : Function0<SimpleViewModelProviderFactory<*>> {

    override fun invoke(): SimpleViewModelProviderFactory<*> =
        SimpleViewModelProviderFactory(guidanceFragment.viewModelFactory)
}
