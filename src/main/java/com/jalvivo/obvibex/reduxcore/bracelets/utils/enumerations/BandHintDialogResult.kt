package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * What the user answered in the band hint dialog; GREY_AREA when it was left without an answer.
 */
enum class BandHintDialogResult {
    BAND_PREVIEW,
    OKAY,
    GREY_AREA
}
