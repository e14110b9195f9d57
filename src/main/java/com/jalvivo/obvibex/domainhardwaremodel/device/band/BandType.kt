package com.jalvivo.obvibex.domainhardwaremodel.device.band

/**
 * The band models the app supports.
 */
enum class BandType {
    V_101,
    V_106,
}
