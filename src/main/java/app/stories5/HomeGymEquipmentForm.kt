package app.stories5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.render.composeBody

// The equipment page in the form the home gym page content calls it.

/** The equipment page in its compiled form: the page drawn in [composer]. */
internal fun EquipmentComponents.EquipmentSection(innerPadding: PaddingValues, composer: Composer, changed: Int) =
    composer.composeBody { EquipmentComponents(innerPadding) }
