package app.navigation7

import android.content.Context
import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * [context] is a context of the app that is needed to parse deep links (resolve resource id to uri expression).
 */
class AppNavigator constructor(
    val context: Context,
    val navController: DeepLinkNavigator
) {

    /**
     * The id must name a string resource holding a URI; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    fun navigateToLink(id: Int) {
        val uri = Uri.parse(context.resources.getString(id))
        NavigateToRouteAction(this, uri).invoke()
    }
}
