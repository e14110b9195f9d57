package app.di.factory3

import com.jalvivo.obvibex.dataconsents.rest.models.ConsentInfoModel
import com.jalvivo.obvibex.dataconsents.rest.models.ConsentModel
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consent2.ConsentInfo

/**
 * The consents back end's models as ConsentInfo: the type by its title (UNKNOWN when none
 * matches), the last action by its status.
 */
class ConsentsMapper {

    fun mapInfo(model: ConsentInfoModel): ConsentInfo = ConsentInfo(
        consentType = typeOf(model.consent),
        consented = model.consented,
        updatedAt = model.updated_at,
        lastAction = ConsentLastAction.fromValue(model.status)
    )

    /** A sent consent's answer holds no time; its last action is the value just sent. */
    fun mapConsent(model: ConsentModel): ConsentInfo = ConsentInfo(
        consentType = typeOf(model.consent),
        consented = model.consented,
        updatedAt = null,
        lastAction = if (model.consented) ConsentLastAction.ACCEPTED else ConsentLastAction.DECLINED
    )

    private fun typeOf(title: String): ConsentType =
        ConsentType.values().firstOrNull { it.title == title } ?: ConsentType.UNKNOWN
}
