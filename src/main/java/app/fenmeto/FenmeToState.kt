package app.fenmeto

sealed class FenmeToState {

    // Entries of a loaded state, sorted by date; computed once per state.
    val lazyState = lazy {
        ((this as? Supported)?.dataState as? DataState2.Loaded)?.fenmeToEntries?.entries?.sortedWith(DateEntryComparator())
    }
    object Initial : FenmeToState() {
        override fun toString(): String {
            return "Initial"
        }
    }

    /**
     * Only this variant carries data; for Initial, or any data state other than Loaded, lazyState
     * evaluates to null.
     */
    data class Supported(val dataState: DataState2) : FenmeToState() {


        companion object {
            fun of(dataState: DataState2) = Supported(dataState)
        }
    }
}
