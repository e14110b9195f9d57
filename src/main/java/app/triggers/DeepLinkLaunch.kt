package app.triggers

import android.net.Uri
import app.navigation9.DeepLinkNavigator

/**
 * Opens [deepLink] through [navigator], as [DeepLinkLauncher.launch] does.
 */
fun launch(navigator: DeepLinkNavigator, deepLink: Uri) = DeepLinkLauncher.launch(navigator, deepLink)
