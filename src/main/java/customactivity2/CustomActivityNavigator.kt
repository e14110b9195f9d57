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

    /** Leaves the whole custom activity flow. */
    fun exit()

    /** Closes the current custom activity screen. */
    fun close()

    /** Dismisses the dialog shown over the flow. */
    fun dismiss()
}
