/*
 * Pairs an empty ListenerSet event with a static helper that parses a formatted string resource as
 * a Uri.
 */
package app.uri

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.media3.common.util.ListenerSet
import app.uri.b_2

class ResourceUriResolver : ListenerSet.Event<b_2> {

    override fun invoke(listener: b_2) {
        // Nothing to do for this event.
    }

    companion object {

        /**
         * Formats the resource with formatArgs and parses the text; message only labels the thrown
         * exception.
         */
        @JvmStatic
        fun resolveUri(context: Context, @StringRes resId: Int, formatArgs: Array<out Any>, message: String): Uri {
            val str: String = context.getString(resId, *formatArgs)
                ?: throw NullPointerException("$message must not be null")
            val uri = Uri.parse(str)
            return uri
        }
    }
}
