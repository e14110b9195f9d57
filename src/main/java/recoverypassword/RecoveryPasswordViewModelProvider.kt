/*
 * Dagger provider for RecoveryPasswordViewModel. Each get() calls the fragment's
 * viewModelProvider.create with the email taken from the fragment's navArgs.
 */
package recoverypassword

import com.jalvivo.obvibex.emailauth.screens.recovery.password.RecoveryPasswordFragment
import com.jalvivo.obvibex.emailauth.screens.recovery.password.RecoveryPasswordViewModel

internal class RecoveryPasswordViewModelProvider(
    private val fragment: RecoveryPasswordFragment
) : dagger.internal.Provider<RecoveryPasswordViewModel> {
    override fun get(): RecoveryPasswordViewModel {
        return fragment.viewModelProvider.create(fragment.navArgs.email)
    }
}
