/*
 * Reads the coach info screen's navigation arguments from a Bundle into an immutable value. An
 * absent argument falls back to COACH, an empty coachId or an empty channelId. A key that is
 * present but maps to null throws IllegalArgumentException instead of taking the default.
 */
package coachinfo

import android.os.Bundle
import android.os.Parcelable

import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource

import java.io.Serializable

import app.heartrate.HeartRateArgsHelper

import androidx.navigation.NavArgs

data class TelneToCoachInfoFragmentArgs(
    val source: TelneToCoachChatSource = TelneToCoachChatSource.COACH,
    val coachId: String = "",
    val channelId: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelneToCoachInfoFragmentArgs {
            val source: TelneToCoachChatSource
            // source is read only when HeartRateArgsHelper.hasArgument accepts these arguments;
            // otherwise COACH is used without reading the bundle.
            if (HeartRateArgsHelper.hasArgument(
                    bundle,
                    "bundle",
                    TelneToCoachInfoFragmentArgs::class.java,
                    "source",
                )
            ) {
                // The type check runs before the read, so a source type that is neither Parcelable
                // nor Serializable throws UnsupportedOperationException even when the bundle holds
                // a value.
                if (!Parcelable::class.java.isAssignableFrom(TelneToCoachChatSource::class.java) &&
                    !Serializable::class.java.isAssignableFrom(TelneToCoachChatSource::class.java)
                ) {
                    throw UnsupportedOperationException(
                        TelneToCoachChatSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A stored value of another type throws ClassCastException at the cast, and a null
                // one reaches the elvis and throws.
                source = bundle["source"] as TelneToCoachChatSource?
                    ?: throw IllegalArgumentException(
                        "Argument \"source\" is marked as non-null but was passed a null value.",
                    )
            } else {
                source = TelneToCoachChatSource.COACH
            }
            val coachId: String
            // Example: a bundle holding only coachId = "42" yields coachId "42" and channelId "".
            // A bundle whose channelId key maps to null throws.
            coachId = if (bundle.containsKey("coachId")) {
                bundle.getString("coachId")
                    ?: throw IllegalArgumentException(
                        "Argument \"coachId\" is marked as non-null but was passed a null value.",
                    )
            } else {
                ""
            }
            var channelId = ""
            if (bundle.containsKey("channelId")) {
                channelId = bundle.getString("channelId") ?: throw IllegalArgumentException(
                    "Argument \"channelId\" is marked as non-null but was passed a null value.",
                )
            }
            return TelneToCoachInfoFragmentArgs(source, coachId, channelId)
        }
    }
}
