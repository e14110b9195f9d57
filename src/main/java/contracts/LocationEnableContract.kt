package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import app.cache.state.IntentSenderParams

/**
 * Launches the location settings resolution that LocationSettingsChecker hands over as
 * [IntentSenderParams] (the welcome bracelets screen's location launcher) and returns its
 * [ActivityResult]: the system's intent-sender contract over the request built from the params.
 * Written from its callers alone.
 */
class LocationEnableContract : ActivityResultContract<IntentSenderParams, ActivityResult>() {
    private val delegate = ActivityResultContracts.StartIntentSenderForResult()

    override fun createIntent(context: Context, input: IntentSenderParams): Intent =
        delegate.createIntent(
            context,
            IntentSenderRequest.Builder(input.sender)
                .setFillInIntent(input.fillIntent)
                .setFlags(input.flagsValues, input.flagsMask)
                .build(),
        )

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult = delegate.parseResult(resultCode, intent)
}
