/*
 * Supplies a view model factory for the help issues store, creating the store through the
 * fragment's store factory with the source read from the fragment's navigation arguments.
 */
package bracelet.compose

import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesFragment
import com.jalvivo.obvibex.feedback.screens.help.list.HelpIssuesStore
import common.viewmodel.ViewModelProviderFactory

internal class HelpIssuesViewModelLambda(
    private val fragment: HelpIssuesFragment
) : () -> ViewModelProviderFactory<HelpIssuesStore> {
    override fun invoke(): ViewModelProviderFactory<HelpIssuesStore> = ViewModelProviderFactory(
        fragment.storeFactory.create(
            source = fragment.navArgs.source
        )
    )
}
