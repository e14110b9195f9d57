package com.jalvivo.obvibex.domain.remoteconfig.entries

import app.experiment.GymCollectionVariant

/**
 * The remote config that picks the collection shown in place of the gym stories' balance page:
 * the built GymCollectionVariant ("wla_gym_collection", whose variants carry "stretching" and
 * "gym"). StoriesStateFactory names its two variants StretchingCollectionConfig.Stretching.STRETCHING
 * and StretchingCollectionConfig.Gym.GYM; those forms are the two objects below.
 */
typealias StretchingCollectionConfig = GymCollectionVariant

object StretchingCollectionStretching {
    val STRETCHING: GymCollectionVariant get() = GymCollectionVariant.VariationA
}

object StretchingCollectionGym {
    val GYM: GymCollectionVariant get() = GymCollectionVariant.VariationB
}

val GymCollectionVariant.Companion.Stretching: StretchingCollectionStretching get() = StretchingCollectionStretching

val GymCollectionVariant.Companion.Gym: StretchingCollectionGym get() = StretchingCollectionGym
