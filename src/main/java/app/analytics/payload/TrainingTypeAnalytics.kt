package app.analytics.payload

import com.jalvivo.obvibex.domaintrainings.models.TrainingType

/** The training type as analytics events send it: its name ("fitness", "gym", "running", "walking"). */
internal fun TrainingType.analyticsValue(): String = name

/** The same value under the name the workout analytics read it by. */
internal val TrainingType.analyticsName: String get() = analyticsValue()
