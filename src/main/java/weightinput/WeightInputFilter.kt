package weightinput

/**
 * Tidies the text typed into the weight logging dialog: a comma typed as the decimal separator
 * becomes the point that WeightValidator and toDouble read. Written from its caller
 * (WeightTextWatcher2): the tidied text goes to [filter]'s callback only when it differs from
 * what was typed, since the callback sets the field's text and so runs the watcher again.
 */
object WeightInputFilter {

    fun filter(value: String, onFiltered: (String) -> Unit) {
        val filtered = value.replace(',', '.')
        if (filtered != value) {
            onFiltered(filtered)
        }
    }
}
