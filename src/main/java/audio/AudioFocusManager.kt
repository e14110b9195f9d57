package audio

import android.media.AudioManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Audio focus changes of the workout's music player, as AudioManager focus-change codes
 * (AUDIOFOCUS_GAIN, AUDIOFOCUS_LOSS...).
 */
class AudioFocusManager {
    private val focusEvents = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 1)

    /** The focus changes; the latest is replayed to a new collector. */
    val focusEventFlow: Flow<Int> = focusEvents.asSharedFlow()

    /** The listener to pass with the player's focus request; it forwards each change to focusEventFlow. */
    val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusEvents.tryEmit(it) }
}
