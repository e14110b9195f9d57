package app.dalnolor

import com.jalvivo.periodtrackerdata.rest.models.CycleProfileDto
import velverix.ProfileInfo

/**
 * The cycle profile as the period tracker service sends it, in the form the tracker reads
 * (DalnoLorRepository).
 */
class ProfileInfoMapper {
    fun map(model: CycleProfileDto): ProfileInfo = ProfileInfo(
        cycleLengthDays = model.cycleLength,
        periodLengthDays = model.periodLength,
    )
}
