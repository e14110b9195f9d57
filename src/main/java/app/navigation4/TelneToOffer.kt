/*
 * A single navigation source with no data; its toString is its name.
 */
package app.navigation4

data object TelneToOffer : NavigationEvent
