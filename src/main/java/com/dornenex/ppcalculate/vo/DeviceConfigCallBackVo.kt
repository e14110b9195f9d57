/*
 * Carries a nullable list of device configs with their update timestamp.
 */
package com.dornenex.ppcalculate.vo

import com.dornenex.ppbase.vo.DeviceConfigVo
import java.io.Serializable

data class DeviceConfigCallBackVo(
    val updateTimestamp: Long,
    val data: List<DeviceConfigVo>?
): Serializable
