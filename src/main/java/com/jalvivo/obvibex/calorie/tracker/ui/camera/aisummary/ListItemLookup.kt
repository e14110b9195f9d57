package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

/**
 * Index lookup over items whose result is always null.
 */
class ListItemLookup(val items: ArrayList<*>) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		// Reads the item so an out-of-range index fails; no value is returned.
		items.get(index)
		// Callers get null for every valid index; an out-of-range index throws instead.
		return null
	}
}
