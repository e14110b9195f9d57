/*
 * Shows the onboarding error screen and hands its decisions to a view model built lazily from an
 * injected provider. On view creation it first subscribes ErrorStateFunction to the view model's
 * live data. It then reports the opening together with the fromPurchaseScreen flag from the
 * navigation arguments. Reload taps are forwarded as events.
 */
package com.jalvivo.obvibex.onboarding.sections.error

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.onboarding.databinding.ErrorFragmentBinding
import com.jalvivo.workoutme.R
import onboarding.ViewModelEvent
import host.ViewModelHost
import base.BaseFragment
import onboardingerror.OnboardingErrorFragmentArgs
import onboardingerror.ErrorStateFunction
import onboardingerror.OnboardingErrorViewModel
import javax.inject.Inject
import javax.inject.Provider
import factory.ProviderFactory
import viewmodel.lazyViewModel

class OnboardingErrorFragment : BaseFragment<ErrorFragmentBinding>(ErrorFragmentBinding::inflate, R.layout.error_fragment), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<OnboardingErrorViewModel>
    private val viewModel by lazyViewModel {
        ViewModelProvider(this, ProviderFactory(viewModelProvider))[OnboardingErrorViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewModel.liveData.observe(viewLifecycleOwner, ErrorStateFunction(this@OnboardingErrorFragment))
            // requireArguments throws IllegalStateException if the fragment was created without an
            // arguments bundle.
            val args = OnboardingErrorFragmentArgs.fromBundle(requireArguments()).fromPurchaseScreen
            // The flag goes with the opening event, so the view model knows from the start which
            // screen led here.
            viewModel.sendEvent(ViewModelEvent.ErrorScreenOpened(args))
            errorView.btnReload.setOnClickListener {
                viewModel.sendEvent(ViewModelEvent.ReloadClicked)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
