/*
 * Implements the custom activity navigator on top of a deep link navigator. Edit, select and
 * details each launch a deep link URI read from string resources. History instead navigates into
 * the custom activity graph with that graph's deep link and clearBackStack set to true. Back,
 * close and dismiss all navigate up, and exit pops the custom activity graph, inclusive, off the
 * back stack.
 */
package customactivity2

import android.content.res.Resources
import androidx.core.net.toUri
import app.navigation9.DeepLinkNavigator
import com.jalvivo.workoutme.R

class NavControllerCustomActivityNavigator(
    private val resources: Resources,
    private val navController: DeepLinkNavigator,
) : CustomActivityNavigator {

    override fun navigateBack() {
        navController.navigateUp()
    }

    override fun navigateToEdit() {
        navController.launch(resources.getString(R.string.deep_link_custom_activity_edit).toUri())
    }

    override fun navigateToSelect() {
        navController.launch(resources.getString(R.string.deep_link_custom_activity_select).toUri())
    }

    override fun navigateToHistory() {
        navController.navigateToGraph(
            graphId = R.id.custom_activity_graph,
            deepLink = resources.getString(R.string.deep_link_custom_activity_history).toUri(),
            clearBackStack = true
        )
    }

    override fun navigateToDetails() {
        navController.launch(resources.getString(R.string.deep_link_custom_activity_details).toUri())
    }

    /** Leaves the whole flow: its graph comes off the back stack. */
    override fun exit() {
        navController.popBackStack(R.id.custom_activity_graph, true)
    }

    /**
     * Close and dismiss behave the same as navigateBack here: each just navigates up one step.
     */
    override fun close() {
        navController.navigateUp()
    }

    override fun dismiss() {
        navController.navigateUp()
    }
}
