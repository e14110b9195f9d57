package app.calorietracker.ai

import app.experiment.NewPromptExperiment
import app.keyed.KeyedValue

/**
 * The filter an AI food search is narrowed by, sent as "key=value"; None sends no filter.
 */
sealed class AiSearchFilter(
    val key: String,
    val value: String,
) {
    data object None : AiSearchFilter("", "")

    /** The A/B experiment the AI scan runs under (its key and the variant's value). */
    class Experiment(experiment: KeyedValue<String>) : AiSearchFilter(experiment.key, experiment.value)

    companion object {
        // The no-config variant sends no filter.
        fun of(experiment: NewPromptExperiment): AiSearchFilter =
            if (experiment is NewPromptExperiment.NoConfigVariant) None else Experiment(experiment)
    }
}
