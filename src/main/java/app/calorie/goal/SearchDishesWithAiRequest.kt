/*
 * Bundles a base64 image string with the experiment config for AI search.
 */
package app.calorie.goal

import app.experiment.NewPromptExperiment

internal data class SearchDishesWithAiRequest(
    val imageBase64: String,
    val braleRoRequestConfig: NewPromptExperiment,
)
