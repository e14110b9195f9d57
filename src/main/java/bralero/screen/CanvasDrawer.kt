package bralero.screen

internal class CanvasDrawer : Function1<t3.e_2, Unit> {
    override fun invoke(drawScope: t3.e_2) {
        // Square area whose side is the canvas width
        val width = Float.fromBits((drawScope.c() shr 32).toInt())
        // The same width bits fill both halves, so a 300f width gives 300f by 300f.
        drawScope.N0(
            r3.c0_2.k,
            (width.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32),
            t3.h_2.a
        )
    }
}
