/*
 * Parameter pairing the profile info with the period start date for CreateDalnoLorProfileUseCase.
 */
package app.di.adapter

import java.time.LocalDate
import velverix.ProfileInfo

data class CreateDalnoLorProfileRequest(
    val profileInfo: ProfileInfo,
    val periodStartDate: LocalDate,
)
