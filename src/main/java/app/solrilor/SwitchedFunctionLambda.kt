package app.solrilor

import androidx.sqlite.SQLiteConnection
import com.jalvivo.obvibex.designsystem.molecule.picker.WeightUnit

/** Returns the label for a weight unit (kind 0) or writes a list of entities through the DAO adapter. */
class SwitchedFunctionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : (Any) -> Any {
    /**
     * first and second must match kind: two label strings for 0, otherwise the DAO and an entity
     * list. A mismatch throws ClassCastException.
     */
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> when (p1 as WeightUnit) {
            WeightUnit.KG -> first as String
            WeightUnit.LB -> second as String
        }
        else -> {
            val dao = first as CalorieTrackerDaoImpl
            dao.dishHistoryUpdateAdapter.handleMultiple(p1 as SQLiteConnection, second as List<DishHistoryUpdateEntity>)
            // Returns Unit so both branches fit the Any result.
            Unit
        }
    }
}
