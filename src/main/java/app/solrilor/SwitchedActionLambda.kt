package app.solrilor

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

/**
 * Runs the action selected by [kind]: sets the weight unit state, reads the work names
 * of a work spec id, or adds the debug item to a lazy list.
 */
class SwitchedActionLambda(
    private val kind: Int,
    private val payload: Any,
) : (Any) -> Any {
    /**
     * payload and input must match kind, or the casts throw ClassCastException. Kind 0 returns
     * Unit, kind 1 returns the names, and any other kind returns the item call's result.
     */
    override fun invoke(input: Any): Any = when (kind) {
        0 -> {
            (payload as MutableState<WeightUnit>).value = input as WeightUnit
            Unit
        }
        1 -> {
            val workSpecId = payload as String
            // workSpecId fills the single placeholder. When there are no matching rows the result
            // is an empty list.
            val statement = (input as SQLiteConnection).prepare("SELECT name FROM workname WHERE work_spec_id=?")
            buildList {
                try {
                    statement.bindText(1, workSpecId)
                    while (statement.step()) add(statement.getText(0))
                } finally {
                    statement.close()
                }
            }
        }
        else -> (input as LazyListScope).item { UnassignedBandItemContent(payload as SimulatorScreenState) }
    }
}
