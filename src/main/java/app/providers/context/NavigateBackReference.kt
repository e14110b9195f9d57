/*
 * A no-argument function object that moves the navigator's controller up one destination.
 */
package app.providers.context

class NavigateBackReference(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.navController.navigateUp()
    }
}
