package com.jalvivo.obvibex.domainhardwaremodel.device

/**
 * The kinds of hardware a user can have assigned.
 */
enum class HardwareType {
    BAND,
    SCALE,
}
