/*
 * Contract for adding and removing consumers of MultiWindowModeChangeInfo, so a caller can
 * subscribe to and unsubscribe from mode updates.
 */
package app.window

import androidx.core.util.Consumer as ValueConsumer

interface MultiWindowModeProvider {

    fun addOnMultiWindowModeChangedListener(listener: ValueConsumer<MultiWindowModeChangeInfo>)

    fun removeOnMultiWindowModeChangedListener(listener: ValueConsumer<MultiWindowModeChangeInfo>)
}
