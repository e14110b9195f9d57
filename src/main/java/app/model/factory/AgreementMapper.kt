package app.model.factory

import app.database.entities2.AgreementEntity
import com.jalvivo.obvibex.user.rest.models.VersionedAgreementResponseModel
import java.time.ZoneOffset
import user.AgreementAcceptance
import user.request.AcceptAgreementRequest

object AgreementMapper {

    /**
     * Shifting the offset keeps the same instant, so the stored epoch seconds never depend on
     * zoneOffset.
     */
    fun toAgreement(
        responseModel: VersionedAgreementResponseModel,
        zoneOffset: ZoneOffset
    ): AgreementEntity = AgreementEntity(
        time = responseModel.agreedAt.withOffsetSameInstant(zoneOffset).toInstant().epochSecond,
        sent = true
    )

    /** The stored record as the accepted agreement, at its stored time. */
    fun toAcceptance(entity: AgreementEntity): AgreementAcceptance.Accepted =
        AgreementAcceptance.Accepted(entity.time)

    /** A new acceptance, stored unsent until the server takes it. */
    fun toEntity(request: AcceptAgreementRequest): AgreementEntity = AgreementEntity(
        time = request.timeInSeconds,
        sent = false
    )
}
