/*
 * Wraps a click callback and a fixed index as a no-argument function.
 */
package chat.attachment.ui3

internal class AttachmentClickAction(private val onClick: (Int) -> Unit, private val index: Int) :
    Function0<Unit> {
    override fun invoke(): Unit {
        onClick.invoke(index)
    }
}
