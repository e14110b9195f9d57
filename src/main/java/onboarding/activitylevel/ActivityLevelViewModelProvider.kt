/*
 * Acts as a function that builds a new SimpleViewModelProviderFactory from the fragment's
 * viewModelProvider each time it is invoked.
 */
package onboarding.activitylevel

import com.jalvivo.obvibex.onboarding.screens.activitylevel.ActivityLevelFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ActivityLevelViewModelProvider(private val fragment: ActivityLevelFragment) :
    () -> SimpleViewModelProviderFactory {
    override fun invoke(): SimpleViewModelProviderFactory = SimpleViewModelProviderFactory(
        fragment.viewModelProvider
    )
}
