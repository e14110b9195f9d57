/*
 * Each call to invoke builds a new ViewModelProviderFactory, wrapping a store created by the
 * fragment's factory from the callSource in the fragment's navigation args.
 */
package app.sleephistory

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleep.sleephistory.SleepHistoryStore
import common.viewmodel.ViewModelProviderFactory

class SleepHistoryViewModelProvider(
    private val fragment: SleepHistoryFragment
) : () -> ViewModelProviderFactory<SleepHistoryStore> {

    override fun invoke(): ViewModelProviderFactory<SleepHistoryStore> =
        ViewModelProviderFactory(fragment.factory.create(fragment.args.callSource))
}
