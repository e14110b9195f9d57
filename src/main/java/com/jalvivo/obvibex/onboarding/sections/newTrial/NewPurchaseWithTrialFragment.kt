/*
 * Hosts a Compose purchase-with-trial screen inside a fragment. It starts offer loading once per
 * fragment creation and reports a viewed event each time the view is created. Before drawing the
 * screen, it resolves one A/B config value from the view model's abPropertiesState and provides it
 * to NewPurchaseWithTrialScreen through ProvideRemoteConfigs.
 */
package com.jalvivo.obvibex.onboarding.sections.newTrial

import app.analytics8.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import config.AbProperties
import di.ViewModelHost
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import newtrial.NewPurchaseWithTrialViewModel
import onboarding.OnboardingAction
import onboarding.ViewModelEvent
import remoteconfig.SaleScreenPricingTestConfig
import remoteconfigui.ProvideRemoteConfigs
import utils.lazyValue
import viewmodel.ViewModelFactory

class NewPurchaseWithTrialFragment : Fragment(), ViewModelHost {

    @Inject
    lateinit var viewModelProvider: Provider<NewPurchaseWithTrialViewModel>
    private val viewModel by lazyValue {
        ViewModelProvider(this, ViewModelFactory(viewModelProvider)).get(NewPurchaseWithTrialViewModel::class.java)
    }

    @Inject
    var analytics: AnalyticsTracker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in lifecycleScope, so loading is cancelled if the fragment is destroyed before
        // loadOffers returns.
        lifecycleScope.launch {
            viewModel.loadOffers()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // a recreated view builds a new composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                val abProperties = viewModel.abPropertiesState.value
                // Missing registration fails inside setContent with IllegalStateException, not
                // with a silent default.
                val provider = AbProperties.providers[SaleScreenPricingTestConfig::class]
                    ?: throw IllegalStateException(
                        "No AbPropertiesProvider registered for ${SaleScreenPricingTestConfig::class}"
                    )
                // An overridden raw value wins, then the remote value, then the provider's default
                val rawValue = abProperties.overrides[provider.key]
                // parse may yield null. An override that cannot be parsed therefore falls through
                // to the remote value, as if no override were set.
                var property = if (rawValue != null) provider.parse(rawValue) else null
                if (property == null) {
                    property = abProperties.remoteValues.getProperty(provider.key) ?: provider.defaultValue
                }
                // The cast throws ClassCastException if the resolved value is not a
                // SaleScreenPricingTestConfig. The screen receives a set holding just this one
                // config.
                ProvideRemoteConfigs(setOf(property as SaleScreenPricingTestConfig)) {
                    NewPurchaseWithTrialScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so returning to this screen after its view was destroyed
        // reports the view again.
        viewModel.store.dispatch(
            OnboardingAction.ViewEventReceived(ViewModelEvent.NewPurchaseWithTrialViewed)
        )
    }
}
