/*
 * Closed set of profile views; trackProfileScreen must handle each case in its when.
 */
package app.di2

import com.jalvivo.obvibex.common.sources.ProfileDetailsSource

sealed interface ProfileScreenEvent {
    data class ProfileDetails(
        val source: ProfileDetailsSource,
        val isShortProfile: Boolean,
    ) : ProfileScreenEvent

    data object ChallengeLost : ProfileScreenEvent
}
