/*
 * Wraps a single Record, exposed as appInfoProvider, and adds no behavior.
 */
package app.bracelets.notifications

import app.appinfo.Record

class AppInfoHolder(
    val appInfoProvider: Record,
)
