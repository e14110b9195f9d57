package app.network7

/**
 * The release build's collector beside [PassthroughInterceptor]: it records nothing (written from
 * its caller, ChuckerInterceptorFactory, which creates it and drops it).
 */
class ChuckerCollector
