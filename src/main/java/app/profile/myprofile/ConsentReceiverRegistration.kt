/*
 * Disposable-effect body for the profile fragment. Each time the effect starts, it builds a
 * SavedChangesReceiver for one consent id and state and registers it for the "OTConsentUpdated"
 * broadcast. It then returns a ReceiverDisposable holding the fragment and that receiver, which
 * Compose disposes when the effect leaves composition or restarts.
 */
package app.profile.myprofile

import android.content.IntentFilter
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.jalvivo.obvibex.profile.screens.myprofile.MyProfileFragment

private class ConsentReceiverRegistration(
    private val fragment: MyProfileFragment,
    private val consentId: String,
    private val consentState: MutableState<Boolean>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val receiver = MyProfileFragment.SavedChangesReceiver(
            consentId,
            consentState
        )
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from inside this app, and
        // requireContext throws if the fragment is not attached.
        ContextCompat.registerReceiver(
            fragment.requireContext(),
            receiver,
            IntentFilter("OTConsentUpdated"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return MyProfileFragment.ReceiverDisposable(fragment, receiver)
    }
}
