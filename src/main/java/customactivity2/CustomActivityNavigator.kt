package customactivity2

/**
 * CustomActivityCoordinator exposes only the back and history destinations of these.
 */
interface CustomActivityNavigator {

    fun navigateBack()

    fun navigateToEdit()

    fun navigateToSelect()

    fun navigateToHistory()

    fun navigateToDetails()
}
