package app.bracelet.search

import app.band.Period

/** The band's health data searches; the sleep search covers the week, as the sleep store's statistics do. */
class JwHealthDataSearchParamsProvider {
    fun sleep(): Period = Period.WEEK
}
