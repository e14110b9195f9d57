package com.jalvivo.obvibex.domainhardwaremodel.device

/**
 * The Bluetooth bond of a device with the phone.
 */
enum class BleBondStatus {
    NotBonded,
    Bonding,
    Bonded,
}
