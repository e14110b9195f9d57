package app.singleton

/*
 description:
 - loading status of the remote kill switches, used to capture request failures; default is Initial
 */
sealed interface RemoteSelmeLiaStatus {
    /**
     * Stays here until a remote result arrives, even after debug overrides have moved the state to
     * loaded.
     */
    data object InitialStatus : RemoteSelmeLiaStatus {
        override fun toString(): String = "Initial"
    }

    data object LoadedStatus : RemoteSelmeLiaStatus {
        override fun toString(): String = "Loaded"
    }

    data class FailedToLoadStatus(val error: Throwable) : RemoteSelmeLiaStatus {
        override fun toString(): String = "FailedToLoad(error=$error)"
    }
}
