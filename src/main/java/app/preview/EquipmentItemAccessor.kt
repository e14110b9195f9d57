package app.preview

// Content type lookup for the equipment row; every item shares the same (null) type.
class EquipmentItemAccessor(
    private val items: ArrayList<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The value is unused, but an index outside items still throws here.
        items.get(index)
        return null
    }
}
