package ui.textblock

/**
 * Тип содержимого элемента списка по индексу: обращается к `items[index]` и возвращает null.
 */
class IndexedItemSelector(private val items: List<String>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for an out-of-range index. Otherwise every item gets
        // the same null content type.
        items[index]
        return null
    }
}
