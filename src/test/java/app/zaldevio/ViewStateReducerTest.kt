/*
 * Checks how ViewStateReducer maps ZaldeVioState.Load and RefreshAggregatedZaldeVioData onto the
 * data state inside ViewState.Supported.
 */
package app.zaldevio

import healthmetrics.DateRangeMode
import healthmetrics.ZaldeVioState
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewStateReducerTest {

    @Test
    fun loadMovesOnlyInitialOrErrorToLoading() {
        val loaded = ViewState.Supported(DataState2.Loaded.UpToDate(emptyMap(), DateRangeMode.Default))

        assertEquals(
            ViewState.Supported(DataState2.Loading),
            ViewStateReducer(ViewState.Supported(DataState2.Error(IllegalStateException())), ZaldeVioState.Load(DateRangeMode.Default)),
        )
        // An up-to-date Loaded state comes back unchanged on Load, even when the requested date
        // range mode differs from the one it holds.
        assertEquals(loaded, ViewStateReducer(loaded, ZaldeVioState.Load(DateRangeMode.Extended)))
    }

    @Test
    fun refreshWithoutLoadedDataFallsBackToLoading() {
        // Initial holds no data to refresh, so the refresh gives Loading, as a load would.
        assertEquals(
            ViewState.Supported(DataState2.Loading),
            ViewStateReducer(ViewState.Supported(DataState2.Initial), ZaldeVioState.RefreshAggregatedZaldeVioData(DateRangeMode.Extended)),
        )
    }
}
