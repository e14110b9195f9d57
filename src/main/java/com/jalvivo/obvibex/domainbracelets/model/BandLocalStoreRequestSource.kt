package com.jalvivo.obvibex.domainbracelets.model

/**
 * Why the band's health data is read back from the local store: right after a firmware sync saved
 * it, or for any other reason.
 */
enum class BandLocalStoreRequestSource {
    FIRMWARE_SYNC,
    OTHER
}
