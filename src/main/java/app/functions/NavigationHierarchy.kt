package app.functions

import app.navigation.NavigationDestination

/**
 * A destination's place in the navigation graph: the destination itself, then each graph that
 * holds it, outwards (as the navigation library's hierarchy lists them).
 */
typealias NavigationHierarchy = Sequence<NavigationDestination>
