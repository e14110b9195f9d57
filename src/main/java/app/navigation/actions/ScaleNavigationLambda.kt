package app.navigation.actions

import app.navigation2.ScaleNavigator
import com.jalvivo.workoutme.R

/**
 * Returns from the scale flow to the screen it was entered from (kind 1: the sign-in entry
 * point), popping the whole scales graph.
 */
class ScaleNavigationLambda(private val kind: Int, private val navigator: ScaleNavigator) : () -> Unit {
    override fun invoke() {
        navigator.navController.popBackStack(R.id.scales_graph, true)
    }
}
