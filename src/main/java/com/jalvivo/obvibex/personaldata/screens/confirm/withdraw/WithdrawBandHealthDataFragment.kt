/*
 * Shows the band health data withdrawal confirmation in a ComposeView: a fragment-scoped view
 * model feeds state and events to WithdrawBandHealthDataScreen, and user actions go through
 * WithdrawBandHealthDataActions built on this fragment.
 */
package com.jalvivo.obvibex.personaldata.screens.confirm.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import consent.ConsentResultListener

import javax.inject.Inject
import javax.inject.Provider

import utils.unsafeLazy

import viewmodel.ViewModelFactory

import withdrawui.WithdrawBandHealthDataScreen
import withdrawui.WithdrawBandHealthDataViewModel

internal class WithdrawBandHealthDataFragment : Fragment(), ConsentResultListener {

    @Inject
    lateinit var viewModelProvider: Provider<WithdrawBandHealthDataViewModel>

    /**
     * Built when composition first reads it and kept in this fragment's ViewModelStore, so
     * viewModelProvider must be injected before then.
     */
    private val viewModel by unsafeLazy {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(WithdrawBandHealthDataViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val state by viewModel.viewState.collectAsState()
            // events holds null until viewEvents emits. The this@ label is needed because plain
            // this inside apply refers to the ComposeView.
            WithdrawBandHealthDataScreen(
                viewState = state,
                events = viewModel.viewEvents.flow().collectAsState(null),
                onAction = WithdrawBandHealthDataActions(this@WithdrawBandHealthDataFragment),
            )
        }
    }
}
