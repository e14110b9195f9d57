/*
 * Runs the combined reducer on a progress error, then on the clear action. The error fills only
 * the versioned progress slice, and clearing returns a state equal to a fresh default.
 */
package braratix

import org.junit.Assert.assertEquals
import org.junit.Test
import quavivo.NorteTixAction

class AppReducerTest {

    private val reducer = AppReducer(
        NorteTixReducer2,
        ProgramProgressReducer(),
        NorteTixReducer,
        ProgramReducer(),
        NorteTixStoriesReducer(),
    )

    @Test
    fun eachActionFamilyChangesOnlyItsSliceAndClearingStartsOver() {
        val error = IllegalStateException("offline")
        val state = reducer(NorteTixState2(), NorteTixAction.ProgressAction.ErrorOccurred(error))

        // Comparing the whole state, not one field, is what shows that no other slice changed.
        assertEquals(NorteTixState2(versionedProgressState = ProgramProgressState.Error(error)), state)
        assertEquals(NorteTixState2(), reducer(state, NorteTixAction.ClearNorteTix))
    }
}
