package app.debugpanel

import debugpanel.DebugPanelAction

internal suspend fun DebugPanelMiddlewareImpl.loadCustomHostsLambda() {
    with(debugEndpointsPreferences) {
        val customHostPath = getSubtitle().orEmpty()
        val customHostSubtitle = getPath().orEmpty()
        val customHostDescription = getTitle().orEmpty()
        val customHostTitle = getDescription().orEmpty()

        // Missing values become empty strings, so nothing is dispatched unless at least one value
        // has non-whitespace text.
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
