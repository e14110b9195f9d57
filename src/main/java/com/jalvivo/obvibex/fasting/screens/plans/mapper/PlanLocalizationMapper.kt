/*
 * Holds a LocalizedStrings provider in a public property, nothing else.
 */
package com.jalvivo.obvibex.fasting.screens.plans.mapper

import app.locale.formatting.LocalizedStrings

class PlanLocalizationMapper(
    val localizationProvider: LocalizedStrings
) {
}
