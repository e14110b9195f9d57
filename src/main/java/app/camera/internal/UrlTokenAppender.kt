package app.camera.internal

import android.net.Uri
import com.jalvivo.obvibex.common.utils.store.UtmParameter

/**
 * Adds a one-time token to a web link, as the token query parameter the web app reads to sign the
 * user in; the link's own parameters stay.
 */
object UrlTokenAppender {

    fun appendToken(url: String, token: String): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter(UtmParameter.TOKEN.key, token)
            .build()
            .toString()
}
