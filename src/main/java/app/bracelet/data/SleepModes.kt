package app.bracelet.data

import com.jalvivo.obvibex.domainbracelets.model.SleepMode

/** The band's sleep type code as a sleep mode (1 light, 2 deep, 3 awake, as BraceletsDataMapper.toSleepData writes them); other codes give null. */
operator fun SleepMapper.invoke(mode: Int): SleepMode? = when (mode) {
    1 -> SleepMode.LIGHT
    2 -> SleepMode.DEEP
    3 -> SleepMode.AWAKE
    else -> null
}
