package app.fitnesstracker.effects

import redux.UiEffect

sealed class FitnessTrackerUiEffect : UiEffect {
    /** A connect or disconnect attempt failed. */
    data object Error : FitnessTrackerUiEffect()
}
