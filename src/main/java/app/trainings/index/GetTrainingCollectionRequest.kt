/*
 * Carries the user's gender as the only input for fetching the training collection.
 */
package app.trainings.index

import com.jalvivo.obvibex.usercommon.models.Gender

data class GetTrainingCollectionRequest(
    val gender: Gender,
)
