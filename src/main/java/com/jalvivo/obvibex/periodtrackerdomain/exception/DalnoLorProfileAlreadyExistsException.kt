package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The cycle profile exists already (409). */
class DalnoLorProfileAlreadyExistsException : Exception()
