package com.jalvivo.obvibex.periodtrackerdomain.exception

/** A failure while building the insights. */
class InsightsException : Exception()
