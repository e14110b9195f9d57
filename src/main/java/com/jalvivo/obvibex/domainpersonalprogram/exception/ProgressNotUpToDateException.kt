package com.jalvivo.obvibex.domainpersonalprogram.exception

/**
 * Exception thrown when user has progress not up-to-date with server, need to fetch relevant version
 */
data object ProgressNotUpToDateException : Exception("User has progress not up-to-date with server, need to fetch relevant version")
