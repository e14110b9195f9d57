/*
 * Reads the chat list screen's navigation arguments back from a Bundle. Each key that is absent
 * falls back to the same default as the constructor parameter. A key that is present but holds
 * null, for the string and source arguments, raises IllegalArgumentException.
 */
package app.chat.ui3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.jalvivo.obvibex.reduxcore.telneto.source.TelneToCoachChatSource
import java.io.Serializable

data class ChatListFragmentArgs(
    val shouldShowChat: Boolean = true,
    val channelId: String = "",
    val source: TelneToCoachChatSource = TelneToCoachChatSource.COACH,
    val shouldOpenAttachments: Boolean = false,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatListFragmentArgs {
            // The Bundle's class loader is set to this class's loader so a parcelled or serialized
            // source value can be rebuilt with the app's classes.
            bundle.setClassLoader(ChatListFragmentArgs::class.java.classLoader)
            val __shouldShowChat: Boolean
            if (bundle.containsKey("shouldShowChat")) {
                __shouldShowChat = bundle.getBoolean("shouldShowChat")
            } else {
                __shouldShowChat = true
            }
            val __channelId: String?
            if (bundle.containsKey("channelId")) {
                // A present channelId must be non-null, while an absent one becomes the empty
                // string.
                __channelId = bundle.getString("channelId")
                    ?: throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
            } else {
                __channelId = ""
            }
            val __source: TelneToCoachChatSource?
            if (bundle.containsKey("source")) {
                // The test depends only on the source type, not the stored value, so for a given
                // class the same branch is always taken.
                if (Parcelable::class.java.isAssignableFrom(TelneToCoachChatSource::class.java) || Serializable::class.java.isAssignableFrom(
                        TelneToCoachChatSource::class.java
                    )
                ) {
                    // The stored value is cast to the source type, so a value of another type
                    // fails with a ClassCastException. A stored null fails with the explicit
                    // message.
                    __source = bundle.get("source") as TelneToCoachChatSource?
                        ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        TelneToCoachChatSource::class.java.name
                                + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __source = TelneToCoachChatSource.COACH
            }
            val __shouldOpenAttachments: Boolean
            if (bundle.containsKey("shouldOpenAttachments")) {
                __shouldOpenAttachments = bundle.getBoolean("shouldOpenAttachments")
            } else {
                __shouldOpenAttachments = false
            }
            // An empty Bundle yields shouldShowChat true, an empty channelId, the COACH source and
            // shouldOpenAttachments false.
            return ChatListFragmentArgs(__shouldShowChat, __channelId, __source, __shouldOpenAttachments)
        }
    }
}
