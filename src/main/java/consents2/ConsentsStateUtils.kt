/*
 * Extension helpers that answer consent questions from a ConsentsState by looking up its consents
 * map by ConsentType. A type absent from the map counts as neither granted nor declined, because
 * each check compares the nullable lookup with == true or == DECLINED. The set helpers combine the
 * per-type checks: hasAllGranted builds on isGranted, while filterGranted and filterNotGranted
 * split a set by the same consented test.
 */
package consents2

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentLastAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * An empty set counts as all granted, so hasAllGranted(emptySet()) is true; otherwise every type
 * must pass isGranted.
 */
public fun <T : ConsentType> ConsentsState.hasAllGranted(consentTypes: Set<T>): Boolean {
    return consentTypes.isEmpty() || consentTypes.all { isGranted(it) }
}

public fun <T : ConsentType> ConsentsState.hasAnyGranted(consentTypes: Set<T>): Boolean {
    return consentTypes.isNotEmpty() && consentTypes.any { containsConsent(it) }
}

/**
 * Keeps the types whose entry exists with consented true; for example, {CYCLE_DATA,
 * CYCLE_ANALYTICAL_DATA} with only CYCLE_DATA consented yields {CYCLE_DATA}.
 */
public fun <T : ConsentType> ConsentsState.filterGranted(consentTypes: Set<T>): Set<T> {
    return consentTypes
        .filter { consentType ->
            val consent = this.consents[consentType]
            consent?.consented == true
        }
        .toSet()
}

/**
 * Complement of filterGranted over the same input: types with no entry or with consented false are
 * kept, so the two results together cover the input with no overlap.
 */
public fun <T : ConsentType> ConsentsState.filterNotGranted(consentTypes: Set<T>): Set<T> {
    return consentTypes
        .filter { consentType ->
            val consent = this.consents[consentType]
            consent?.consented != true
        }
        .toSet()
}

public val ConsentsState.isBandSensitiveDataGranted: Boolean
    get() {
        return this.consents[ConsentType.BAND_PERSONAL_SENSITIVE_DATA]?.consented == true
    }

public val ConsentsState.hasBandIntercomData: Boolean
    get() {
        // Looks only at whether the entry has an updatedAt value, not at consented, so an entry
        // with consented false but a set updatedAt still gives true.
        return this.consents[ConsentType.BAND_DATA_TO_INTERCOM]?.updatedAt != null
    }

/**
 * A missing entry and consented false both give false; only an explicit true counts as granted.
 */
public fun <T : ConsentType> ConsentsState.isGranted(consentType: T): Boolean {
    return this.consents[consentType]?.consented == true
}

/**
 * Reads knownTypes rather than the consents map, so a type can be known without having any consent
 * entry.
 */
public fun <T : ConsentType> ConsentsState.containsConsent(consentType: T): Boolean {
    return this.knownTypes.contains(consentType)
}

public val ConsentsState.isCycleAnalyticalGranted: Boolean
    get() {
        return this.consents[ConsentType.CYCLE_ANALYTICAL_DATA]?.consented == true
    }

public val ConsentsState.isCycleDataGranted: Boolean
    get() {
        return this.consents[ConsentType.CYCLE_DATA]?.consented == true
    }

public val ConsentsState.isDiabetesPersonalizationGranted: Boolean
    get() {
        return this.consents[ConsentType.DIABETES_PERSONALIZATION]?.consented == true
    }

public val ConsentsState.isMenopausalPersonalizationGranted: Boolean
    get() {
        return this.consents[ConsentType.MENOPAUSAL_PERSONALIZATION]?.consented == true
    }

public val ConsentsState.isPostnatalAnalyticsGranted: Boolean
    get() {
        return this.consents[ConsentType.POSTNATAL_ANALYTICS]?.consented == true
    }

public val ConsentsState.isGettingBackAnalyticsGranted: Boolean
    get() {
        return this.consents[ConsentType.GETTING_BACK_ANALYTICS]?.consented == true
    }

public val ConsentsState.isGettingBackPersonalizationGranted: Boolean
    get() {
        return this.consents[ConsentType.GETTING_BACK_PERSONALIZATION]?.consented == true
    }

/** The call form of isGettingBackPersonalizationGranted. */
@JvmName("isGettingBackPersonalizationGrantedNow")
public fun ConsentsState.isGettingBackPersonalizationGranted(): Boolean = isGettingBackPersonalizationGranted

public val ConsentsState.isScaleDataToChatsGranted: Boolean
    get() {
        return this.consents[ConsentType.SCALE_DATA_TO_CHATS]?.consented == true
    }

public val ConsentsState.isScalePersonalSensitiveGranted: Boolean
    get() {
        return this.consents[ConsentType.SCALE_PERSONAL_SENSITIVE_DATA]?.consented == true
    }

/**
 * True if any of the six diabetes, menopausal or cycle types has lastAction DECLINED; types
 * without an entry are passed over, so an empty map gives false.
 */
public fun ConsentsState.isAnyDeclined(): Boolean {
    return consents[ConsentType.DIABETES_ANALYTICS]?.lastAction == ConsentLastAction.DECLINED ||
            consents[ConsentType.DIABETES_PERSONALIZATION]?.lastAction == ConsentLastAction.DECLINED ||
            consents[ConsentType.MENOPAUSAL_ANALYTICS]?.lastAction == ConsentLastAction.DECLINED ||
            consents[ConsentType.MENOPAUSAL_PERSONALIZATION]?.lastAction == ConsentLastAction.DECLINED ||
            consents[ConsentType.CYCLE_ANALYTICAL_DATA]?.lastAction == ConsentLastAction.DECLINED ||
            consents[ConsentType.CYCLE_DATA]?.lastAction == ConsentLastAction.DECLINED
}

/**
 * The complement of isAnyDeclined: true while none of its six types was last declined.
 */
public val ConsentsState.isNoneDeclined: Boolean
    get() = !isAnyDeclined()
