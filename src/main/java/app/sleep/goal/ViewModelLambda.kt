/*
 * Each invoke asks the fragment's factory for a SleepGoalStore built from the fragment's
 * callSource argument and wraps that store in a ViewModelProviderFactory.
 */
package app.sleep.goal

import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalFragment
import com.jalvivo.obvibex.bracelets.screen.dashboard.sleepgoal.SleepGoalStore
import common.viewmodel.ViewModelProviderFactory

class ViewModelLambda(@JvmField val fragment: SleepGoalFragment) :
    () -> ViewModelProviderFactory<SleepGoalStore> {

    override fun invoke(): ViewModelProviderFactory<SleepGoalStore> {
        val store = fragment.factory.create(fragment.args.callSource)
        return ViewModelProviderFactory(store)
    }
}
