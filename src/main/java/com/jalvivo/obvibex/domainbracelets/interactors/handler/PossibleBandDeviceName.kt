/*
 * Three band device names; each entry's deviceName equals its constant name.
 */
package com.jalvivo.obvibex.domainbracelets.interactors.handler

enum class PossibleBandDeviceName(val deviceName: String) {
    V101(deviceName = "V101"),
    ObviBex(deviceName = "ObviBex"),
    V106(deviceName = "V106"),
}
