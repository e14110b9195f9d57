/*
 * Declares three card order key constants, with ordinals 0 to 2.
 */
package com.jalvivo.obvibex.reduxcore.soltebex.utils

enum class CardOrderKey {
    WEB_TAG_KEY, CHALLENGE_KEY, REGULAR_KEY
}
