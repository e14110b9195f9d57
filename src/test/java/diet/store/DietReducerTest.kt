/*
 * Checks DietReducer as a pure function of state and action. Loaded replaces the state with both
 * diet lists, ClearDietTypes returns it to Initial, and Load must give back the very same state
 * instance.
 */
package diet.store

import app.diet2.Diet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class DietReducerTest {

    private val keto = Diet(1, "keto", "icon", 0, listOf("en"), emptyList())
    private val vegan = Diet(2, "vegan", "icon", 0, listOf("en"), emptyList())

    @Test
    fun loadedReplacesTheStateWithBothListsAndClearResetsIt() {
        val loaded = DietReducer(DietState.Initial, DietAction.Loaded(listOf(keto), listOf(vegan)))
        assertEquals(DietState.Loaded(listOf(keto), listOf(vegan)), loaded)

        assertEquals(DietState.Initial, DietReducer(loaded, DietAction.ClearDietTypes))
    }

    @Test
    fun loadLeavesTheStateAsItIs() {
        val loaded = DietState.Loaded(listOf(keto), emptyList())
        // The check is assertSame, not assertEquals, so Load must return the identical object; an
        // equal copy would fail.
        assertSame(loaded, DietReducer(loaded, DietAction.Load))
    }
}
