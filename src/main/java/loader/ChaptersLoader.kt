package loader

import app.factories6.FeatureAccessState
import app.providers3.CbtState

/**
 * Loads the CBT chapters for the current content state and feature access.
 */
interface ChaptersLoader {

    suspend fun loadContent(cbtState: CbtState, featureFlagsState: FeatureAccessState)
}
