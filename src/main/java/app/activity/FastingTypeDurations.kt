package app.activity

import com.jalvivo.obvibex.domainfastingmodel.FastingType
import java.time.Duration

/** The plan's fasting window, in the property form that the fasting reducer reads. */
val FastingType.fastDuration: Duration
    get() = getFastDuration()

/** The plan's eating window, in the property form that the fasting reducer reads. */
val FastingType.eatDuration: Duration
    get() = getEatDuration()
