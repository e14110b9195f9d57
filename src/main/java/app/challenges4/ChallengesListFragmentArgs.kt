package app.challenges4

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengesListFragmentArgs(val challengeId: Int = -1) : NavArgs {

    /** The arguments the list's view model is built with: the challenge a deep link names, none without one. */
    val ellaTixSource: ellatix.EllaTixSource?
        get() = if (challengeId == -1) null else ellatix.EllaTixSource(challengeId)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengesListFragmentArgs {
            bundle.setClassLoader(ChallengesListFragmentArgs::class.java.classLoader)
            // getInt would return 0 for a missing key. The containsKey check keeps the -1 default
            // when no id was passed.
            val tempchallengeId = if (bundle.containsKey("challengeId")) {
                bundle.getInt("challengeId")
            } else {
                -1
            }
            return ChallengesListFragmentArgs(tempchallengeId)
        }
    }
}
