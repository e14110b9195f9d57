package featureflags.remote

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.init.providers.ConfigValue
import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel
import java.util.Locale

//MARK: - Entry mapper
internal val entryMapper: (Pair<String, ConfigValue.BooleanConfig>) -> FeatureFlagModel? =
    { (featureName, config) ->
        FeatureFlagModel(
            featureName,
            null,
            !config.config, // reverse value for Remote Config
            null,
            null,
            null,
        )
    }

//MARK: - Process text activities
internal val processTextActivitiesProvider: (Context) -> List<ResolveInfo> = { context ->
    context.packageManager
        .queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
        .filter { info ->
            // Own activities are always kept; others must be exported and their permission granted.
            context.packageName == info.activityInfo.packageName ||
                (info.activityInfo.exported &&
                    info.activityInfo.permission.let {
                        // A null permission means none is required, so the activity is kept.
                        // Otherwise this app must already hold the permission, or the activity
                        // could not be started.
                        it == null || context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
                    })
        }
}

//MARK: - Underscore segment
internal val underscoreSegmentToUpperCase: (MatchResult) -> String = { matchResult ->
    matchResult.value.replace("_", "").uppercase(Locale.ROOT)
}
