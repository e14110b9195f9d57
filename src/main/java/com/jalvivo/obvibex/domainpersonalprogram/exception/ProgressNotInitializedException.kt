package com.jalvivo.obvibex.domainpersonalprogram.exception

/**
 * Exception thrown when user has no progress information on server, need to be initialized
 */
data object ProgressNotInitializedException : Exception("User has no progress information on server, need to be initialized")
