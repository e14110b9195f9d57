/*
 * Sets up EmojiCompat with the emoji font bundled in the app, so emoji rendering needs no
 * downloadable font provider.
 */
package app.consent

import androidx.emoji2.bundled.BundledEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.init.AppInitializer
import com.jalvivo.obvibex.base.ObviBexApp

class ImageLoaderInitializer : AppInitializer {

    override fun initialize(application: ObviBexApp) {
        EmojiCompat.init(BundledEmojiCompatConfig(application))
    }
}
