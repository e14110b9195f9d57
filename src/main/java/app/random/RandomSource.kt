package app.random

import java.util.Random

/**
 * The one random number generator the mocked network behaviour draws its failures from
 * (written from its caller).
 */
object RandomSource {
    val random: Random = Random()
}
