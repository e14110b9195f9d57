/*
 * Bundles a title, a subtitle and one collection item card as a value.
 */
package trainings.b2bcontent

import app.trainings.CollectionItemProps

data class B2bTrainingsContent(
    val title: String,
    val subtitle: String,
    val card: CollectionItemProps,
)
