package app.carousel

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

// The explore page's compiled form under the class name
// (`PreparationExploreKt`) that the first commit's `DetailLambda` calls; the same page as the
// `PreparationExplore` form in HomeGymPageForms.kt, which other compiled forms call under that file's name.

/** The explore page: the page's header image in [padding], drawn by the [PreparationExplore] form. */
@JvmName("PreparationExplore")
fun preparationExploreForm(padding: PaddingValues, @DrawableRes headerImageRes: Int, composer: Composer, changed: Int) =
    PreparationExplore(padding, headerImageRes, composer, changed)
