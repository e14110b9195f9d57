/*
 * Describes navigation to a challenge's preview screen: a fixed action id plus a Bundle carrying
 * the challenge id and the preview source under the keys challengeId and source.
 */
package app.challenges4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource
import com.jalvivo.workoutme.R
import java.io.Serializable

data class NavigateToChallengePreview(
    private val challengeId: Int,
    private val source: ChallengePreviewSource,
) : NavDirections {

    override val actionId: Int
        get() = R.id.navigateToChallengePreview

    /**
     * Built fresh on every read, so each access returns a new Bundle.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("challengeId", challengeId)
            // The check is made against the source's type, not its value: Parcelable is preferred
            // and Serializable is the fallback. An enum type takes the Serializable branch, since
            // Kotlin enums extend java.lang.Enum, which is Serializable.
            if (Parcelable::class.java.isAssignableFrom(ChallengePreviewSource::class.java)) {
                putParcelable("source", source as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ChallengePreviewSource::class.java)) {
                putSerializable("source", source as Serializable)
            } else {
                // Reached only if the type is neither, and the error surfaces when arguments is
                // read, not at construction.
                throw UnsupportedOperationException(
                    ChallengePreviewSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
