/*
 * Acts as a zero-argument function with three branches: 0 builds a SimpleViewModelProviderFactory
 * from a RemindersFragment's viewModelProvider, 1 navigates to the home deep link and returns
 * Unit, and any other kind yields a type-parameter descriptor array.
 */
package app.reminders.screen

import android.net.Uri
import app.deeplinks.HomeDeepLinkLauncher
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.reminders.screens.reminders.RemindersFragment
import com.jalvivo.workoutme.R
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.compactArray

class ReminderDispatchLambda(private val kind: Int, private val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SimpleViewModelProviderFactory((target as RemindersFragment).viewModelProvider)
        1 -> {
            val launcher = target as HomeDeepLinkLauncher
            // The URI comes from the deep_link_home_launch string resource.
            launcher.navController.navigateToDeepLink(
                Uri.parse(launcher.resources.getString(R.string.deep_link_home_launch)),
                null
            )
            Unit
        }
        else -> {
            // Descriptors of the generated serializer's type parameters, none without a serializer
            val descriptors = (target as PluginGeneratedSerialDescriptor).generatedSerializer?.typeParametersSerializers()?.map { it.descriptor }
            // The chain yields null when generatedSerializer or its result is null, so
            // compactArray is called on a nullable list.
            descriptors.compactArray()
        }
    }
}
