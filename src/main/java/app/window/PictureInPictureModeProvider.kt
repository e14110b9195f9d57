/*
 * Contract for adding and removing consumers of PictureInPictureModeChangeInfo, so a caller can
 * subscribe to and unsubscribe from mode updates.
 */
package app.window

import androidx.core.util.Consumer as ValueConsumer

interface PictureInPictureModeProvider {

    fun addOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeChangeInfo>)

    fun removeOnPictureInPictureModeChangedListener(listener: ValueConsumer<PictureInPictureModeChangeInfo>)
}
