/*
 * Finds installed music players by asking the package manager in three ways. It queries media
 * browser services limited to a fixed set of package names, activities in the music app category,
 * and activities that view audio content. The results are merged into one map keyed by package
 * name, so an app matched by several queries appears only once, and its latest match replaces
 * earlier ones. The companion holds the store apps offered as suggestions and the package set used
 * to filter services. Each intent is built fresh every time its property is read.
 */
package soundsettings

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.service.media.MediaBrowserService
import app.workout.model.StorePackage
import com.jalvivo.workoutme.R

class SuggestedMusicApps(
    internal val context: Context,
) {

    /**
     * Service matches are added first, so an activity match for the same package replaces the
     * service entry. Results without applicationInfo are skipped, and if all three queries find
     * nothing, the map is empty.
     */
    fun findMusicApps(): Map<String, ApplicationInfo> = buildMap {
        findMusicServices(
            musicServiceIntent
        ).forEach { info ->
            info.serviceInfo?.applicationInfo?.let { put(it.packageName, it) }
        }
        findMusicApps(
            musicAppIntent
        ).forEach { info ->
            info.activityInfo?.applicationInfo?.let { put(it.packageName, it) }
        }
        findMusicApps(
            musicViewIntent
        ).forEach { info ->
            info.activityInfo?.applicationInfo?.let { put(it.packageName, it) }
        }
    }

    // Only media browser services of known music players are taken into account.
    private fun findMusicServices(intent: Intent): List<ResolveInfo> {
        // MATCH_ALL asks for every matching component, not only default ones. A result with no
        // serviceInfo fails the filter, since null is never in the package set.
        return context.packageManager.queryIntentServices(
            intent,
            PackageManager.MATCH_ALL
        ).filter { info ->
            info.serviceInfo?.packageName in musicPackages
        }
    }

    /**
     * Activity matches are returned unfiltered, unlike service matches, and this overload takes
     * the intent to query.
     */
    private fun findMusicApps(intent: Intent): List<ResolveInfo> {
        return context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_ALL
        )
    }

    private val musicServiceIntent: Intent
        get() = Intent(MediaBrowserService.SERVICE_INTERFACE)

    private val musicAppIntent: Intent
        get() = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_MUSIC)

    /**
     * This matches any app that can view content of any audio MIME type.
     */
    private val musicViewIntent: Intent
        get() = Intent(Intent.ACTION_VIEW).setType("audio/*")

    companion object {

        // These are the five store apps offered as suggestions, each with its name and icon
        // resources, kept in this order.
        val musicApps = listOf(
            MusicAppInfo.Known(
                app = StorePackage.SpotifyPackage,
                appNameResId = R.string.music_app_spotify,
                iconResId = R.drawable.ic_spotify
            ),
            MusicAppInfo.Known(
                app = StorePackage.YoutubeMusicPackage,
                appNameResId = R.string.music_app_youtube_music,
                iconResId = R.drawable.ic_youtube_music
            ),
            MusicAppInfo.Known(
                app = StorePackage.AppleMusicPackage,
                appNameResId = R.string.music_app_apple_music,
                iconResId = R.drawable.ic_apple_music
            ),
            MusicAppInfo.Known(
                app = StorePackage.SoundCloudPackage,
                appNameResId = R.string.music_app_sound_cloud,
                iconResId = R.drawable.ic_sound_cloud
            ),
            MusicAppInfo.Known(
                app = StorePackage.DeezerPackage,
                appNameResId = R.string.music_app_deezer,
                iconResId = R.drawable.ic_deezer
            ),
        )

        // This set only filters media browser services; activity matches never consult it.
        val musicPackages = setOf(
            "code.name.monkey.retromusic",
            "com.Project100Pi.themusicplayer",
            "com.amazon.mp3",
            "com.anghami",
            "com.apple.android.music",
            "com.aspiro.tidal",
            "com.audiomack",
            "com.bandcamp.android",
            "com.bsbportal.music",
            "com.clearchannel.iheartradio.controller",
            "com.extreamsd.usbaudioplayerpro",
            "com.fiio.music",
            "com.idagio.app",
            "com.jetappfactory.jetaudio",
            "com.jio.media.jiobeats",
            "com.jio.media.jiobeats.lite",
            "com.jrtstudio.AnotherMusicPlayer",
            "com.maxmpz.audioplayer",
            "com.miui.player",
            "com.mixcloud.player",
            "com.n7mobile.nplayer",
            "com.pandora.android",
            "com.qobuz.music",
            "com.rhmsoft.omnia",
            "com.rhmsoft.pulsar",
            "com.sec.android.app.music",
            "com.simplecityapps.shuttle",
            "com.sirius",
            "com.sonyericsson.music",
            "com.soundcloud.android",
            "com.tbig.playerpro",
            "com.tbig.playerprotrial",
            "de.radio.android",
            "de.radio.android.prime",
            "deezer.android.app",
            "io.stellio.music",
            "jp.linecorp.linemusic.android",
            "tunein.player",
            "tv.plex.labs.plexamp"
        )

    }

}
