/*
 * Wraps Android TextToSpeech so callers can speak text before the engine has finished starting up.
 * While the engine is not ready, speak queues the text and creates the engine if none exists.
 * initListener then marks it ready, applies the locale, attaches progressListener and replays the
 * queue. progressListener requests audio focus when an utterance starts, gives focus up when it
 * ends or fails, and counts starts and errors. shutdown waits while the engine is speaking by
 * setting shutdownPending, which the progress callbacks then act on.
 */
package voiceover

import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.audio.AudioFocusController
import com.jalvivo.obvibex.media.audio.AudioFocusMode
import java.util.Locale
import java.util.UUID
import logging.Logger2

class TtsController(
    private val context: Context,
    private val audioFocusManager: AudioFocusController,
) {

    /**
     * Set only by initListener after a successful init and locale change; cleared by shutdown or
     * by a failed locale change.
     */
    var ready: Boolean = false
    var shutdownPending = false
    var errorCount = 0
    var startCount = 0
    var locale: Locale = Locale.getDefault()
    /**
     * Each text is paired with its addToQueue flag and kept in call order until the engine is
     * ready.
     */
    private val pendingUtterances: MutableList<Pair<String, Boolean>> = mutableListOf()
    private var tts: TextToSpeech? = null
    /**
     * Holds every language tag passed to applyLocale while ready, including tags that setLanguage
     * then rejects.
     */
    var supportedLanguages = setOf<String>()

    fun applyLocale(locale: Locale): Boolean {
        // Returns false without touching the engine before init completes; the locale field still
        // takes effect then, because initListener passes it here once ready.
        if (tts == null || !ready) return false
        supportedLanguages = supportedLanguages + locale.toLanguageTag()
        return when (tts?.setLanguage(locale)) {
            TextToSpeech.LANG_MISSING_DATA -> {
                Logger2.error("TextToSpeech language data is missing for $locale")
                false
            }
            TextToSpeech.LANG_NOT_SUPPORTED -> {
                Logger2.error("TextToSpeech language not supported for $locale")
                false
            }
            else -> true
        }
    }

    fun shutdown() {
        // If an utterance is playing, this only sets the flag; onDone or onError calls shutdown
        // again once it finishes.
        if (tts?.isSpeaking == true) {
            shutdownPending = true
        } else {
            tts?.shutdown()
            tts = null
            ready = false
            shutdownPending = false
            pendingUtterances.clear()
        }
    }

    /**
     * QUEUE_FLUSH drops anything queued or playing before this text, while QUEUE_ADD plays it
     * after them.
     */
    fun speak(text: String, addToQueue: Boolean) {
        if (ready) {
            tts?.speak(
                text,
                if (addToQueue) TextToSpeech.QUEUE_ADD else TextToSpeech.QUEUE_FLUSH,
                null,
                UUID.randomUUID().toString()
            )
        } else {
            pendingUtterances.add(text to addToQueue)
            // A non-null engine means init is already under way, so the text is only queued; after
            // shutdown the engine is null and is built again here.
            if (tts == null) {
                tts = TextToSpeech(context.applicationContext, initListener)
            }
        }
    }

    private val initListener = TextToSpeech.OnInitListener { status ->
        if (status != TextToSpeech.ERROR) {
            // Set before applyLocale because that method returns false unless ready.
            ready = true
            val localizedForChange = applyLocale(locale)
            if (!localizedForChange) {
                ready = false
                return@OnInitListener
            }
            // Attached before the queue is replayed so the replayed utterances are counted and
            // take audio focus.
            tts?.setOnUtteranceProgressListener(progressListener)
            // speak runs with ready set to true here, so each queued text goes straight to the
            // engine in its original order and with its own flush or append mode.
            pendingUtterances.forEach { (text, append) ->
                speak(text, append)
            }
            pendingUtterances.clear()
        } else {
            Logger2.error("TextToSpeech initialization failed")
        }
    }

    private val progressListener = object : UtteranceProgressListener() {

        override fun onDone(utteranceId: String) {
            audioFocusManager.abandonFocus()
            if (shutdownPending) {
                shutdown()
            }
        }

        override fun onError(utteranceId: String) {
            // Errors are handled by the overload that receives an error code
        }

        override fun onStart(utteranceId: String) {
            startCount++
            audioFocusManager.requestFocus(AudioFocusMode.GainTransientMayDuck)
        }

        override fun onError(utteranceId: String, errorCode: Int) {
            errorCount++
            audioFocusManager.abandonFocus()
            if (shutdownPending) {
                shutdown()
            }

            val errorMessage = when (errorCode) {
                TextToSpeech.ERROR_NETWORK -> "Network error"
                TextToSpeech.ERROR_NETWORK_TIMEOUT -> "Network timeout error"
                TextToSpeech.ERROR_INVALID_REQUEST -> "Invalid request error"
                TextToSpeech.ERROR_SERVICE -> "Service error"
                TextToSpeech.ERROR_OUTPUT -> "Output error"
                TextToSpeech.ERROR_SYNTHESIS -> "Synthesis error"
                TextToSpeech.ERROR_NOT_INSTALLED_YET -> "Not installed yet error"
                else -> "Unknown error"
            }

            Logger2.error("TextToSpeech failed with $errorMessage. Locale: $locale")
        }
    }

    init {
        // Created after the listeners so the init callback can use them
        tts = TextToSpeech(context.applicationContext, initListener)
    }
}
