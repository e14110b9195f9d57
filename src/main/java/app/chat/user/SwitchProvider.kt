/*
 * Returns a value chosen by `selector`. Selector 0 returns the private `SharedPreferences` file
 * "stream_notifications.sp" from the config's context. Any other selector returns a view model
 * factory built from the `RegistrationFragment`'s `viewModelProvider`.
 */
package app.chat.user

import android.content.Context
import com.jalvivo.obvibex.emailauth.screens.registration.RegistrationFragment
import common.viewmodel.SimpleViewModelProviderFactory

class SwitchProvider(
    private val selector: Int,
    private val target: Any,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
          0 ->   (target as NotificationConfig)
                .context
                    .getSharedPreferences("stream_notifications.sp", Context.MODE_PRIVATE)
          else -> SimpleViewModelProviderFactory((target as RegistrationFragment).viewModelProvider)
        }
    }
}
