/*
 * Copies each of the five version fields unchanged into a HardwareInfoEntity, nulls included;
 * JvmName exposes the function to Java under HardwareInfoModelKt.
 */
@file:JvmName("HardwareInfoModelKt")

package com.jalvivo.obvibex.databracelets.rest.models

import app.hardware2.HardwareInfoEntity as HardwareInfo

fun HardwareInfoModel.toEntity(): HardwareInfo {
    return HardwareInfo(
        hardwareVersion = hardwareVersion,
        bandVersion = bandVersion,
        strapVersion = strapVersion,
        coverVersion = coverVersion,
        packageVersion = packageVersion
    )
}
