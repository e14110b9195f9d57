package ranges

/**
 * A closed range of floats, both ends included, as the BMI graph's segments use it (`FloatRange(18.5f, 25f)`, its
 * start, end and `contains`, equal when both ends are equal). Written from its callers alone.
 */
data class FloatRange(
    override val start: Float,
    override val endInclusive: Float,
) : ClosedFloatingPointRange<Float> {
    override fun lessThanOrEquals(a: Float, b: Float): Boolean = a <= b
}
