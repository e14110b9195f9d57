package soundsettings

import kotlinx.coroutines.CoroutineScope

/** The job HelpScreenLambda's kind 0 launches: runs the switch's callback. */
class SoundSettingsNinthCallbackJob(private val callback: ChallengeDayRepository.Callback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke()
    }
}
