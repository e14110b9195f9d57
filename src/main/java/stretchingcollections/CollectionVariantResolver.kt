package stretchingcollections

import app.experiment.GymCollectionVariant

/**
 * The collection variant (stretching or gym) that the gym-collection experiment gives a program.
 * The experiment names no program keys, so every program gets the experiment's A or B variant;
 * Default and NoConfig give none.
 */
object CollectionVariantResolver {
    fun find(programKey: String, config: GymCollectionVariant): GymCollectionVariant? =
        when (config) {
            GymCollectionVariant.VariationA, GymCollectionVariant.VariationB -> config
            else -> null
        }
}
