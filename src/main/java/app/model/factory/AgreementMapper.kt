package app.model.factory

import app.database.entities2.AgreementEntity
import com.jalvivo.obvibex.user.rest.models.VersionedAgreementResponseModel
import java.time.ZoneOffset

object AgreementMapper {

    /**
     * Shifting the offset keeps the same instant, so the stored epoch seconds never depend on
     * zoneOffset.
     */
    fun toAgreement(
        responseModel: VersionedAgreementResponseModel,
        zoneOffset: ZoneOffset
    ): AgreementEntity = AgreementEntity(
        agreedAt = responseModel.agreedAt.withOffsetSameInstant(zoneOffset).toInstant().epochSecond,
        isActive = true
    )
}
