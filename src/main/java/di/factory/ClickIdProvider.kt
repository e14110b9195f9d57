package di.factory

import java.util.UUID

/**
 * Gives the click id that links opened from the app carry (the utm click id parameter): a new random
 * id on each read, so every opened link is told apart.
 */
class ClickIdProvider {

    val clickID: String get() = getClickId()

    fun getClickId(): String = UUID.randomUUID().toString()
}
