/*
 * Enumerates three band device names, each deviceName matching its constant's name.
 */
package com.jalvivo.obvibex.domainhardwaremodel.constants

enum class PossibleBandDeviceName(
    val deviceName: String,
) {
    V101("V101"),
    ObviBex("ObviBex"),
    V106("V106"),
}
