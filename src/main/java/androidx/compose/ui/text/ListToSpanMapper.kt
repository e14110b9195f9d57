/*
 * A single function object whose kind selects one of three conversions. Kind 0 rebuilds an
 * AnnotatedString from a saved two-slot list, kind 1 parses a String into an Int, and any other
 * kind formats an Int as text.
 */
package androidx.compose.ui.text

class ListToSpanMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val list = value as List<Any?>
                val rangesValue = list[1]
                val saver = AnnotationRangeListSaver
                // A false or null value in slot 1 stands for saved text that had no ranges.
                val ranges = if (rangesValue == false || rangesValue == null) {
                    null
                } else {
                    saver.restore.invoke(rangesValue) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>
                }
                val text = list[0] as String?
                return AnnotatedString(ranges, text!!)
            }
            1 -> {
                val text = value as String
                // Non-numeric text throws NumberFormatException.
                return text.toInt()
            }
            else -> {
                // Two-digit form with a leading zero.
                return (value as Int).toString().padStart(2, '0')
            }
        }
    }
}
