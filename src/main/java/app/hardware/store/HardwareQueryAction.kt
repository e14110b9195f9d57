/*
 * Acts as a block with two behaviours chosen by kind. Kind 0 treats its argument as a SQLite
 * connection, reads every assigned_hardware row and maps each one to an AssignedHardwareEntity,
 * rebuilding the nested HardwareInfoEntity from five version columns;
 * AssignedHardwareDaoImpl.getAll uses it this way. Any other kind turns a DayOfWeek into its short
 * lower-case English name.
 */
package app.hardware.store

import app.hardware2.AssignedHardwareEntity
import app.hardware2.HardwareInfoEntity
import androidx.sqlite.SQLiteConnection
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.util.Locale

class HardwareQueryAction(val kind: Int) : Function1<Any?, Any?> {
  @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "USELESS_CAST", "UNREACHABLE_CODE",
      "ABSTRACT_METHOD_IN_NON_ABSTRACT_CLASS",
      "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_VARIABLE", "UNUSED_PARAMETER", "KotlinRedundantDiagnosticSuppress",
      "RemoveRedundantBackticks", "ArrayInDataClass", "FROM_IS_IMPOSSIBLE", "FROM_IS_ALWAYS_FALSE",
      "FROM_IS_ALWAYS_TRUE", "UNCHECKED_CAST_TO_PRIMITIVE", "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
      "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE", "FINAL_UPPER_BOUND")
  /**
   * invoke returns Any?. For kind 0 the result is the mapped list. For other kinds it is a name
   * such as "mon" for MONDAY, taken with the US locale and lower-cased with the root locale, so
   * the result does not depend on the device locale.
   */
  override operator fun invoke(p1: Any?) = when (kind) {
    0 -> {
      val _connection = p1 as SQLiteConnection
      // The SELECT lists the five version columns first and then the entity columns, so the fixed
      // indices below are positions in this list. Reordering the query means renumbering them.
      val _result = _connection.prepare("SELECT `hardware_version`, `band_version`, `strap_version`, `cover_version`, `package_version`, `assigned_hardware`.`id` AS `id`, `assigned_hardware`.`type` AS `type`, `assigned_hardware`.`sku` AS `sku`, `assigned_hardware`.`activations_count` AS `activations_count`, `assigned_hardware`.`mac_address` AS `mac_address`, `assigned_hardware`.`first_activation_time` AS `first_activation_time`, `assigned_hardware`.`last_activation_time` AS `last_activation_time`, `assigned_hardware`.`batch_date` AS `batch_date`, `assigned_hardware`.`batch` AS `batch`, `assigned_hardware`.`initial_firmware` AS `initial_firmware`, `assigned_hardware`.`serial_number` AS `serial_number` FROM assigned_hardware")
      try {
        // Indices 5 to 15 follow the aliased entity columns, and 0 to 4 are the version columns.
        val _columnIndexOfId: Int = 5
        val _columnIndexOfType: Int = 6
        val _columnIndexOfSku: Int = 7
        val _columnIndexOfActivationsCount: Int = 8
        val _columnIndexOfMacAddress: Int = 9
        val _columnIndexOfFirstActivationTime: Int = 10
        val _columnIndexOfLastActivationTime: Int = 11
        val _columnIndexOfBatchDate: Int = 12
        val _columnIndexOfBatch: Int = 13
        val _columnIndexOfInitialFirmware: Int = 14
        val _columnIndexOfSerialNumber: Int = 15
        val _columnIndexOfHardwareVersion: Int = 0
        val _columnIndexOfBandVersion: Int = 1
        val _columnIndexOfStrapVersion: Int = 2
        val _columnIndexOfCoverVersion: Int = 3
        val _columnIndexOfPackageVersion: Int = 4
        // An empty table leaves this list empty rather than producing null.
        val _result_1: MutableList<AssignedHardwareEntity> = mutableListOf<AssignedHardwareEntity>()
        while (_result.step()) {
          val _item: AssignedHardwareEntity
          val _tmpId: String
          // Non-null columns are read without a null check, matching the insert adapter, which
          // never binds NULL to them.
          _tmpId = _result.getText(_columnIndexOfId)
          val _tmpType: String
          _tmpType = _result.getText(_columnIndexOfType)
          val _tmpSku: String
          _tmpSku = _result.getText(_columnIndexOfSku)
          val _tmpActivationsCount: Int
          // The value is stored as a 64-bit integer and narrowed to Int, so anything beyond the
          // Int range would wrap.
          _tmpActivationsCount = _result.getLong(_columnIndexOfActivationsCount).toInt()
          val _tmpMacAddress: String
          _tmpMacAddress = _result.getText(_columnIndexOfMacAddress)
          // Each nullable column is checked with isNull first, so a stored NULL stays null instead
          // of being read as a value.
          val _tmpFirstActivationTime: Long?
          if (_result.isNull(_columnIndexOfFirstActivationTime)) {
            _tmpFirstActivationTime = null
          } else {
            _tmpFirstActivationTime = _result.getLong(_columnIndexOfFirstActivationTime)
          }
          val _tmpLastActivationTime: Long?
          if (_result.isNull(_columnIndexOfLastActivationTime)) {
            _tmpLastActivationTime = null
          } else {
            _tmpLastActivationTime = _result.getLong(_columnIndexOfLastActivationTime)
          }
          val _tmpBatchDate: Long?
          if (_result.isNull(_columnIndexOfBatchDate)) {
            _tmpBatchDate = null
          } else {
            _tmpBatchDate = _result.getLong(_columnIndexOfBatchDate)
          }
          val _tmpBatch: String?
          if (_result.isNull(_columnIndexOfBatch)) {
            _tmpBatch = null
          } else {
            _tmpBatch = _result.getText(_columnIndexOfBatch)
          }
          val _tmpInitialFirmware: String?
          if (_result.isNull(_columnIndexOfInitialFirmware)) {
            _tmpInitialFirmware = null
          } else {
            _tmpInitialFirmware = _result.getText(_columnIndexOfInitialFirmware)
          }
          val _tmpSerialNumber: String?
          if (_result.isNull(_columnIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _result.getText(_columnIndexOfSerialNumber)
          }
          // The nested info is null only when all five version columns are NULL. If one column is
          // set, for example only band_version, the result is an info with that field and four
          // null ones.
          val _tmpHardwareInfo: HardwareInfoEntity?
          if (_result.isNull(_columnIndexOfHardwareVersion) && _result.isNull(_columnIndexOfBandVersion) &&
              _result.isNull(_columnIndexOfStrapVersion) && _result.isNull(_columnIndexOfCoverVersion) &&
              _result.isNull(_columnIndexOfPackageVersion)) {
            _tmpHardwareInfo = null
          } else {
            val _tmpHardwareVersion: String?
            if (_result.isNull(_columnIndexOfHardwareVersion)) {
              _tmpHardwareVersion = null
            } else {
              _tmpHardwareVersion = _result.getText(_columnIndexOfHardwareVersion)
            }
            val _tmpBandVersion: String?
            if (_result.isNull(_columnIndexOfBandVersion)) {
              _tmpBandVersion = null
            } else {
              _tmpBandVersion = _result.getText(_columnIndexOfBandVersion)
            }
            val _tmpStrapVersion: String?
            if (_result.isNull(_columnIndexOfStrapVersion)) {
              _tmpStrapVersion = null
            } else {
              _tmpStrapVersion = _result.getText(_columnIndexOfStrapVersion)
            }
            val _tmpCoverVersion: String?
            if (_result.isNull(_columnIndexOfCoverVersion)) {
              _tmpCoverVersion = null
            } else {
              _tmpCoverVersion = _result.getText(_columnIndexOfCoverVersion)
            }
            val _tmpPackageVersion: String?
            if (_result.isNull(_columnIndexOfPackageVersion)) {
              _tmpPackageVersion = null
            } else {
              _tmpPackageVersion = _result.getText(_columnIndexOfPackageVersion)
            }
            _tmpHardwareInfo =
                HardwareInfoEntity(hardwareVersion = _tmpHardwareVersion, bandVersion =
                    _tmpBandVersion, strapVersion = _tmpStrapVersion, coverVersion =
                    _tmpCoverVersion, packageVersion = _tmpPackageVersion)
          }
          _item =
              AssignedHardwareEntity(id = _tmpId, type = _tmpType, sku = _tmpSku,
                  activationsCount = _tmpActivationsCount, macAddress = _tmpMacAddress,
                  firstActivationTime = _tmpFirstActivationTime, lastActivationTime =
                      _tmpLastActivationTime, batchDate = _tmpBatchDate, batch = _tmpBatch,
                  initialFirmware = _tmpInitialFirmware, serialNumber = _tmpSerialNumber,
                  hardwareInfo = _tmpHardwareInfo)
          // Rows are added in the order the query returns them. The SELECT has no ORDER BY, so SQL
          // does not fix that order.
          _result_1.add(_item)
        }
        _result_1
      } finally {
        // Closes the statement whether the mapping succeeds or throws.
        _result.close()
      }
    }
    else -> {
      (p1 as DayOfWeek).getDisplayName(TextStyle.SHORT,
          Locale.US).lowercase(Locale.ROOT)
    }
  }}
