/*
 * True only for old- and new-layout variants, matched by type.
 */
package app.experiment

val LayoutExperiment.isOldOrNewLayout: Boolean
    get() = this in setOf(
        LayoutExperiment.OldLayoutVariant.oldLayout,
        LayoutExperiment.NewLayoutVariant.newLayout
    )
