/*
 * Lists the kinds of consent, each tied to a fixed title string. Two helpers tell whether an entry
 * belongs to the diabetes pair or the menopausal pair, and a property exposes the diabetes check
 * to code that reads properties.
 */
package com.jalvivo.obvibex.domainconsents.repository.model

@Suppress("unused")
enum class ConsentType(val title: String) {
    /**
     * Titles are kept exactly as written, so lookups or requests that use them must match these
     * strings.
     */
    BAND_PERSONAL_SENSITIVE_DATA(title = "band_personal_sensitive_data_consent"),
    PROSTHETICS(title = "prosthetics_physical_limitation_data_consent"),
    WHEELCHAIR(title = "wheelchair_physical_limitation_data_consent"),
    BAND_DATA_TO_INTERCOM(title = "heart_rate_and_sleep_to_intercom_legal_consent"),
    HEALTH_DATA_PROCESSING(title = "health_data_processing_legal_consent"),
    FIRMWARE_ANALYTICS(title = "firmware_analytics_legal_consent"),
    BAND_DATA_TO_STREAM_CHAT(title = "heart_rate_and_sleep_to_stream_chat_legal_consent"),
    SCALE_PERSONAL_SENSITIVE_DATA(title = "scale_personal_sensitive_data_consent"),
    SCALE_ANALYTICS(title = "scale_analytics_consent"),
    PRENATAL_ANALYTICS(title = "bfr_analytics_consent"),
    PRENATAL_PERSONALIZATION(title = "bfr_workouts_consent"),
    POSTNATAL_ANALYTICS(title = "aft_analytics_consent"),
    POSTNATAL_PERSONALIZATION(title = "aft_workouts_consent"),
    /**
     * UNKNOWN sits between other entries, so every entry declared after it has an ordinal one
     * higher than its list position before UNKNOWN.
     */
    UNKNOWN(title = "unknown"),
    CYCLE_DATA(title = "ft_consent"),
    CYCLE_ANALYTICAL_DATA(title = "insights_analytics_consent"),
    GETTING_BACK_PERSONALIZATION(title = "getting_back_workouts_consent"),
    GETTING_BACK_ANALYTICS(title = "getting_back_analytics_consent"),
    SCALE_DATA_TO_CHATS(title = "scale_data_to_chats_consent"),
    DIABETES_PERSONALIZATION(title = "pr_diabetes_consent"),
    DIABETES_ANALYTICS(title = "an_diabetes_consent"),
    MENOPAUSAL_PERSONALIZATION(title = "pr_female_changes_consent"),
    MENOPAUSAL_ANALYTICS(title = "an_female_changes_consent");

    /**
     * Builds a two-item list on each call and is true only for the two diabetes entries. The
     * property below shares this name, and its getter is renamed on the JVM because a getter for
     * isDiabetes would otherwise clash with this function's signature.
     */
    fun isDiabetes() = listOf(DIABETES_ANALYTICS, DIABETES_PERSONALIZATION)
        .contains(this)

    /**
     * True only for MENOPAUSAL_ANALYTICS and MENOPAUSAL_PERSONALIZATION.
     */
    fun isMenopausal() = listOf(MENOPAUSAL_ANALYTICS, MENOPAUSAL_PERSONALIZATION)
        .contains(this)

    /** isDiabetes() in the property form the profile reads. */
    @get:JvmName("isDiabetesConsent")
    val isDiabetes: Boolean get() = isDiabetes()
}
