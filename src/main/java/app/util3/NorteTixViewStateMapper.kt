/*
 * Works with 4×4 matrices stored as 16-entry float arrays. The companion builds, resets, rotates,
 * translates and multiplies them in place, and maps 2D points and rectangles through them with a
 * perspective divide. A point travels as one Long holding the raw float bits of x in the high 32
 * bits and y in the low 32. Each companion function that takes an array does nothing, or returns
 * its input, when an array has fewer than 16 entries. The class itself only wraps an array for
 * equality, hashing and printing.
 */
package app.util3

import androidx.compose.ui.geometry.MutableRect
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class NorteTixViewStateMapper(private val values: FloatArray) {

    // Compares the backing arrays by reference
    override fun equals(other: Any?): Boolean = other is NorteTixViewStateMapper &&
            this.values == other.values

    /**
     * Hashes the array's contents, while equals above compares references.
     */
    override fun hashCode(): Int = values.contentHashCode()

    /**
     * Prints entries 0 to 15 in index order as four lines of four. An array shorter than 16
     * entries throws here, because there is no size check.
     */
    override fun toString(): String {
        return """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimMargin()
    }

    companion object {
        /**
         * Returns a new array on each call, so callers may mutate it freely.
         */
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
        )

        fun setIdentity(m: FloatArray) {
            if (m.size < 16) return
            m[0] = 1f; m[1] = 0f; m[2] = 0f; m[3] = 0f
            m[4] = 0f; m[5] = 1f; m[6] = 0f; m[7] = 0f
            m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f
            m[12] = 0f; m[13] = 0f; m[14] = 0f; m[15] = 1f
        }

        /**
         * Maps a packed point through m using only entries 0, 1, 3, 4, 5, 7, 12, 13 and 15, since
         * z is taken as 0. For example, with identity plus m[12] = 10, the point (3, 4) gives w =
         * 1, newX = 13 and newY = 4.
         */
        fun projectPoint(input: Long, m: FloatArray): Long {
            if (m.size < 16) return input
            // x and y are packed as float bits in the high and low 32 bits
            val sx = input shr 32
            val ss = input and 0xffffffffL
            val x = Float.fromBits(sx.toInt())
            val y = Float.fromBits(ss.toInt())

            val m03 = m[3]
            val m07 = m[7]
            val m15 = m[15]

            // A non-finite perspective factor collapses the point to 0
            val oriw = (1f / (m03 * x + m07 * y + m15)).run { if (this.isFinite()) this else 0f }

            val m00 = m[0]
            val m01 = m[1]
            val m04 = m[4]
            val m05 = m[5]

            val m12 = m[12]
            val m13 = m[13]

            val newX = m00 * x + m04 * y + m12
            val newY = m01 * x + m05 * y + m13

            // toBits().toLong() sign-extends negative bit patterns, which is why y is masked to
            // its low 32 bits before being combined.
            val oriX = (newX * oriw).toBits().toLong()
            val oriY = (newY * oriw).toBits().toLong()

            return (oriX shl 32) or (oriY and 0xffffffffL)
        }

        /**
         * Replaces bounds with the axis-aligned box around its four transformed corners. For
         * example, with m[0] = -1, a box from x 0 to 2 maps to corners at 0 and -2, giving left -2
         * and right 0.
         */
        fun transformBounds(m: FloatArray, bounds: MutableRect) {
            if (m.size < 16) return

            val m00 = m[0]
            val m01 = m[1]
            val m03 = m[3]

            val m04 = m[4]
            val m05 = m[5]
            val m07 = m[7]

            val m12 = m[12]
            val m13 = m[13]
            val m15 = m[15]

            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom

            // Each edge product is computed once and shared by the two corners on that edge.
            val p03l = m03 * left
            val p03r = m03 * right
            val p07t = m07 * top
            val p07b = m07 * bottom

            val p00l = m00 * left
            val p00r = m00 * right
            val p01l = m01 * left
            val p01r = m01 * right

            val p04t = m04 * top
            val p04b = m04 * bottom
            val p05t = m05 * top
            val p05b = m05 * bottom

            // Each corner gets its own perspective factor, and a non-finite one becomes 0, as in
            // projectPoint.
            val origwTL = (1f / (p03l + p07t + m15)).run { if (this.isFinite()) this else 0f }
            val origwBL = (1f / (p03l + p07b + m15)).run { if (this.isFinite()) this else 0f }
            val origwTR = (1f / (p03r + p07t + m15)).run { if (this.isFinite()) this else 0f }
            val origwBR = (1f / (p03r + p07b + m15)).run { if (this.isFinite()) this else 0f }

            val origxTL = (p00l + p04t + m12) * origwTL
            val origxBL = (p00l + p04b + m12) * origwBL
            val origxTR = (p00r + p04t + m12) * origwTR
            val origxBR = (p00r + p04b + m12) * origwBR

            val origyTL = (p01l + p05t + m13) * origwTL
            val origyBL = (p01l + p05b + m13) * origwBL
            val origyTR = (p01r + p05t + m13) * origwTR
            val origyBR = (p01r + p05b + m13) * origwBR

            bounds.left = min(origxTL, min(origxBL, min(origxTR, origxBR)))
            bounds.top = min(origyTL, min(origyBL, min(origyTR, origyBR)))
            bounds.right = max(origxTL, max(origxBL, max(origxTR, origxBR)))
            bounds.bottom = max(origyTL, max(origyBL, max(origyTR, origyBR)))
        }

        /**
         * Only entries 0 to 7 change. The new 0 to 3 is cos times the old 0 to 3 plus sin times
         * the old 4 to 7, and the new 4 to 7 is cos times the old 4 to 7 minus sin times the old 0
         * to 3. On identity with angle 90, m[1] becomes 1 and m[4] becomes -1, so projectPoint
         * sends (1, 0) to about (0, 1).
         */
        fun rotateZ(angle: Float, m: FloatArray) {
            if (m.size < 16) return

            // degrees to radians
            val rad = angle * 0.017453292519943295
            val sin = sin(rad).toFloat()
            val cos = cos(rad).toFloat()

            // The old values are copied first because each new entry reads both groups, and
            // writing in place would otherwise mix new and old values.
            val prevm00 = m[0]
            val prevm01 = m[1]
            val prevm02 = m[2]
            val prevm03 = m[3]
            val prevm10 = m[4]
            val prevm11 = m[5]
            val prevm12 = m[6]
            val prevm13 = m[7]

            m[0] = (prevm10 * sin) + (prevm00 * cos)
            m[1] = (prevm11 * sin) + (prevm01 * cos)
            m[2] = (prevm12 * sin) + (prevm02 * cos)
            m[3] = (prevm13 * sin) + (prevm03 * cos)
            m[4] = (prevm10 * cos) + (prevm00 * -sin)
            m[5] = (prevm11 * cos) + (prevm01 * -sin)
            m[6] = (prevm12 * cos) + (prevm02 * -sin)
            m[7] = (prevm13 * cos) + (prevm03 * -sin)
        }

        /**
         * Adds px times entries 0 to 3 plus py times entries 4 to 7 to entries 12 to 15. On
         * identity, translate(5, 7) sets m[12] = 5 and m[13] = 7. The third group is scaled by 0,
         * so it contributes no z offset.
         */
        fun translate(px: Float, py: Float, m: FloatArray) {
            if (m.size < 16) return

            val m00 = m[0]
            val m01 = m[1]
            val m02 = m[2]
            val m03 = m[3]
            val m10 = m[4]
            val m11 = m[5]
            val m12 = m[6]
            val m13 = m[7]
            val m20 = m[8]
            val m21 = m[9]
            val m22 = m[10]
            val m23 = m[11]

            m[12] = (m00 * px) + (m10 * py) + (m20 * 0f) + m[12]
            m[13] = (m01 * px) + (m11 * py) + (m21 * 0f) + m[13]
            m[14] = (m02 * px) + (m12 * py) + (m22 * 0f) + m[14]
            m[15] = (m03 * px) + (m13 * py) + (m23 * 0f) + m[15]
        }

        /**
         * Overwrites m so that m[4i+j] is the sum over k of the old m[4i+k] times b[4k+j]. b is
         * left unchanged.
         */
        fun multiply(m: FloatArray, b: FloatArray) {
            if (m.size < 16 || b.size < 16) return

            // All 32 entries are read into locals before any write, so each result uses the
            // original values, even when m and b are the same array.
            val m00 = m[0]
            val m01 = m[1]
            val m02 = m[2]
            val m03 = m[3]
            val m10 = m[4]
            val m11 = m[5]
            val m12 = m[6]
            val m13 = m[7]
            val m20 = m[8]
            val m21 = m[9]
            val m22 = m[10]
            val m23 = m[11]
            val m30 = m[12]
            val m31 = m[13]
            val m32 = m[14]
            val m33 = m[15]

            val n00 = b[0]
            val n01 = b[1]
            val n02 = b[2]
            val n03 = b[3]
            val n10 = b[4]
            val n11 = b[5]
            val n12 = b[6]
            val n13 = b[7]
            val n20 = b[8]
            val n21 = b[9]
            val n22 = b[10]
            val n23 = b[11]
            val n30 = b[12]
            val n31 = b[13]
            val n32 = b[14]
            val n33 = b[15]

            m[0] = (m00 * n00) + (m01 * n10) + (m02 * n20) + (m03 * n30)
            m[1] = (m00 * n01) + (m01 * n11) + (m02 * n21) + (m03 * n31)
            m[2] = (m00 * n02) + (m01 * n12) + (m02 * n22) + (m03 * n32)
            m[3] = (m00 * n03) + (m01 * n13) + (m02 * n23) + (m03 * n33)
            m[4] = (m10 * n00) + (m11 * n10) + (m12 * n20) + (m13 * n30)
            m[5] = (m10 * n01) + (m11 * n11) + (m12 * n21) + (m13 * n31)
            m[6] = (m10 * n02) + (m11 * n12) + (m12 * n22) + (m13 * n32)
            m[7] = (m10 * n03) + (m11 * n13) + (m12 * n23) + (m13 * n33)
            m[8] = (m20 * n00) + (m21 * n10) + (m22 * n20) + (m23 * n30)
            m[9] = (m20 * n01) + (m21 * n11) + (m22 * n21) + (m23 * n31)
            m[10] = (m20 * n02) + (m21 * n12) + (m22 * n22) + (m23 * n32)
            m[11] = (m20 * n03) + (m21 * n13) + (m22 * n23) + (m23 * n33)
            m[12] = (m30 * n00) + (m31 * n10) + (m32 * n20) + (m33 * n30)
            m[13] = (m30 * n01) + (m31 * n11) + (m32 * n21) + (m33 * n31)
            m[14] = (m30 * n02) + (m31 * n12) + (m32 * n22) + (m33 * n32)
            m[15] = (m30 * n03) + (m31 * n13) + (m32 * n23) + (m33 * n33)
        }
    }

}
