package app.trainings

class ItemIndexFunction(
	val item :ArrayList<*>
) :Function1<Any?,Any?> {

	/**
	 * Throws if the index is null or not a Number, or if it is out of range.
	 */
	override operator fun invoke(index :Any?) :Any? {
		// The element is read but not returned
		item.get((index as Number?)!!.toInt())
		return null
	}
}
