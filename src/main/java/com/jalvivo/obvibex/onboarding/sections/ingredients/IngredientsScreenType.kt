/*
 * Selects which ingredient picker the onboarding screen shows.
 */
package com.jalvivo.obvibex.onboarding.sections.ingredients

enum class IngredientsScreenType { FAVOURITES, SOURCES_OF_PROTEIN }
