/*
 * Holds the challenge details screen's arguments and rebuilds them from a Bundle. fromBundle reads
 * each key in turn: challengeId is required, and source falls back to MY_CHALLENGE only when its
 * key is absent.
 */
package app.challenges.details

import android.os.Bundle
import android.os.Parcelable
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import java.io.Serializable

data class ChallengeDetailsFragmentArgs(
    val challengeId: Int,
    val source: ChallengeFinishSource = ChallengeFinishSource.MY_CHALLENGE,
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
            // The class loader is set before any read, so a stored Parcelable or Serializable
            // source can be restored with this app's classes.
            bundle.setClassLoader(ChallengeDetailsFragmentArgs::class.java.classLoader)
            val __challengeId: Int
            if (bundle.containsKey("challengeId")) {
                __challengeId = bundle.getInt("challengeId")
            } else {
                // With no challengeId there is no default to use, so building the arguments fails
                // here.
                throw IllegalArgumentException(
                    "Required argument \"challengeId\" is missing and does " +
                        "not have an android:defaultValue",
                )
            }
            val __source: ChallengeFinishSource
            if (bundle.containsKey("source")) {
                // This check depends only on ChallengeFinishSource's type, so every call takes the
                // same branch.
                if (Parcelable::class.java.isAssignableFrom(ChallengeFinishSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(ChallengeFinishSource::class.java)
                ) {
                     // A source key that is present but holds null is rejected rather than
                     // defaulted.
                     __source = bundle.get("source") as ChallengeFinishSource? ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ChallengeFinishSource::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = ChallengeFinishSource.MY_CHALLENGE
            }
            return ChallengeDetailsFragmentArgs(__challengeId, __source)
        }
    }
}
