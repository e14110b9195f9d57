package com.jalvivo.obvibex.periodtrackerdomain.exception

/** The server's answer carried no cycle id. */
class DalnoLorParsingFailedException : Exception()
