/*
 * Bundles the two per-course story mappers so the store factory can reach both through one
 * injected provider.
 */
package app.wiring

import app.consent.ui.ChildhoodTraumaStoriesViewStateMapper
import solmelin.stories.SolmeLinStoriesViewStateMapper

internal class CourseStoriesMapper(
    val childhoodTraumaMapper: ChildhoodTraumaStoriesViewStateMapper,
    val solmeLinMapper: SolmeLinStoriesViewStateMapper
)
