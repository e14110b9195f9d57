/*
 * Shows the onboarding activity-level screen inside a Compose fragment. Its ActivityLevelStore
 * comes from an injected factory.
 */
package com.jalvivo.obvibex.onboarding.screens.activitylevel

import onboarding.activitylevel.OnboardingActivityLevelScreen
import onboarding.activitylevel.ActivityLevelStore
import onboarding.activitylevel.ActivityLevelStoreFactory
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import javax.inject.Inject

internal class ActivityLevelFragment : ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: ActivityLevelStoreFactory

    /**
     * The injected factory is handed to viewModels directly as the provider factory, with no
     * wrapper. It must be injected before first access.
     */
    private val viewModel by viewModels<ActivityLevelStore> {
        viewModelFactory
    }

    /**
     * Each read of the getter builds a new lambda, and each one renders with the same store.
     */
    override val content: @Composable () -> Unit get() = {
        OnboardingActivityLevelScreen(viewModel = viewModel)
    }
}
