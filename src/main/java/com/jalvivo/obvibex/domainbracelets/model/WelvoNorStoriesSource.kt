/*
 * Distinguishes the two sources, DIALOG and MY_BAND, of WelvoNor stories.
 */
package com.jalvivo.obvibex.domainbracelets.model

enum class WelvoNorStoriesSource {
    DIALOG,
    MY_BAND
}
