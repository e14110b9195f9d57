/*
 * Insertion-ordered set of unique longs kept in a growable array, with linear lookup and
 * order-preserving removal.
 */
package app.pointer2

class LongSet {
	var values = LongArray(2)
	var size: Int = 0

	/**
	 * Reads the backing array without checking size, so callers must keep the index below size.
	 */
	operator fun get(index: Int): Long {
		return values[index]
	}

	operator fun contains(value: Long): Boolean {
		for (i in 0 until size) {
			if (values[i] == value) return true
		}
		return false
	}

	fun add(value: Long) {
		if (!contains(value)) {
			val index = size
			// Doubles the capacity when the array is full; for example, capacity 2 holding 2
			// values grows to 4.
			if (index >= values.size) values = values.copyOf(maxOf(index + 1, values.size * 2))
			values[index] = value
			if (index >= size) size = index + 1
		}
	}

	fun remove(value: Long) {
		for (i in 0 until size) {
			if (value == values[i]) {
				for (j in i until size - 1) values[j] = values[j + 1]
				size -= 1
				return
			}
		}
	}

	fun removeAt(index: Int) {
		if (index < size) {
			for (i in index until size - 1) values[i] = values[i + 1]
			size -= 1
		}
	}

	val isEmpty: Boolean
		get() {
			return size == 0
		}

	/**
	 * Keeps the array, so its capacity stays available for later adds.
	 */
	fun clear() {
		size = 0
	}
}
