/*
 * Router for the stories flow. It goes back through the navigator, opens an external URL through
 * the context, or builds the stories deep link and opens it.
 */
package app.navigation8

import app.di.Scoped
import app.navigation3.ResourceUriHelper
import app.util2.openUriString
import bracelets.di.NavigationUtils
import com.jalvivo.obvibex.common.sources.StoriesSource
import com.jalvivo.workoutme.R

@Scoped
class StoriesRouter(private val navigator: NavigationDependencies) {

    fun navigateBack() {
        navigator.navController.navigateUp()
    }

    fun openUrl(url: String) {
        navigator.context.openUriString(url)
    }

    fun navigateToStories() {
        // The link comes from the deep_link_stories string resource formatted with
        // StoriesSource.UNKNOWN, and it is opened on the shared navController.
        NavigationUtils.openUri(
            navigator.navController,
            ResourceUriHelper.getUri(
                navigator.context.resources,
                R.string.deep_link_stories,
                arrayOf<Any>(StoriesSource.UNKNOWN),
                "getString(...)"
            )
        )
    }
}
