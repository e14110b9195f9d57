package utils

fun cbrtFit(x: Float): Float {
    var xFloatInt = x.toRawBits().toLong()
    // bias that turns the divided bits into an initial cube root guess
    val kb3m = 709952852
    xFloatInt = xFloatInt and 0x1ffffffff
    xFloatInt /= 3

    var y = Float.fromBits(xFloatInt.toInt() + kb3m)

    // 2 Newton-Raphson steps of y = y - (y - (x / (y*y))) / 3
    y = y - 0.333333333f * (y - (x / (y * y)))
    // Each step moves y a third of the way toward x / (y * y).
    y = y - 0.333333333f * (y - (x / (y * y)))

    return y
}


/**
 * t outside 0..1 extrapolates; a = 2, b = 6, t = 0.5 gives 4.
 */
fun lerpFloat(a: Float, b: Float, t: Float): Float {
    return a * (1 - t) + b * t
}

fun lerpInt(a: Int, b: Int, t: Float): Int {
    // a = 0, b = 10, t = 0.25 gives round(2.5) = 3.
    return a + Math.round((b - a).toDouble() * t).toInt()
}
