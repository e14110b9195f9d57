package app.solrilor

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The unusual weigh-in edit screen's argument: the id of the entry to edit.
 */
data class EditUnusualSolriLorEntryArgs(val entryId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditUnusualSolriLorEntryArgs {
            bundle.classLoader = EditUnusualSolriLorEntryArgs::class.java.classLoader
            val entryId = requireNotNull(bundle.getString("entryId")) { "Required argument \"entryId\" is missing" }
            return EditUnusualSolriLorEntryArgs(entryId)
        }
    }
}
