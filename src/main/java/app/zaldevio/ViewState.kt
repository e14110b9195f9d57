/*
 * Wraps DataState2 for Supported views; lazyState, built once per instance, is empty unless the
 * data is Loaded.
 */
package app.zaldevio

sealed class ViewState {

    // Loaded entries ordered by date
    val lazyState = lazy {
        ((this as? Supported)?.dataState as? DataState2.Loaded)
            ?.zaldeVioEntries
            ?.entries
            ?.sortedBy { it.key }
            .orEmpty()
    }

    data object Initial : ViewState()

    data class Supported(
        val dataState: DataState2,
    ) : ViewState()
}
