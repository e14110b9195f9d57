/*
 * Declares suspending operations to load, insert, delete by MAC address and clear
 * assigned-hardware entities; the implementing class decides how they are stored.
 */
package app.hardware.store

import app.hardware2.AssignedHardwareEntity

public abstract class AssignedHardwareDao {
  public abstract suspend fun getAll(): ArrayList<AssignedHardwareEntity>

  public abstract suspend fun insertAll(connectedHardware: ArrayList<AssignedHardwareEntity>): Unit

  public abstract suspend fun deleteByMac(macAddress: String): Unit

  public abstract suspend fun clearAll(): Unit
}
