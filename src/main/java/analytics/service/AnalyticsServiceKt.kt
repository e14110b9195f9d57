/*
 * Resolves the AnalyticsService from FirebaseAppHelper's instance anew each time this extension
 * property is read.
 */
package analytics.service

import singleton.FirebaseAppHelper
import singleton.SingletonHolder

inline val SingletonHolder.analyticsService: AnalyticsService
    get() = FirebaseAppHelper.getInstance().get(AnalyticsService::class.java)
