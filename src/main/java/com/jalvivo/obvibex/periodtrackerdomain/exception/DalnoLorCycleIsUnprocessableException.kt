package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The server rejected the cycle's dates (422). */
class DalnoLorCycleIsUnprocessableException : Exception()
