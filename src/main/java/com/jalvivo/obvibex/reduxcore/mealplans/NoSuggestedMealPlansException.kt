/*
 * Singleton exception without a message, so every reference is one shared instance.
 */
package com.jalvivo.obvibex.reduxcore.mealplans

object NoSuggestedMealPlansException : Exception()
