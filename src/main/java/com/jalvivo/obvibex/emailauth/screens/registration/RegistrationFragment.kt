/*
 * Hosts the email registration screen as Compose content from RegistrationContent, which receives
 * this fragment itself.
 */
package com.jalvivo.obvibex.emailauth.screens.registration

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import emailregistration.RegistrationContent
import emailauth.registration.RegistrationViewModel
import routing.RegistrationRouter

public class RegistrationFragment : ComposeFragment() {

    override val content: @Composable () -> Unit
        get() = { RegistrationContent(this).invoke(currentComposer, 0) }

    public lateinit var navigator: RegistrationRouter

    /**
     * The navigator itself serves as the view model factory, and viewModels reads it only on first
     * access, so navigator must be set by then.
     */
    public val viewModel: RegistrationViewModel by viewModels(factoryProducer = { navigator })
}
