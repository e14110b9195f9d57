package app.ui.widgets2

import app.course.viewstate.ResourceProps

internal class ResourceClickAction(private val onLinkClick: (String) -> Unit,
                          private val resource: ResourceProps) {
    /**
     * Passes the resource id to onLinkClick. It is marked suspend but calls nothing that suspends.
     */
    suspend operator fun invoke() {
        onLinkClick.invoke(resource.id)
    }
}
