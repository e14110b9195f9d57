package com.jalvivo.obvibex.platformcore

/**
 * A Bluetooth device's type as the phone reports it (unknown, classic, low energy or dual); UNRECOGNIZED when there is no device to ask.
 */
enum class BluetoothDeviceType {
    UNRECOGNIZED,
    UNKNOWN,
    CLASSIC,
    LE,
    DUAL
}
