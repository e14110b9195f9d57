package profilenavigation

import android.content.Context
import app.navigation9.DeepLinkNavigator

/**
 * What the profile screens navigate with: the context their deep links and strings are read
 * with, the navigator, and the ids of the app's destinations.
 */
class ProfileNavigation(
    val context: Context,
    val navigator: DeepLinkNavigator,
    val destinationResolver: DestinationResolver = DestinationResolver(),
)
