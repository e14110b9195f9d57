/*
 * Sets up a download service whose onCreate must run in a fixed order: injection first, then the
 * notification channel, then registration in the map o keyed by this class. The first instance
 * builds a t.b entry holding the injected manager and an optional PlatformScheduler. Later
 * instances reuse that entry, and each one attaches itself as the entry's f.
 */
package com.jalvivo.obvibex.videos.repository.store.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Handler

import com.jalvivo.obvibex.videos.R
import com.google.android.exoplayer2.scheduler.PlatformScheduler

import e.k.a.c.g1.q
import e.k.a.c.g1.t
import e.k.a.c.l1.f
import e.k.a.c.n1.c0
import e.k.d.p.e_2

import javax.inject.Inject

class VideosDownloaderService : t(
    101,
    1000,
    "weightloss_video_download_channel",
    R.string.notification_channel_videos_downloader,
    0
) {

    @Inject
    lateinit var videosDownloadManager: q

    private lateinit var notificationHelper: f

    override fun onCreate() {
        // Runs before anything reads videosDownloadManager, which is lateinit and would throw if
        // read while still unset.
        e_2.a(this)

        // Without a channel id from g, no channel is created.
        g?.let { channelId ->
            val channelNameResourceId = h_3
            val channelDescriptionResourceId = i
            if (c0.a_4 >= Build.VERSION_CODES.O) {
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                val notificationChannel = NotificationChannel(
                    channelId,
                    getString(channelNameResourceId),
                    NotificationManager.IMPORTANCE_LOW
                )
                // A zero resource id means no description is set.
                if (channelDescriptionResourceId != 0) {
                    notificationChannel.description = getString(channelDescriptionResourceId)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }

        // Reuses the helper registered for this service class, or creates and registers a new one
        var downloaderInfo: t.b? = o[VideosDownloaderService::class.java]
        if (downloaderInfo == null) {
            // The scheduler exists only when the inherited f is non-null. Whether it exists is
            // also passed as the flag to t.b.
            val scheduler: PlatformScheduler? =
                if (f != null) PlatformScheduler(this, JOB_ID) else null
            j = videosDownloadManager.apply {
                a(false)
            }
            downloaderInfo =
                t.b(
                    applicationContext, j,
                    scheduler != null,
                    scheduler, VideosDownloaderService::class.java, null
                )
            o[VideosDownloaderService::class.java] = downloaderInfo
        } else {
            j = downloaderInfo.b
        }

        // Passes whether the entry has no attached service yet to y0.c0.t.b, before this instance
        // takes that slot.
        y0.c0.t.b(downloaderInfo.f == null)
        downloaderInfo.f = this
        if (downloaderInfo.b.h) {
            // Posted to the front of the current thread's queue, so it runs after onCreate returns
            // but before other pending messages.
            Handler().postAtFrontOfQueue { downloaderInfo.a(this) }
        }

        notificationHelper = f(applicationContext, "weightloss_video_download_channel")
    }

    companion object {
        private const val JOB_ID = 142
    }
}
