/*
 * Closed set of three tabs; each is a singleton data object.
 */
package app.bracelet.ui

sealed class MyBandTab {
    data object Notifications : MyBandTab()
    data object PelviVan : MyBandTab()
    data object WelbeLio : MyBandTab()
}
