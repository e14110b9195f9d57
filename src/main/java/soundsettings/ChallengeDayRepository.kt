package soundsettings

/** Written from its one caller (HelpScreenLambda's kind 0, a switch's launch): only the callback type that kind casts its payload to. */
class ChallengeDayRepository {
    /** What the switch runs when it is toggled. */
    fun interface Callback {
        suspend fun invoke()
    }
}
