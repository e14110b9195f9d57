package com.jalvivo.obvibex.onboarding.screens.diabetes

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.user.rest.AuthRequestDeviceFactoryProvider
import diabetes.DiabetesConsentsContent
import onboarding.diabetes.DiabetesConsentsViewModel
import app.compose2.ComposeFragment

public class DiabetesConsentsFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { DiabetesConsentsContent(this).invoke(currentComposer, 0) }

    public lateinit var factory: AuthRequestDeviceFactoryProvider

    /**
     * Created lazily on first access, so factory must be set first; the same instance then
     * survives configuration changes.
     */
    private val viewModel: DiabetesConsentsViewModel by viewModels { factory }
}
