/*
 * Implements unsigned arbitrary-precision magnitude arithmetic on IntArray values that hold 32-bit
 * words least significant first, so index 0 is the lowest word and the last element is the
 * highest. Zero is the shared EMPTY array, and stripLeadingZeros trims unused high-order zero
 * words so that subtraction and word multiplication return normalized arrays. Every routine reads
 * words as unsigned, either through toUInt or by masking into the low 32 bits of a Long.
 * numberOfLeadingZeros on the top word drives both bitLength and the sizing of shifted results.
 */
package app.bigint

import heartrate.util.Quadruple

/**
 * Shared zero-length magnitude that stands for zero.
 */
internal val EMPTY = IntArray(0)

/**
 * Counts bits up to the highest set bit, taking the last word as the top one; for [5, 1] that is
 * 32 + (32 - 31) = 33.
 */
internal fun bitLength(value: IntArray): Int {
    return when (value.size) {
        0 -> 0
        else -> 32 * (value.size - 1) + (32 - numberOfLeadingZeros(value.last()))
    }
}

/**
 * Ignores high-order zero words, so the operand with more significant words wins. Equal lengths
 * are compared word by word from the top as unsigned values, which makes [0xFFFFFFFF] greater than
 * [1]. Returns 1, 0 or -1.
 */
internal fun compareMagnitude(first: IntArray, second: IntArray): Int {
    val firstLength = first.findIndexOfNotNullLast() + 1
    val secondLength = second.findIndexOfNotNullLast() + 1
    return when {
        firstLength > secondLength -> 1
        secondLength > firstLength -> -1
        else -> {
            var index = firstLength - 1
            var greater = false
            var equals = true
            while (index >= 0) {
                if (first[index].toUInt().compareTo(second[index].toUInt()) > 0) {
                    greater = true
                    equals = false
                    break
                } else if (first[index].toUInt().compareTo(second[index].toUInt()) < 0) {
                    equals = false
                    break
                }
                --index
            }
            when {
                equals -> 0
                greater -> 1
                else -> -1
            }
        }
    }
}

/**
 * Lets comparison operators on two IntArray values compare them as magnitudes.
 */
internal operator fun IntArray.compareTo(other: IntArray): Int {
    return compareMagnitude(this, other)
}

/**
 * Counts zero words at the high-index end by walking down from the last element: [1, 0, 0] gives 2
 * and [0, 0, 0] gives 3, while arrays of fewer than two elements give 0.
 */
internal fun trailingZeroInts(bigInteger: IntArray): Int {
    var result = bigInteger.size - 1
    if (result <= 0) {
        return 0
    }
    var last = bigInteger[result]
    while (last == 0 && result > 0) {
        --result
        last = bigInteger[result]
    }
    // Only an all-zero array stops here with a zero word, and this step makes that word count too.
    if (bigInteger[result] == 0) {
        --result
    }
    return bigInteger.size - result - 1
}

/**
 * Returns the normalized absolute difference, because compareMagnitude puts the larger operand
 * first. Example: [0, 1] minus [1] borrows from the second word and yields [0xFFFFFFFF].
 */
internal operator fun IntArray.minus(other: IntArray): IntArray {
    val first = stripLeadingZeros(this)
    val second = stripLeadingZeros(other)

    val (largerSize, smallerSize, larger, smaller) = when {
        compareMagnitude(first, second) == 1 -> Quadruple(first.size, second.size, first, second) // 1 > 2
        else -> Quadruple(second.size, first.size, second, first) // 2 > 1
    }
    val result = IntArray(largerSize + 1) { 0 }

    var borrow = 0L
    var index = 0

    // A negative Long difference has bit 32 set, which becomes a borrow of 1; 0 - 1 stores
    // 0xFFFFFFFF and borrows.
    while (index < smallerSize) {
        if (index >= larger.size) println("Breakpoint")
        if (index >= smaller.size) println("Breakpoint")
        val diff = larger[index].toLong().and(0xffffffffL) - smaller[index].toLong().and(0xffffffffL) - borrow
        result[index] = diff.toInt()
        borrow = (diff.and(0x100000000L)).ushr(Int.SIZE_BITS)
        ++index
    }

    // The borrow runs out inside the larger operand, because that operand is never below the
    // smaller one.
    while (borrow != 0L) {
        val diff = larger[index].toLong().and(0xffffffffL) - borrow
        result[index] = diff.toInt()
        borrow = (diff.and(0x100000000L)).ushr(Int.SIZE_BITS)
        ++index
    }

    while (index < largerSize) {
        result[index] = larger[index]
        index++
    }
    if (result.filter { it == 0 }.isEmpty()) {
        return EMPTY
    }
    // When the inputs are equal only zeros remain, so indexOfLast gives -1 and the result is an
    // empty array.
    return result.copyOfRange(0, result.indexOfLast { it != 0 } + 1)
}

