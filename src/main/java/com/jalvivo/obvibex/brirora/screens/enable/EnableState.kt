/*
 * Holds the single enable-screen state: the recommended volume, unit flag and user gender to
 * display.
 */
package com.jalvivo.obvibex.brirora.screens.enable

import com.jalvivo.obvibex.usercommon.models.Gender

internal sealed class EnableState {

    data class Content(
        val recommendedVolume: Long,
        val isImperial: Boolean,
        val gender: Gender
    ) : EnableState()
}
