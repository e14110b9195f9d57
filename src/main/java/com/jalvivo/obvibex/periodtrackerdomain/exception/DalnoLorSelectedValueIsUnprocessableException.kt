package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The server rejected the selected value (422). */
class DalnoLorSelectedValueIsUnprocessableException : Exception()
