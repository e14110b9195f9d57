/*
 * Navigation arguments for the screen, read from a Bundle: a challenge id and a finish source,
 * each taking its default when its key is absent.
 */
package app.lorravio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengeFinishSource
import java.io.Serializable

data class LorraVioFragmentArgs(
  val challengeId: Int = 0,
  val source: ChallengeFinishSource = ChallengeFinishSource.CHALLENGE,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LorraVioFragmentArgs {
      // Sets the bundle's class loader so the stored source value can be unmarshalled with this
      // module's classes.
      bundle.setClassLoader(LorraVioFragmentArgs::class.java.classLoader)
      val __challengeId : Int
      if (bundle.containsKey("challengeId")) {
        __challengeId = bundle.getInt("challengeId")
      } else {
        __challengeId = 0
      }
      val __source : ChallengeFinishSource?
      if (bundle.containsKey("source")) {
        // Reading the source only works if the type is Parcelable or Serializable; otherwise
        // reading throws instead of falling back to the default.
        if (Parcelable::class.java.isAssignableFrom(ChallengeFinishSource::class.java) ||
            Serializable::class.java.isAssignableFrom(ChallengeFinishSource::class.java)) {
          __source = bundle.get("source") as ChallengeFinishSource?
        } else {
          throw UnsupportedOperationException(ChallengeFinishSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is rejected, while an absent key yields CHALLENGE.
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        __source = ChallengeFinishSource.CHALLENGE
      }
      return LorraVioFragmentArgs(__challengeId, __source)
    }
  }
}
