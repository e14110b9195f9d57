/*
 * Pairs an Android Context with a DeepLinkNavigator so both travel together.
 */
package contextFactory

import android.content.Context
import app.navigation9.DeepLinkNavigator

class NavContext(
 val context: Context,val navController: DeepLinkNavigator
)
