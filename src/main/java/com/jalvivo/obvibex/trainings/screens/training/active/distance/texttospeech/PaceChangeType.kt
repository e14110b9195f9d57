/*
 * Labels a pace change as higher, lower or unchanged.
 */
package com.jalvivo.obvibex.trainings.screens.training.active.distance.texttospeech

enum class PaceChangeType {
    INCREASE, DECREASE, SAME
}
