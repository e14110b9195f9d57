/*
 * Navigation directions that open the edit screen for one unusual weigh-in entry by its id.
 */
package app.ui.unusualweighins

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalvivo.workoutme.R

data class OpenEditUnusualSolriLorEntryAction(val id: String) : NavDirections {
    override val actionId = R.id.action_open_edit_unusual_weigh_in_entry
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // A new Bundle is built on each access, and the target destination must read the
                // value under the key "id".
                putString("id", id)
            }
        }

    override fun toString(): String = "ActionOpenEditUnusualSolriLorEntry(id=$id)"
}
