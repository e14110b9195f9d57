/*
 * Reads four endpoint preference strings, treating null as empty, and dispatches CustomHostsLoaded
 * with them only when at least one is not blank; if all are blank, nothing is dispatched.
 */
package app.debugpanel

import debugpanel.DebugPanelAction

internal suspend fun DebugPanelCoordinator.loadCustomHostsLambda() {
    with(debugEndpointsPreferences) {
        // Each local takes a differently named preference (subtitle, path, title, description in
        // that order), and they are passed on in this order.
        val customHostPath = subtitle.orEmpty()
        val customHostSubtitle = path.orEmpty()
        val customHostDescription = title.orEmpty()
        val customHostTitle = description.orEmpty()

        if (customHostPath.isNotBlank() ||
            customHostSubtitle.isNotBlank() ||
            customHostDescription.isNotBlank() ||
            customHostTitle.isNotBlank()
        ) {
            actionDispatcher.dispatch(
                DebugPanelAction.CustomHostsLoaded(
                    customHostPath,
                    customHostSubtitle,
                    customHostDescription,
                    customHostTitle,
                ),
            )
        }
    }
}
