package app.ui.picker

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ColumnIndexCollectorTest {

    // Guards the picker's index collector before the first layout (no visible items): it keeps the selected index, not throwing.
    @Test
    fun emptyLayoutKeepsTheSelectedIndex() {
        val state = PickerColumnState(9, false, LazyListState(3), Unit)

        runBlocking { ColumnIndexCollector(state).emit(3) }

        assertEquals(3, state.selectedIndex())
    }
}
