package com.jalvivo.obvibex.di.component

import com.jalvivo.obvibex.di.module.ActiveWorkoutModule
import com.jalvivo.obvibex.presentation.sound.SoundPlayer

/**
 * One active workout screen's injection over its [ActiveWorkoutModule]: the player of its timer
 * sounds, made once for the screen.
 */
class ActiveWorkoutComponent(val module: ActiveWorkoutModule) {

    val soundPlayer: SoundPlayer by lazy { SoundPlayer(module.activity) }
}
