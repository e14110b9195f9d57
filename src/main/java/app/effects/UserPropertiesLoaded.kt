package app.effects

import profilesync.LoadState
import profilesync.isB2bState

/** Whether the user properties have loaded (the state is [LoadState.Loaded]). */
val LoadState.isLoaded: Boolean get() = this is LoadState.Loaded

/** Whether the user goes through the mini onboarding after connecting a device (a B2B user). */
val LoadState.requiresSyroNor: Boolean get() = isB2bState()
