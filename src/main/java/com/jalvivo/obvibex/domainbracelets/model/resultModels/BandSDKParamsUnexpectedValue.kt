/*
 * Value strings confirm, on and off used for band params.
 */
package com.jalvivo.obvibex.domainbracelets.model.resultModels

enum class BandSDKParamsUnexpectedValue(val valueName: String) {
    CONFIRM("confirm"),
    ON("on"),
    OFF("off")
}
