/*
 * Starts Samsung's casting screen and checks whether that screen exists on the device, using an
 * explicit component name.
 */
package screensharing

import android.content.ComponentName
import android.content.Intent
import app.context.providers.PackageManagerHolder
import com.jalvivo.obvibex.reduxcore.devicesettings.ScreenSharingType

internal class SamsungScreenSharingRepository(private val samsungScreenSharingProvider: PackageManagerHolder) : ScreenSharingRepository {
    override fun setType(type: ScreenSharingType) {
        when (type) {
            // No other type has a branch here, so any other value starts nothing.
            ScreenSharingType.SAMSUNG_SMART_VIEW ->
                Intent(Intent.ACTION_MAIN).setComponent(
                    ComponentName(
                        "com.samsung.android.smartmirroring",
                        "com.samsung.android.smartmirroring.CastingActivity"
                    ),
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).let {
                    // FLAG_ACTIVITY_NEW_TASK is needed because this context may not be an
                    // Activity.
                    samsungScreenSharingProvider.context.startActivity(it)
                }
        }
    }

    override fun getType(): ScreenSharingType? {
        val intent = Intent(Intent.ACTION_MAIN).setComponent(
            ComponentName(
                "com.samsung.android.smartmirroring",
                "com.samsung.android.smartmirroring.CastingActivity"
            )
        )

        // Lists the activities that resolve this explicit intent.
        val list = samsungScreenSharingProvider.packageManager.queryIntentActivities(intent, 0)

        // A non-empty result means the casting activity is present, so Smart View is reported;
        // otherwise null.
        if(list.isNotEmpty()){ return ScreenSharingType.SAMSUNG_SMART_VIEW }

        return null
    }
}
