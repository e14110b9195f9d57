/*
 * Wraps a single DeepLinkNavigator, exposed as the read-only navController.
 */
package app.navigation.holder

import app.navigation9.DeepLinkNavigator

class NavControllerHolder(val navController: DeepLinkNavigator)