/**
 * Halves the search window through 16, 8, 4 and 2 bits. For 5 the first three tests fail, the
 * 2-bit test leaves n = 30 and j = 1, and the result is 29; zero gives 32.
 */
internal fun numberOfLeadingZeros(i: Int): Int {
    var n = 32
    var j = i
    if (j ushr 16 != 0) {
        n -= 16
        j = j ushr 16
    }
    if (j ushr 8 != 0) {
        n -= 8
        j = j ushr 8
    }
    if (j ushr 4 != 0) {
        n -= 4
        j = j ushr 4
    }
    if (j ushr 2 != 0) {
        n -= 2
        j = j ushr 2
    }
    if (j ushr 1 != 0) {
        return n - 2
    }
    return n - j
}

internal fun stripLeadingZeros(inputArray: IntArray): IntArray {
    val indexOfActualData = inputArray.findIndexOfNotNullLast() + 1
    if (indexOfActualData == 0 || indexOfActualData == -1) {
        return EMPTY
    }
    return inputArray.copyOfRange(0, indexOfActualData)
}

/**
 * Gives the index of the highest non-zero word, or -1 for an empty or all-zero array.
 */
private fun IntArray.findIndexOfNotNullLast(): Int {
    var indexOfActualData = -1
    for (index in indices.reversed()) {
        if (this[index] != 0) {
            indexOfActualData = index
            break
        }
    }
    return indexOfActualData
}

/**
 * Puts n / 32 zero words at the bottom and moves the remaining n % 32 bits across neighbouring
 * words. For an empty operand or n == 0 it returns the input array itself.
 */
internal fun shiftLeft(
    n: Int,
    operand: IntArray,
): IntArray {
    when {
        operand.isEmpty() -> return operand
        n == 0 -> return operand
        else -> {
            val size = operand.size
            val shts = numberOfLeadingZeros(operand.last())
            val intsEqualsToBits = (n / Int.SIZE_BITS)
            val bitsOfLastInteger = (n % Int.SIZE_BITS)
            // An extra top word is needed only when the bit shift exceeds the free bits of the top
            // word. For [0x80000001] and n = 33, a 1-bit shift against 0 free bits gives newSize 2
            // and the result [0, 0x2, 0x1].
            val newSize = if (bitsOfLastInteger > shts) intsEqualsToBits + 1 else intsEqualsToBits
            val result = when (bitsOfLastInteger) {
                0 -> IntArray(operand.size + newSize) { index ->
                    when {
                        index >= 0 && index < intsEqualsToBits -> 0
                        else -> operand[index - intsEqualsToBits]
                    }
                }
                else -> IntArray(operand.size + newSize) { index ->
                    when {
                        index >= 0 && index < intsEqualsToBits -> 0
                        index == intsEqualsToBits -> operand[index - intsEqualsToBits] shl bitsOfLastInteger
                        // Each middle word combines its own shifted bits with the bits pushed out
                        // of the word below.
                        index < size + intsEqualsToBits && index >= intsEqualsToBits + 1 -> (operand[index - intsEqualsToBits] shl bitsOfLastInteger) or (operand[index - intsEqualsToBits - 1] ushr (Int.SIZE_BITS - bitsOfLastInteger))
                        // Reached only when newSize added a word, which receives the bits shifted
                        // out of the operand's top word.
                        index == size + newSize - 1 -> operand[index - newSize] ushr (Int.SIZE_BITS - bitsOfLastInteger)
                        else -> throw RuntimeException("Invalid case $index")

                    }
                }
            }
            return result
        }
    }
}

/**
 * Multiplies by one unsigned word, leaving each carry in the next result slot; [0xFFFFFFFF] times
 * 2 gives [0xFFFFFFFE, 1].
 */
internal fun multiplyWord(
    word: Int,
    first: IntArray,
): IntArray {
    val result: IntArray = IntArray(first.size + 1)
    var index = 0

    while (index < first.size) {
        val mult = first[index].toLong().and(0xFFFFFFFFL) * word.toLong().and(0xFFFFFFFFL)
        // Adds the carry stored by the previous step to the product's low word. This local shadows
        // the parameter for the rest of the loop body.
        val first = result[index].toLong().and(0xFFFFFFFFL) + mult.and(0xFFFFFFFFL).toInt().toLong().and(0xFFFFFFFFL)
        result[index] = (first and 0xFFFFFFFFL).toInt()
        // The high word of a 32-by-32 product is at most 0xFFFFFFFE, so adding the carry still
        // fits in one word.
        result[++index] = (mult ushr Int.SIZE_BITS).toInt() + (first ushr Int.SIZE_BITS).toInt()
    }

    return stripLeadingZeros(result)

}
