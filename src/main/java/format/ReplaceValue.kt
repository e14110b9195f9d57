package format

/** The list with each element equal to [value] replaced by [newValue] (IndexedValueMapper.replaceValue as an extension, CbtReducer's call form). */
fun <T> List<T>.replaceValue(value: T, newValue: T): List<T> = IndexedValueMapper.replaceValue(value, newValue, this)

/** The same, in the simulator reducer's call form. */
fun <T> replaceValue(oldValue: T, newValue: T, list: List<T>): List<T> = IndexedValueMapper.replaceValue(oldValue, newValue, list)
