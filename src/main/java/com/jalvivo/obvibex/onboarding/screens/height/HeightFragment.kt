/*
 * Shows HeightScreen as this fragment's Compose content, backed by a HeightViewModel scoped to the
 * fragment.
 */
package com.jalvivo.obvibex.onboarding.screens.height

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import base.BaseFragment
import height.HeightScreen
import height.HeightViewModel
import javax.inject.Inject
import javax.inject.Provider
import viewmodel.ViewModelFactory

class HeightFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<HeightViewModel>

    /**
     * The view model is created lazily from the injected provider, so viewModelProvider must be
     * injected before this property is first read.
     */
    private val viewModel: HeightViewModel by viewModels { ViewModelFactory(viewModelProvider) }

    override fun content(): @Composable () -> Unit = { HeightScreen(viewModel) }
}
