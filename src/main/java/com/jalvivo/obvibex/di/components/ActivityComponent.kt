package com.jalvivo.obvibex.di.components

import com.jalvivo.obvibex.di.modules.CountdownModule
import com.jalvivo.obvibex.presentation.sound.SoundPlayer

/**
 * One countdown screen's injection over its [CountdownModule]: the player of its timer sounds,
 * made once for the screen.
 */
class ActivityComponent(val module: CountdownModule) {

    private val soundPlayer by lazy { SoundPlayer(module.activity) }

    fun soundPlayer(): SoundPlayer = soundPlayer
}
