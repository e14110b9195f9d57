/*
 * Serves as the write block for AssignedHardwareDaoImpl.insertAll. It takes the connection Room
 * passes in and inserts the captured list through the DAO's shared insert adapter, so each entity
 * is written with the insert-or-replace statement.
 */
package app.hardware.store

import app.hardware2.AssignedHardwareEntity
import androidx.sqlite.SQLiteConnection

class InsertListLambda(val `receiver`: AssignedHardwareDaoImpl,
    val entities: ArrayList<AssignedHardwareEntity>) : Function1<Any?, Any?> {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNREACHABLE_CODE",
      "ABSTRACT_METHOD_IN_NON_ABSTRACT_CLASS",
      "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "KotlinRedundantDiagnosticSuppress",
      "RemoveRedundantBackticks", "ArrayInDataClass", "FROM_IS_IMPOSSIBLE", "FROM_IS_ALWAYS_FALSE",
      "FROM_IS_ALWAYS_TRUE", "UNCHECKED_CAST_TO_PRIMITIVE", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
      "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "FINAL_UPPER_BOUND")
  override operator fun invoke(p1: Any?) {
    val _connection = p1 as SQLiteConnection
    // This runs inside the transaction that performSuspending opens, so the whole list is written
    // or rolled back together.
    receiver.insertAdapter.insert(_connection, entities)
  }
}
