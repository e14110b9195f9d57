/*
 * Helpers for estimating pointer velocity. computeVelocity folds sample pairs into a signed
 * energy-like sum, and fitPolynomial solves a least-squares fit into an output array the caller
 * supplies. addMovement feeds a PointerInputChange, with its historical entries, into the tracker
 * of a PointerTrackerHolder. setDataPoint keeps one reusable DataPointAtTime per pointer slot. The
 * object itself holds no state; all state lives in the arrays and holders passed in.
 */
package app.pointer2

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import geometry3.PackedOffset
import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt
import util.Preconditions
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

object VelocityMath {

    // Accumulates kinetic energy over the samples and converts it back to a velocity.
    fun computeVelocity(
        xs: FloatArray,
        ys: FloatArray,
        count: Int,
        negate: Boolean
    ): Float {
        // Walks sample pairs from the newest index backwards and skips pairs with equal ys, so the
        // division never divides by zero. For example, xs=[0,20], ys=[0,10] and count 2 give value
        // 2 and energy 2*2=4, which is halved to 2; sqrt(2*2) then returns 2, the plain slope.
        // count must be at least 1, and a count of 1 returns 0.
        var velocity = 0f
        var previousY = ys[count - 1]
        for (i in count - 1 downTo 1) {
            val currentY = ys[i - 1]
            if (previousY != currentY) {
                val delta = if (negate) -xs[i - 1] else xs[i] - xs[i - 1]
                val denominator = previousY - currentY
                val value = delta / denominator
                val sign = sign(velocity)
                val adjusted = value - sign * sqrt(2 * abs(velocity))
                velocity += abs(value) * adjusted
                // Only the newest pair is halved, and this happens before any older pair adds to
                // the sum.
                if (i == count - 1) velocity *= 0.5f
            }
            previousY = currentY
        }
        return sign(velocity) * sqrt(2 * abs(velocity))
    }

    fun setDataPoint(
        pointType: Array<DataPointAtTime?>,
        pointerId: Int,
        time: Long,
        y: Float
    ) {
        // pointerId must be a valid index into pointType. An empty slot gets a new object, and an
        // existing object is overwritten in place.
        val point = pointType[pointerId]
        if (point == null) {
            pointType[pointerId] = DataPointAtTime(time, y)
        } else {
            point.time = time
            point.dataPoint = y
        }
    }

    fun addMovement(
        holder: PointerTrackerHolder,
        event: PointerInputChange,
        positionOffset: Long
    ) {
        val tracker = holder.tracker
        val isDownEvent = event.changedToDownIgnoreConsumed()
        val time = event.b
        if (isDownEvent) tracker.c()
        if (!event.changedToUpIgnoreConsumed()) {
            // Historical entries go in before the current one, and each position is shifted by
            // positionOffset.
            val historical = event.k ?: emptyList()
            for (i in historical.indices) {
                val point = historical[i] as HistoricalChange
                tracker.a(point.a, PackedOffset.offsetBy(point.c, positionOffset))
            }
            tracker.a(time, PackedOffset.offsetBy(event.l, positionOffset))
        }
        // Reset when the pointer goes up more than 40 ms after the previous event.
        if (event.changedToUpIgnoreConsumed() && time - tracker.c > 40L) {
            tracker.c()
        }
        // This assignment comes after the up check above, so that check compares against the time
        // stored by the previous call.
        tracker.c = time
    }

    fun dotProduct(a: FloatArray, b: FloatArray): Float {
        var sum = 0f
        // b must be at least as long as a.
        for (i in a.indices) sum += a[i] * b[i]
        return sum
    }

    // Least-squares polynomial fit (degree at most 2) using Gram-Schmidt QR decomposition.
    fun fitPolynomial(
        xs: FloatArray,
        ys: FloatArray,
        count: Int,
        output: FloatArray
    ) {
        if (count == 0) Preconditions.fail("At least one point must be provided")
        // The degree follows the point count: 1 point fits a constant, 2 points fit a line, and 3
        // or more fit a quadratic.
        val degree = minOf(2, count - 1)
        val matrixSize = degree + 1
        val vandermonde = Array(matrixSize) { FloatArray(count) }
        for (col in 0 until count) {
            vandermonde[0][col] = 1f
            for (row in 1..degree) {
                vandermonde[row][col] = vandermonde[row - 1][col] * xs[col]
            }
        }
        // basis holds the orthonormalised rows and coefficients holds the upper-triangular factor,
        // so the fit reduces to back substitution.
        val basis = Array(matrixSize) { FloatArray(count) }
        val coefficients = Array(matrixSize) { FloatArray(matrixSize) }
        for (row in 0..degree) {
            System.arraycopy(vandermonde[row], 0, basis[row], 0, count)
            for (previous in 0 until row) {
                val projection = dotProduct(basis[row], basis[previous])
                for (col in 0 until count) {
                    basis[row][col] -= basis[previous][col] * projection
                }
            }
            var norm = sqrt(dotProduct(basis[row], basis[row]))
            // Nearly dependent xs, such as all equal values, have no unique fit and are
            // rejected.
            if (norm < 1e-6f) Preconditions.fail("Vectors are linearly dependent or zero so no solution")
            val reciprocal = 1f / norm
            for (col in 0 until count) basis[row][col] *= reciprocal
            for (col in 0..degree) {
                coefficients[row][col] = when {
                    col < row -> 0f
                    else -> dotProduct(basis[row], vandermonde[col])
                }
            }
        }
        // Back substitution runs from the highest degree down, and output needs at least degree+1
        // slots. For example, xs=[0,1] and ys=[1,3] give output [1,2], which is 1+2x.
        for (row in degree downTo 0) {
            var value = dotProduct(basis[row], ys)
            for (col in degree downTo row + 1) {
                value -= coefficients[row][col] * output[col]
            }
            output[row] = value / coefficients[row][row]
        }
    }
}
