/*
 * Supplies the home view model as a plain function. It builds a provider factory from the
 * activity's navigation starter. It then asks a ViewModelProvider scoped to the activity for
 * HomeViewModel, so repeated calls reuse the instance held for that activity.
 */
package home

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import common.viewmodel.SimpleViewModelProviderFactory

internal class HomeViewModelFactory(private val activity: HomeActivity) : () -> HomeViewModel {
    override fun invoke(): HomeViewModel {
        val factory = SimpleViewModelProviderFactory(activity.navigationStarter)
        return ViewModelProvider(activity, factory)[HomeViewModel::class.java]
    }
}
