package app.ui.components

/**
 * Picks one of a fixed list by a number (written from its callers: the avatar colours by user id,
 * the period insight texts by a seed): the same number always gives the same item, wrapping around
 * the list; no number gives the first.
 */
object IndexedPicker {

    fun <T> pick(index: Int?, items: List<T>): T = items[Math.floorMod(index ?: 0, items.size)]
}
