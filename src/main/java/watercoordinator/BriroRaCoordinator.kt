package watercoordinator

/**
 * Shows and hides the water tracker summary. No destination of the summary stands in the tree, so
 * both moves only have their form.
 */
class BriroRaCoordinator {

    fun show() {
    }

    fun hide() {
    }
}
