/*
 * Wraps a CurlConfig; the interceptor reads it on every request.
 */
package curl.logging

class CurlConfigHolder(val configuration: CurlConfig)
