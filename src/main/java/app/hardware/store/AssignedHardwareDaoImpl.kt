package app.hardware.store

import androidx.room.RoomDatabase
import chat.ui.extensions.RangeOrClearMapper
import gc.CoroutineBuilders
import app.hardware2.AssignedHardwareEntity

public class AssignedHardwareDaoImpl(public val __db: RoomDatabase) : AssignedHardwareDao() {
  public val insertAdapter: AssignedHardwareInsertAdapter

  init {
    // One adapter is created here and reused for every insertAll call.
    this.insertAdapter = AssignedHardwareInsertAdapter()
  }

  @Suppress("UNCHECKED_CAST")
  public override suspend fun getAll(): ArrayList<AssignedHardwareEntity> {
    // The cast holds because the query builds its list with mutableListOf, which creates an
    // ArrayList.
    return CoroutineBuilders.execute(__db, HardwareQueryAction(0),true, false) as ArrayList<AssignedHardwareEntity>
  }

  public override suspend fun insertAll(connectedHardware: ArrayList<AssignedHardwareEntity>): Unit
      {
    // getAll passes true, false to execute, while every write passes false, true.
    CoroutineBuilders.execute(__db, InsertListLambda(this, connectedHardware),false, true)
  }

  public override suspend fun deleteByMac(macAddress: String): Unit {
    CoroutineBuilders.execute(__db, DeleteLambda(0, macAddress),false, true)
  }

  public override suspend fun clearAll(): Unit {
    CoroutineBuilders.execute(__db, RangeOrClearMapper(1), false, true)
  }
}
