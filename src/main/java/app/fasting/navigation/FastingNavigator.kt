package app.fasting.navigation

/**
 * The fasting screens' moves that the fasting presenter asks for. No destination of the fasting
 * screens stands in the tree, so each move only has its form.
 */
class FastingNavigator {

    fun start() {
    }

    fun skip() {
    }

    fun pause() {
    }

    fun resume() {
    }

    fun retry() {
    }

    fun closeOnboarding() {
    }

    fun requestNotifications() {
    }

    fun fastStarted(fastHours: Int) {
    }

    fun fastEnded() {
    }
}
