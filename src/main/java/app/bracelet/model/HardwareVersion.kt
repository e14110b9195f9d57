package app.bracelet.model

val brightnessLevels = listOf(5, 10, 20, 30)

fun HardwareData.isFirmwareInRange565To800() =
    this.firmwareVersion >= "5.6.5.0" && this.firmwareVersion < "8.0.0.0"

fun HardwareData.isFirmware763To764() =
    this.firmwareVersion >= "7.6.3.0" && this.firmwareVersion < "7.6.4.0"

/** Whether a V_101 band's firmware is older than the update the app ships (the firmware update's call form). */
fun isV101FirmwareOutdated(hardwareData: HardwareData) = hardwareData.isFirmware763To764()

/** Whether a V_106 band's firmware is older than the update the app ships (the firmware update's call form). */
fun isV106FirmwareOutdated(hardwareData: HardwareData) = hardwareData.isFirmwareInRange565To800()
