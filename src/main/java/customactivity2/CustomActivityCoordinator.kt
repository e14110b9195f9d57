/*
 * Exposes only back and history navigation by forwarding each call to the given navigator.
 */
package customactivity2

class CustomActivityCoordinator(val navigator: CustomActivityNavigator) {

    fun navigateBack() = navigator.navigateBack()

    fun navigateToHistory() = navigator.navigateToHistory()
}
