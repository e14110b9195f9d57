/*
 * Enumerates languages, pairing each with an English display name and a short language tag.
 */
package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * Declaration order fixes ordinal and entries order, so inserting a constant shifts the ordinals
 * of every constant after it.
 */
enum class CuisineType(val fullName: String, val languageTag: String) {
    ENGLISH(fullName = "English", languageTag = "en"),
    CHINESE(fullName = "Chinese", languageTag = "zh"),
    FRENCH(fullName = "French", languageTag = "fr"),
    RUSSIAN(fullName = "Russian", languageTag = "ru"),
    GERMAN(fullName = "German", languageTag = "de"),
    ITALIAN(fullName = "Italian", languageTag = "it"),
    POLISH(fullName = "Polish", languageTag = "pl"),
    UKRAINIAN(fullName = "Ukrainian", languageTag = "uk"),
    SPANISH(fullName = "Spanish", languageTag = "es"),
    PORTUGUESE(fullName = "Portuguese", languageTag = "pt"),
    ARABIC(fullName = "Arabic", languageTag = "ar"),
    BULGARIAN(fullName = "Bulgarian", languageTag = "bg"),
    CZECH(fullName = "Czech", languageTag = "cs"),
    DANISH(fullName = "Danish", languageTag = "da"),
    GREEK(fullName = "Greek", languageTag = "el"),
    FINNISH(fullName = "Finnish", languageTag = "fi"),
    HEBREW(fullName = "Hebrew", languageTag = "he"),
    CROATIAN(fullName = "Croatian", languageTag = "hr"),
    HUNGARIAN(fullName = "Hungarian", languageTag = "hu"),
    /**
     * The tag is stored exactly as written, "in" rather than "id", so any lookup that compares
     * tags must use this string.
     */
    INDONESIAN(fullName = "Indonesian", languageTag = "in"),
    JAPANESE(fullName = "Japanese", languageTag = "ja"),
    KOREAN(fullName = "Korean", languageTag = "ko"),
    DUTCH(fullName = "Dutch", languageTag = "nl"),
    ROMANIAN(fullName = "Romanian", languageTag = "ro"),
    SLOVAK(fullName = "Slovak", languageTag = "sk"),
    SERBIAN(fullName = "Serbian", languageTag = "sr"),
    SWEDISH(fullName = "Swedish", languageTag = "sv"),
    THAI(fullName = "Thai", languageTag = "th"),
    TURKISH(fullName = "Turkish", languageTag = "tr"),
    AZERBAIJANI(fullName = "Azerbaijani", languageTag = "az"),
    /**
     * The semicolon is required because a body with the companion follows the last entry.
     */
    ALBANIAN(fullName = "Albanian", languageTag = "sq");

    /**
     * The empty companion object lets other code declare extension functions on
     * CuisineType.Companion.
     */
    companion object
}
