/*
 * Turns one AssignedHardwareEntity into the sixteen parameters of an insert-or-replace statement
 * on assigned_hardware, flattening the nested hardware info into the last five columns. Room calls
 * createQuery to prepare the statement, then bind once for each entity before running it.
 * HardwareQueryAction reads the same columns back to rebuild the entities.
 */
package app.hardware.store

import app.hardware2.AssignedHardwareEntity
import app.hardware2.HardwareInfoEntity
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

public class AssignedHardwareInsertAdapter : EntityInsertAdapter<AssignedHardwareEntity>()
    {
  /**
   * OR REPLACE makes a row that collides with an existing key or unique constraint overwrite the
   * stored row instead of failing, so inserting an entity again updates it. The column order here
   * fixes the bind indices below.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `assigned_hardware` (`id`,`type`,`sku`,`activations_count`,`mac_address`,`first_activation_time`,`last_activation_time`,`batch_date`,`batch`,`initial_firmware`,`serial_number`,`hardware_version`,`band_version`,`strap_version`,`cover_version`,`package_version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indices are one-based and must match the column list in createQuery. Non-null fields are bound
   * directly, and nullable ones are bound as NULL when absent.
   */
  public override fun bind(statement: SQLiteStatement, entity: AssignedHardwareEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.type)
    statement.bindText(3, entity.sku)
    // The Int count is widened to Long because SQLite integers are bound as 64-bit values.
    statement.bindLong(4, entity.activationsCount.toLong())
    statement.bindText(5, entity.macAddress)
    val _tmpFirstActivationTime: Long? = entity.firstActivationTime
    if (_tmpFirstActivationTime == null) {
      statement.bindNull(6)
    } else {
      statement.bindLong(6, _tmpFirstActivationTime)
    }
    val _tmpLastActivationTime: Long? = entity.lastActivationTime
    if (_tmpLastActivationTime == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpLastActivationTime)
    }
    val _tmpBatchDate: Long? = entity.batchDate
    if (_tmpBatchDate == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmpBatchDate)
    }
    val _tmpBatch: String? = entity.batch
    if (_tmpBatch == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpBatch)
    }
    val _tmpInitialFirmware: String? = entity.initialFirmware
    if (_tmpInitialFirmware == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpInitialFirmware)
    }
    val _tmpSerialNumber: String? = entity.serialNumber
    if (_tmpSerialNumber == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpSerialNumber)
    }
    // Indices 12 to 16 hold the embedded hardware info fields in this order: hardware, band,
    // strap, cover, package version.
    val _tmpHardwareInfo: HardwareInfoEntity? = entity.hardwareInfo
    if (_tmpHardwareInfo != null) {
      val _tmpHardwareVersion: String? = _tmpHardwareInfo.hardwareVersion
      if (_tmpHardwareVersion == null) {
        statement.bindNull(12)
      } else {
        statement.bindText(12, _tmpHardwareVersion)
      }
      val _tmpBandVersion: String? = _tmpHardwareInfo.bandVersion
      if (_tmpBandVersion == null) {
        statement.bindNull(13)
      } else {
        statement.bindText(13, _tmpBandVersion)
      }
      val _tmpStrapVersion: String? = _tmpHardwareInfo.strapVersion
      if (_tmpStrapVersion == null) {
        statement.bindNull(14)
      } else {
        statement.bindText(14, _tmpStrapVersion)
      }
      val _tmpCoverVersion: String? = _tmpHardwareInfo.coverVersion
      if (_tmpCoverVersion == null) {
        statement.bindNull(15)
      } else {
        statement.bindText(15, _tmpCoverVersion)
      }
      val _tmpPackageVersion: String? = _tmpHardwareInfo.packageVersion
      if (_tmpPackageVersion == null) {
        statement.bindNull(16)
      } else {
        statement.bindText(16, _tmpPackageVersion)
      }
    } else {
      // A missing hardware info writes the same five NULLs as one whose fields are all null, so
      // when read back both come out as a null hardwareInfo.
      statement.bindNull(12)
      statement.bindNull(13)
      statement.bindNull(14)
      statement.bindNull(15)
      statement.bindNull(16)
    }
  }
}
