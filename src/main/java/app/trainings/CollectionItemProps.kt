/*
 * Carries what one collection card shows, plus an ActionFlow whose suspend action runs when the
 * card is clicked.
 */
package app.trainings

import actions.ActionFlow

data class CollectionItemProps(
    val id: Int,
    val title: String,
    val imageUrl: String,
    val totalWorkoutsCount: Int,
    val downloadedWorkoutsCount: Int,
    val onClick: ActionFlow<suspend () -> Unit>
)
