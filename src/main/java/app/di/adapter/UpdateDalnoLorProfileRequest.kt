/*
 * Parameter pairing the profile info with the cycle that is active when the profile is updated.
 */
package app.di.adapter

import velverix.CycleInfo
import velverix.ProfileInfo

data class UpdateDalnoLorProfileRequest(
    val profileInfo: ProfileInfo,
    val activeCycle: CycleInfo
)
