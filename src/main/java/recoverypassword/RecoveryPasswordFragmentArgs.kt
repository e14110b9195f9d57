package recoverypassword

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The recovery screen's arguments: the e-mail to prefill, empty when none is given.
 */
data class RecoveryPasswordFragmentArgs(
        val email: String = ""
) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): RecoveryPasswordFragmentArgs {
            bundle.setClassLoader(RecoveryPasswordFragmentArgs::class.java.classLoader)
            return RecoveryPasswordFragmentArgs(bundle.getString("email").orEmpty())
        }
    }
}
