package app.foodscore3

import o4.n0_2

internal class SetIntSemantics(
    val value: Int,
) : (n0_2) -> Unit {

    /**
     * Each call writes value under foodScoreValueKey on the receiver.
     */
    override fun invoke(semanticsReceiver: n0_2) {
        semanticsReceiver.f(foodScoreValueKey, value)
    }
}
