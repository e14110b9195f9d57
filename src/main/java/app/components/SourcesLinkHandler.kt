/*
 * Calls onClick only for the link equal to the sources test-tag string.
 */
package app.components

class SourcesLinkHandler(private val onClick: () -> Unit) : Function1<String, Unit> {
    override fun invoke(link: String) {
        if (link == "sourcesOfRecommendationsButtonTestTag") {
            onClick()
        }
    }
}
