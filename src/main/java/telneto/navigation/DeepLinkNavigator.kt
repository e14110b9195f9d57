package telneto.navigation

import android.content.Context
import android.net.Uri
import com.jalvivo.workoutme.R
import deeplink.navigateToDeepLink
import navigation.AppNavController

class DeepLinkNavigator(
    val context: Context,
    val navController: AppNavController,
) {

    /**
     * The weight deep link takes no format arguments.
     */
    fun openTelneToWeight() {
        navController.navigateToDeepLink(
            Uri.parse(context.getString(R.string.deep_link_premium_pack_weight))
        )
    }
}
