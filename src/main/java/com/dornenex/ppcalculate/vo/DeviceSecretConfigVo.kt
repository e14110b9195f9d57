/*
 * Holds six numbered secrets, each paired with an expiry timestamp stored as a string rather than
 * a number.
 */
package com.dornenex.ppcalculate.vo

import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a missing secret or expiry.
 */
data class DeviceSecretConfigVo(
    /// 0 secret
    val bhSecret: String?,
    val bhExptimestamp: String?,
    /// 1 secret
    val bh1Secret: String?,
    val bh1Exptimestamp: String?,
    /// 2 secret
    val bh2Secret: String?,
    val bh2Exptimestamp: String?,
    /// 3 secret
    val bh3Secret: String?,
    val bh3ExpTimestamp: String?,
    /// 4 secret
    val bh4Secret: String?,
    val bh4ExpTimestamp: String?,
    /// 5 secret
    val  bh5Secret: String?,
    val bh5Exptimestamp: String?
): Serializable
