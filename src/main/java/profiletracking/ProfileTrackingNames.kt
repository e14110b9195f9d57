package profiletracking

import app.analytics4.toAddWeightTapSourceName
import app.di2.getProfileSource
import com.jalvivo.obvibex.reduxcore.scale.utils.AddWeightTapSource

/** The profile's source name for analytics: the short profile's when true, the full profile's otherwise. */
fun Boolean.toProfileSourceName(): String = getProfileSource(this)

/** Where a weight was added from, as its analytics source: the source's name in lower case. */
fun AddWeightTapSource.toAnalyticsSource(): String = name.lowercase()

/** The screen a weight was added on, as analytics names it. */
fun AddWeightTapSource.toAnalyticsScreen(): String = toAddWeightTapSourceName()
