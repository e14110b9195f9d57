package app.audio

/**
 * What the audio focus listener reports to the focus events: focus lost (playback should stop)
 * or focus gained (playback may go on).
 */
sealed interface PlayerEvent {
    data object AbandonFocus : PlayerEvent

    data object Playing : PlayerEvent
}
