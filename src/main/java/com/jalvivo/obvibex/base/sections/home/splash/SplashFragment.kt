/*
 * Shows the splash screen and tells its view model each time the fragment resumes.
 */
package com.jalvivo.obvibex.base.sections.home.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.common.injection.factory.ProviderViewModelFactory
import com.jalvivo.obvibex.common.injection.utils.Injectable
import javax.inject.Inject
import javax.inject.Provider

class SplashFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelProvider: Provider<SplashViewModel>
    /**
     * Built on first use from the injected provider, so injection must finish before onResume, and
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, ProviderViewModelFactory(viewModelProvider)).get(
            SplashViewModel::class.java
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onViewResumed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
