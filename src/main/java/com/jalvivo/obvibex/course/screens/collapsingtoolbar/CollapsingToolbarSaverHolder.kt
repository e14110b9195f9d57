/*
 * Combines the state saver and restorer into a listSaver so the toolbar state survives saved-state
 * restoration.
 */
package com.jalvivo.obvibex.course.screens.collapsingtoolbar

import androidx.compose.runtime.saveable.listSaver

internal object CollapsingToolbarSaverHolder {

    val Saver = listSaver<CollapsingToolbarState, Any?>(
        save = CollapsingToolbarStateSaver,
        restore = CollapsingToolbarStateRestorer
    )
}
