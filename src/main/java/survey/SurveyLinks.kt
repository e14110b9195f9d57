/*
 * Maps language codes to survey URLs. Any language other than the four listed keys has no entry,
 * so a lookup for it returns null.
 */
package survey

class SurveyLinks {
    val urlsByLanguage: Map<String, String> = mapOf(
        "de" to "https://survey.example/to/FORM_ID_DE?utm_source=inappde",
        "fr" to "https://survey.example/to/FORM_ID_FR?utm_source=inappfr",
        "es" to "https://survey.example/to/FORM_ID_ES?utm_source=inapp",
        "it" to "https://survey.example/to/FORM_ID_IT?utm_source=inapp",
    )

}
