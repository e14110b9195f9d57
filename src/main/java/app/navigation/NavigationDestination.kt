/*
 * Bundles an id, a destination type and a hierarchy, with equality comparing all three.
 */
package app.navigation

import app.functions.NavigationHierarchy

data class NavigationDestination(
    val id: Int,
    val type: DestinationType,
    val hierarchy: NavigationHierarchy
)
