package home

import androidx.fragment.app.Fragment
import tabs.ReselectableTab

// Notifies the fragment of the reselected tab through its reselection flow.
class BottomTabReselectedAction(val fragment: Fragment) {
    /**
     * The fragment must implement ReselectableTab or this cast throws. Any() carries no data.
     */
    suspend fun handleBottomTabReselected() {
        (fragment as ReselectableTab).reselectEvents().emit(Any())
    }
}
