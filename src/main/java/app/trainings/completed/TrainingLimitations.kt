package app.trainings.completed

import com.jalvivo.obvibex.domaintrainings.models.Training

/**
 * Whether the workout is marked with any physical limitation.
 */
internal val Training.hasDormeVia: Boolean
    get() = dormeVia.isNotEmpty()
