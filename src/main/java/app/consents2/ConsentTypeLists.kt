/*
 * Holds a fixed list of thirteen consent types treated as restricted, read by other code as a
 * shared constant.
 */
package app.consents2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType.*

object ConsentTypeLists {
    // Built once when the object is first accessed; order follows the declaration below and holds
    // no duplicates.
    val restrictedConsentTypes: List<ConsentType> = listOf(
        BAND_DATA_TO_STREAM_CHAT,
        BAND_DATA_TO_INTERCOM,
        BAND_PERSONAL_SENSITIVE_DATA,
        FIRMWARE_ANALYTICS,
        GETTING_BACK_ANALYTICS,
        GETTING_BACK_PERSONALIZATION,
        PRENATAL_ANALYTICS,
        PRENATAL_PERSONALIZATION,
        POSTNATAL_ANALYTICS,
        POSTNATAL_PERSONALIZATION,
        SCALE_DATA_TO_CHATS,
        WHEELCHAIR,
        PROSTHETICS
    )
}
