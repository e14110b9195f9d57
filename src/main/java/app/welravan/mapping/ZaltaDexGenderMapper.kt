/*
 * Maps coach gender across layers, from the REST model to the database entity and from the entity
 * to the domain type. Both when expressions list every constant with no else branch, so an added
 * constant must be mapped here before the code compiles.
 */
package app.welravan.mapping

import com.jalvivo.obvibex.welravan.database.entities.ZaltaDexGenderEntity
import com.jalvivo.obvibex.welravan.rest.models.coach.ZaltaDexGenderModel
import com.jalvivo.obvibex.domaincoach.models.ZaltaDexGender

object ZaltaDexGenderMapper {

    fun ZaltaDexGenderModel.toEntity(): ZaltaDexGenderEntity = when (this) {
        ZaltaDexGenderModel.MALE -> ZaltaDexGenderEntity.MALE
        ZaltaDexGenderModel.FEMALE -> ZaltaDexGenderEntity.FEMALE
    }

    fun ZaltaDexGenderEntity.toDomain(): ZaltaDexGender = when (this) {
        ZaltaDexGenderEntity.MALE -> ZaltaDexGender.MALE
        ZaltaDexGenderEntity.FEMALE -> ZaltaDexGender.FEMALE
    }
}
