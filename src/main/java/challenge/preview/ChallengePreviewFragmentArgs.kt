package challenge.preview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.domainchallengesnew.model.ChallengePreviewSource

/**
 * Written from its callers alone: the challenge preview's navigation arguments, read from the keys
 * NavigateToChallengePreview writes ("challengeId", and "source" as the enum it serializes).
 */
data class ChallengePreviewFragmentArgs(
    val challengeId: Int,
    val source: ChallengePreviewSource,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChallengePreviewFragmentArgs {
            bundle.setClassLoader(ChallengePreviewFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("challengeId")) { "Required argument \"challengeId\" is missing" }
            @Suppress("DEPRECATION")
            val source = bundle.getSerializable("source") as? ChallengePreviewSource
                ?: throw IllegalArgumentException("Required argument \"source\" is missing or null")
            return ChallengePreviewFragmentArgs(bundle.getInt("challengeId"), source)
        }
    }
}
