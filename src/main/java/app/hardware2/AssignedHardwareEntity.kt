package app.hardware2

/**
 * Hardware entity data class representing assigned hardware.
 */
data class AssignedHardwareEntity(
    val id: String,
    val type: String,
    val sku: String,
    val activationsCount: Int,
    val macAddress: String,
    val firstActivationTime: Long?,
    val lastActivationTime: Long?,
    val batchDate: Long?,
    val batch: String?,
    val initialFirmware: String?,
    val serialNumber: String?,
    val hardwareInfo: HardwareInfoEntity?
)
