/*
 * Builds a media3 PlayerView from attributes parsed out of the texture_view_attr XML resource
 * instead of from a layout.
 */
package app.player3

import android.content.Context
import android.util.AttributeSet
import android.util.Xml
import androidx.media3.ui.PlayerView
import com.jalvivo.workoutme.R
import logging.Logger2

class TexturePlayerView @JvmOverloads constructor(
    context: Context
) : PlayerView(context, context.initAttributeSet())

private fun Context.initAttributeSet(): AttributeSet {
    val parser = resources.getXml(R.xml.texture_view_attr)
    return try {
        // next and then nextTag move past the document start to the first element, whose
        // attributes asAttributeSet exposes.
        parser.next()
        parser.nextTag()
        Xml.asAttributeSet(parser)
    } catch (e: Exception) {
        Logger2.e(e, "Error while initializing TexturePlayerView")
        // On error it still returns the parser's attributes at whatever point parsing stopped.
        Xml.asAttributeSet(parser)
    }
}
