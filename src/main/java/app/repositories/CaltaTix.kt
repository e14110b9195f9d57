/*
 * Carries the workout id that CaltaTixLinkBuilder writes into the link's content parameter.
 */
package app.repositories

data class CaltaTix(val workoutId: Int)
