package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * What the user answered in the band stories dialog; GREY_AREA when it was left without an answer.
 */
enum class WelvoNorStoriesDialogResult {
    AGREE,
    LATER,
    GREY_AREA
}
