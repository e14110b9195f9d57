package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The cycle profile has not been created yet (404/412). */
class DalnoLorProfileShouldBeInitializedException : Exception()
