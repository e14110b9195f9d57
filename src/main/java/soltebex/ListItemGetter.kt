package soltebex

// Reads the item at the index and gives no content type.
fun <T> List<T>.ListItemGetter(): (Int) -> Nothing? = object: (Int)-> Nothing? { override fun invoke(index: Int): Nothing? { get(index = index); return null } }
