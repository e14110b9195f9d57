/*
 * Makes Uri cache keys from the Uri string. Only android.resource Uris also get the night-mode
 * bits of the current uiMode, so day and night variants get different keys.
 */
package imagekeys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import imagerequest.KeyContext

internal class UriKeyer : CacheKeyer<Uri> {

    override fun key(data: Uri, option: KeyContext): String {
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            val uiMode = option.context.resources.configuration.uiMode
            "$data-${uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
