/*
 * Acts as a block with two behaviours chosen by kind. Kind 0 treats its argument as a SQLite
 * connection and deletes assigned_hardware rows by MAC address;
 * AssignedHardwareDaoImpl.deleteByMac uses it this way. Any other kind adds a CountryLoadStep,
 * built from the captured RegionSideEffects, to a state builder.
 */
package app.hardware.store

import app.miberio.dsl.InStateBuilderBlock
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.chat.factory.GlobalState
import redux.ReduxAction
import devicesettings.region.CountryLoadStep
import devicesettings.region.RegionSideEffects

/**
 * captured is the argument given at construction, while the invoke parameter p1 is the
 * connection or builder passed at call time.
 */
class DeleteLambda(val kind: Int, val captured: Any?) : Function1<Any?, Any?> {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNREACHABLE_CODE",
      "ABSTRACT_METHOD_IN_NON_ABSTRACT_CLASS",
      "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "KotlinRedundantDiagnosticSuppress",
      "RemoveRedundantBackticks", "ArrayInDataClass", "FROM_IS_IMPOSSIBLE", "FROM_IS_ALWAYS_FALSE",
      "FROM_IS_ALWAYS_TRUE", "UNCHECKED_CAST_TO_PRIMITIVE", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
      "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "FINAL_UPPER_BOUND")
  override operator fun invoke(p1: Any?) = when (kind) {
    0 -> {
      val _argIndex: Int = 1
      val _connection = p1 as SQLiteConnection
      // The MAC address is matched by exact equality, and when no row matches, nothing is deleted.
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM assigned_hardware WHERE mac_address = ?")
      try {
        val _tmpMacAddress: String
        _tmpMacAddress = (this.captured as String)
        _stmt.bindText(_argIndex, _tmpMacAddress)
        // Runs the delete once. The finally block closes the statement even if binding or running
        // it throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
    else -> {
      (p1 as InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>).addUnordered(CountryLoadStep((this.captured as RegionSideEffects)))
      Unit
    }
  }
}
