/*
 * Wraps an InstalledAppsInfoProvider in a public read-only property and adds no behaviour of its
 * own.
 */
package app.di.factories8

import installedapps.InstalledAppsInfoProvider

class InstalledAppsHolder(
    val installedAppsInfoProvider: InstalledAppsInfoProvider
)
