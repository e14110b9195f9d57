package app.effects

import profilesync.LoadState

/** Whether the user properties have loaded (the state is [LoadState.Loaded]). */
val LoadState.isLoaded: Boolean get() = this is LoadState.Loaded
