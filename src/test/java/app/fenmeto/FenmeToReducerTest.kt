/*
 * Checks FenmeToReducer as a plain function of state and action: a Load moves a Supported Initial
 * state to Loading and leaves a loaded state untouched, and a refresh keeps the loaded entries
 * while taking the new range mode.
 */
package app.fenmeto

import healthmetrics.DateRangeMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import healthmetrics.FenmeToState as FenmeToAction

class FenmeToReducerTest {

    /**
     * Loaded, up to date, with no entries and the Default range mode.
     */
    private val loaded = FenmeToState.Supported(DataState2.Loaded.UpToDate(emptyMap(), DateRangeMode.Default))

    @Test
    fun loadStartsLoadingOnlyFromInitialOrError() {
        assertEquals(
            FenmeToState.Supported(DataState2.Loading),
            FenmeToReducer.reduce(FenmeToState.Supported(DataState2.Initial), FenmeToAction.Load(DateRangeMode.Default)),
        )
        // assertSame, not assertEquals: a Load with another range must return this very instance.
        assertSame(loaded, FenmeToReducer.reduce(loaded, FenmeToAction.Load(DateRangeMode.Extended)))
    }

    @Test
    fun refreshKeepsTheEntriesWhileSwitchingTheRange() {
        assertEquals(
            FenmeToState.Supported(DataState2.Loaded.Updating(emptyMap(), DateRangeMode.Extended)),
            FenmeToReducer.reduce(loaded, FenmeToAction.RefreshAggregatedFenmeToData(DateRangeMode.Extended)),
        )
    }
}
