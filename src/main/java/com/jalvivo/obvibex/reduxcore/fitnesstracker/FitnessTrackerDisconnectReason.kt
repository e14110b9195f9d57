package com.jalvivo.obvibex.reduxcore.fitnesstracker

/**
 * Why the fitness tracker is disconnected: never connected yet, disconnected by the user, a
 * connection attempt that timed out, or any other drop.
 */
sealed interface FitnessTrackerDisconnectReason {
    data object NotConnectedYet : FitnessTrackerDisconnectReason

    data object UserRequested : FitnessTrackerDisconnectReason

    data object Timeout : FitnessTrackerDisconnectReason

    data object Error : FitnessTrackerDisconnectReason
}
