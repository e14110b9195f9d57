package com.jalvivo.obvibex.onboarding.screens.diabetes

import androidx.fragment.app.viewModels
import androidx.compose.runtime.internal.ComposableLambda
import app.user.rest.AuthRequestDeviceFactoryProvider
import diabetes.DiabetesConsentsContent
import onboarding.diabetes.DiabetesConsentsViewModel
import app.compose2.ComposeFragment

public class DiabetesConsentsFragment : ComposeFragment() {

    override fun content(): ComposableLambda =
        ComposableLambda(952711659, true, DiabetesConsentsContent(this))

    public lateinit var factory: AuthRequestDeviceFactoryProvider

    /**
     * Created lazily on first access, so factory must be set first; the same instance then
     * survives configuration changes.
     */
    private val viewModel: DiabetesConsentsViewModel by viewModels { factory }
}
