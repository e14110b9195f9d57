/*
 * Turns a screen tag and an optional bundle into a PendingIntent. If the bundle holds a "path"
 * string, the result is a plain ACTION_VIEW activity intent for that URI. Otherwise the tag picks
 * a DeepLinkDestination, and DeepLinkBuilder creates a navigation PendingIntent carrying "path"
 * and "source" arguments, with the caller's bundle laid over them.
 */
package deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import app.notification.PendingIntentFactory
import app.regex.DeepLinkBuilder
import com.jalvivo.obvibex.common.sources.PurchaseSource
import compat.BundleFactory

internal class DeepLinkIntentFactory(val resources: Resources) : PendingIntentFactory {
    override fun createIntent(context: Context, screenTag: String, bundle: Bundle?): PendingIntent {
        // A string "path" in the bundle takes priority over screenTag; the intent uses request
        // code 0 and FLAG_IMMUTABLE.
        bundle?.getString("path")?.let { path ->
            return PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(path)),
                PendingIntent.FLAG_IMMUTABLE
            )
        }
        val destination = when (screenTag) {
            DeepLinkDestination.DalnoLor.screenTag -> DeepLinkDestination.DalnoLor
            DeepLinkDestination.BriroRa.screenTag -> DeepLinkDestination.BriroRa
            DeepLinkDestination.Home.screenTag -> DeepLinkDestination.Home
            DeepLinkDestination.Fasting.screenTag -> DeepLinkDestination.Fasting
            DeepLinkDestination.PurchaseDiscount.screenTag -> DeepLinkDestination.PurchaseDiscount
            // Unknown screen tags fall back to the Home screen.
            else -> DeepLinkDestination.Home
        }
        // Only PurchaseDiscount gets LIMITED_OFFER; for example, tag "fasting" yields LAUNCH.
        val source = if (destination == DeepLinkDestination.PurchaseDiscount) {
            PurchaseSource.LIMITED_OFFER
        } else {
            PurchaseSource.LAUNCH
        }
        // "path" is the destination's label string, formatted with source as its argument.
        val arguments = BundleFactory.create(
            "path" to resources.getString(destination.labelResId, source),
            "source" to source,
        )
        // The caller's keys are copied last, so they replace same-named entries; for example, a
        // caller "source" overrides the computed one.
        bundle?.let { arguments.putAll(it) }

        return DeepLinkBuilder(context)
            .apply {
                setGraph()
                setDestination(destinationId = destination.navigationId)
                setArguments(arguments)
            }.createPendingIntent()
    }
}
