/*
 * Implements Navigator over a DeepLinkNavigator: going back calls navigateUp, and opening a URL
 * formats the title and url into the deep_link_policies string resource, parses that as a Uri and
 * launches it.
 */
package app.policy

import android.content.res.Resources
import android.net.Uri
import app.navigation9.DeepLinkNavigator
import app.triggers.DeepLinkLauncher
import com.jalvivo.workoutme.R

internal class NavControllerNavigator(
    private val resources: Resources,
    private val navController: DeepLinkNavigator,
) : Navigator {
    override fun goBack() {
        navController.navigateUp()
    }

    override fun openUrl(title: String, url: String) {
        DeepLinkLauncher.launch(
            navController,
            Uri.parse(
                resources.getString(R.string.deep_link_policies, title, url),
            ),
        )
    }
}
