package com.jalvivo.obvibex.domainbracelets.model.resultModels

/**
 * The band's charging state as it reports it.
 */
enum class ChargeStatus {
    NOT_CHARGING,
    CHARGING,
    CHARGED,
}
