/*
 * Passes the fragment's view model provider to a new SimpleViewModelProviderFactory each time it
 * is invoked, so every call returns a fresh factory.
 */
package app.factories.lambdas

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.profile.screens.myprofile.activities.ProfileActivitiesFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ProfileActivitiesViewModelFactoryProducer(
    private val fr: ProfileActivitiesFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = SimpleViewModelProviderFactory(fr.viewModelProvider)
}
