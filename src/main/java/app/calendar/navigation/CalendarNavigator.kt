/*
 * Turns a QuameVexMode into an ActionOpenQuameVex directions object and hands it to the shared
 * navigation controller.
 */
package app.calendar.navigation

import app.prilafen.ActionOpenQuameVex
import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexMode

class CalendarNavigator(val navigator: NavigationDependencies) {

    fun navigateToQuameVexMode(mode: QuameVexMode) {
        navigator.navController.navigateToDirections(ActionOpenQuameVex(mode))
    }
}
