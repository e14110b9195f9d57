/*
 * Connection kinds, each with a distinct code from 1 (WIFI) to 5 (UNKNOWN).
 */
package com.jalvivo.obvibex.domain.core.utils.connectivity

enum class NetworkGeneration(val connectivityType: Int) {
    WIFI(1),
    G4(2),
    G3(3),
    G2(4),
    UNKNOWN(5)
}
