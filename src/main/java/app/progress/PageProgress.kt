/*
 * Holds page states in one map, keyed by string.
 */
package app.progress

public data class PageProgress(
    public val pageState: Map<String, PageState>,
) {
    override fun toString(): String {
        return "PageProgress(pageState=$pageState)"
    }
}
