/*
 * Implements the DAO on a Room database by handing each operation, as a block, to Room's
 * performSuspending, which runs the block on a database connection. The read runs as read-only and
 * outside a transaction, while the three writes run as non-read-only inside a transaction.
 */
package app.hardware.store

import androidx.room.RoomDatabase
import chat.ui.extensions.RangeOrClearMapper
import androidx.room.util.performSuspending
import app.hardware2.AssignedHardwareEntity

public class AssignedHardwareDaoImpl(public val __db: RoomDatabase) : AssignedHardwareDao() {
  /**
   * Created once per DAO and shared by every insertAll call through InsertListLambda.
   */
  public val insertAdapter: AssignedHardwareInsertAdapter

  init {
    this.insertAdapter = AssignedHardwareInsertAdapter()
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAll(): ArrayList<AssignedHardwareEntity> {
    return performSuspending(__db, true, false, HardwareQueryAction(0)) as ArrayList<AssignedHardwareEntity>
  }

  public override suspend fun insertAll(connectedHardware: ArrayList<AssignedHardwareEntity>): Unit
      {
    performSuspending(__db, false, true, InsertListLambda(this, connectedHardware))
  }

  public override suspend fun deleteByMac(macAddress: String): Unit {
    performSuspending(__db, false, true, DeleteLambda(0, macAddress))
  }

  public override suspend fun clearAll(): Unit {
    performSuspending(__db, false, true, RangeOrClearMapper(1))
  }
}
