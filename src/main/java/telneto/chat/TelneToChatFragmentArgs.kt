/*
 * Holds the navigation arguments for the chat fragment and rebuilds them from a Bundle. Each key
 * is read only when present. A missing key takes the same default as the constructor, so an empty
 * Bundle yields the COACH source, an empty channel id and all flags false.
 */
package telneto.chat

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import java.io.Serializable

data class TelneToChatFragmentArgs(
    val source: TelneToCoachChatSource = TelneToCoachChatSource.COACH,
    val channelId: String = "",
    val showBottomMenu: Boolean = false,
    val navigateToCoachInfo: Boolean = false,
    val shouldOpenAttachments: Boolean = false
) : NavArgs {

    @Suppress("unchecked_cast", "deprecation")
    companion object BundleFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelneToChatFragmentArgs {
            // The class loader is set before any read so that Parcelable or Serializable values
            // such as the source can be unmarshalled with this app's classes.
            bundle.setClassLoader(TelneToChatFragmentArgs::class.java.classLoader)
            val __source : TelneToCoachChatSource
            if (bundle.containsKey("source")) {
                // This check depends only on the declared type, so its result is the same on every
                // call. If neither interface applied, any Bundle containing "source" would throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(TelneToCoachChatSource::class.java) ||
                    Serializable::class.java.isAssignableFrom(TelneToCoachChatSource::class.java)) {
                    // A key that is present but holds null throws IllegalArgumentException. Only a
                    // missing key falls back to the default.
                    __source = bundle.get("source") as TelneToCoachChatSource?
                        ?: throw java.lang.IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw java.lang.UnsupportedOperationException(TelneToCoachChatSource::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = TelneToCoachChatSource.COACH
            }
            val __channelId : String
            if (bundle.containsKey("channelId")) {
                // The same null rule applies: an explicit null channelId throws, while a missing
                // one becomes an empty string.
                __channelId = bundle.getString("channelId")
                    ?: throw java.lang.IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
            } else {
                __channelId = ""
            }
            val __showBottomMenu : Boolean
            if (bundle.containsKey("showBottomMenu")) {
                // Boolean keys cannot hold null, so a present key is read as is and a missing key
                // gives false.
                __showBottomMenu = bundle.getBoolean("showBottomMenu")
            } else {
                __showBottomMenu = false
            }
            val __navigateToCoachInfo : Boolean
            if (bundle.containsKey("navigateToCoachInfo")) {
                __navigateToCoachInfo = bundle.getBoolean("navigateToCoachInfo")
            } else {
                __navigateToCoachInfo = false
            }
            val __shouldOpenAttachments : Boolean
            if (bundle.containsKey("shouldOpenAttachments")) {
                __shouldOpenAttachments = bundle.getBoolean("shouldOpenAttachments")
            } else {
                __shouldOpenAttachments = false
            }
            // All five values are resolved before the constructor runs. A failure on any key
            // therefore aborts the whole parse and no partial arguments are returned.
            return TelneToChatFragmentArgs(
                source= __source,
                channelId= __channelId,
                showBottomMenu= __showBottomMenu,
                navigateToCoachInfo= __navigateToCoachInfo,
                shouldOpenAttachments= __shouldOpenAttachments,
            )
        }
    }
}
