package photoviewer

/**
 * Set as the viewer's onPageChange. A page change triggers nothing further.
 */
class PageChangeListener<T>(private val owner: ImageViewerDialog<T>) :
    Function1<Int, Unit>
{
    override fun invoke(page: Int) {
        // Nothing to do on page change.
    }
}
