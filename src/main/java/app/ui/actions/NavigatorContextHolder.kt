/*
 * Holds navigation resources with an Android Context; DependencyFactory builds it when id is 0.
 */
package app.ui.actions

import android.content.Context

class NavigatorContextHolder constructor(val navigator: NavigationResources, val context: Context)
