package com.jalvivo.obvibex.periodtrackerdomain.exception

/** No daily insight is stored for the day. */
class DailyInsightIsMissingException : Exception()
