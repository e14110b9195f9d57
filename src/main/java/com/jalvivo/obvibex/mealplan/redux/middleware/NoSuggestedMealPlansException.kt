/*
 * Singleton exception signalling that no suggested meal plans were available.
 */
package com.jalvivo.obvibex.mealplan.redux.middleware

object NoSuggestedMealPlansException : Exception()
