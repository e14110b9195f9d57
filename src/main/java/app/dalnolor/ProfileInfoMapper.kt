package app.dalnolor

import com.jalvivo.periodtrackerdata.rest.models.CycleProfileDto
import velverix.ProfileInfo

/**
 * Maps the period tracker profile the backend returns to the app's ProfileInfo; both lengths are
 * whole days and are passed unchanged.
 */
class ProfileInfoMapper {

    fun map(dto: CycleProfileDto): ProfileInfo = ProfileInfo(dto.cycleLength, dto.periodLength)
}
