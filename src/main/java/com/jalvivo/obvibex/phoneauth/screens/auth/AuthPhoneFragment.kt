/*
 * Runs the phone authentication screen: it renders Compose content from its view model and turns
 * route strings from the injected navigator into navigation or a phone state permission request.
 * The permission result and privacy policy acceptance flow back into the view model, which is
 * initialized with the phone from the navigation arguments when the view is created.
 */
package com.jalvivo.obvibex.phoneauth.screens.auth

import app.analytics8.AnalyticsTracker as Analytics
import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.fragment.navArgs
import authphone.AuthPhoneArgs
import authphone.AuthPhoneContent
import authphone.AuthPhoneEvent
import authphone.AuthPhoneViewModel
import base.BaseComposeFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigator.LocalNavigator
import routing.Router
import viewmodel.viewModelLazy
import com.jalvivo.obvibex.phoneauth.screens.navigation.AuthPhoneRoutes

public class AuthPhoneFragment : BaseComposeFragment() {

    @Inject
    public lateinit var router: Router

    @Inject
    public lateinit var localNavigator: LocalNavigator

    @Inject
    public lateinit var analytics: Analytics

    /**
     * Must be assigned before any route event is handled, otherwise the first navigation throws.
     */
    public lateinit var navController: NavHostController

    private val navArgs: AuthPhoneArgs by navArgs()
    /**
     * The injected router is passed as the ViewModelProvider factory, so it builds the view model.
     */
    private val viewModel: AuthPhoneViewModel by viewModelLazy {
        ViewModelProvider(this, router)[AuthPhoneViewModel::class.java]
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        viewModel.onAuthPhoneEvent(AuthPhoneEvent.PermissionResult(isGranted))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, as the route collector only lives while the view exists.
        localNavigator.router.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on each start; routes other than
                // these three are ignored.
                localNavigator.events.flow.collect { route ->
                    when (route) {
                        AuthPhoneRoutes.VERIFICATION.route -> {
                            navController.navigate(AuthPhoneRoutes.VERIFICATION.route)
                        }

                        AuthPhoneRoutes.BACK.route -> {
                            navController.popBackStack()
                        }

                        AuthPhoneRoutes.PHONE_PERMISSION_POPUP.route -> {
                            permissionLauncher.launch(Manifest.permission.READ_PHONE_STATE)
                        }
                    }
                }
            }
        }
        // Any result under this key counts as acceptance; its bundle is not read.
        setFragmentResultListener(ListenerKeyPrivacyPolicyDialog) { _, _ ->
            viewModel.onAcceptedPrivacyPolicy()
        }
        // Called on every view creation, after the listeners are in place.
        viewModel.init(phone = navArgs.phone)
    }

    override val content: @Composable () -> Unit
        get() = { AuthPhoneContent(viewModel) }

    private companion object {
        const val ListenerKeyPrivacyPolicyDialog = "ListenerKeyPrivacyPolicyDialog"
    }
}
