package app.util.collections

public object ArrayUtils {

  @JvmField
  public val EMPTY_OBJECTS: Array<Any> = emptyArray()

  @JvmField
  public val EMPTY_INTS: IntArray = intArrayOf()

  @JvmField
  public val EMPTY_LONGS: LongArray = kotlin.LongArray(0)

  // Searches the first [size] entries; returns the index of [value] or the inverted insertion point.
  @JvmStatic
  public fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var lo: Int = 0
    var hi: Int = size - 1
    while (lo <= hi) {
      // ushr treats the sum as unsigned, so the midpoint is still right when lo + hi overflows
      // Int.
      val mid: Int = (lo + hi) ushr 1
      val midVal: Int = array[mid]

      if (midVal < value) {
        lo = mid + 1
      } else if (midVal > value) {
        hi = mid - 1
      } else {
        return mid
      }
    }
    // Same as -(insertion point) - 1, so it is always negative. For example, 5 in [1, 3, 7] gives
    // -3, and size 0 gives -1.
    return lo.inv()
  }

  // Searches the first [size] entries; returns the index of [value] or the inverted insertion point.
  @JvmStatic
  public fun binarySearchLongs(value: Long, array: LongArray, size: Int): Int {
    var lo: Int = 0
    var hi: Int = size - 1
    while (lo <= hi) {
      val mid: Int = (lo + hi) ushr 1
      val midVal: Long = array[mid]

      if (midVal < value) {
        lo = mid + 1
      } else if (midVal > value) {
        hi = mid - 1
      } else {
        return mid
      }
    }
    return lo.inv()
  }
}
