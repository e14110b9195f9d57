package com.jalvivo.obvibex.media.audio

/**
 * A wrapper to AudioManager.AUDIOFOCUS_* modes
 * */
enum class AudioFocusMode(val value: Int) {

    None(0),
    Gain(1),
    GainTransient(2),
    GainTransientMayDuck(3),
    GainTransientExclusive(4)

}
