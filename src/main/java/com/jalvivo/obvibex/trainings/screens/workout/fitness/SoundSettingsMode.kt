/*
 * Two sound-settings modes: shown on the settings screen or as controls.
 */
package com.jalvivo.obvibex.trainings.screens.workout.fitness

enum class SoundSettingsMode { SettingsScreen, Controls }
