package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The daily insight could not be read. */
class DailyInsightReadException : Exception()
