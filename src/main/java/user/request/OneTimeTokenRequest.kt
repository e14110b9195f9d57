/*
 * Wraps a token string as an inline value class, usually represented by the bare string at
 * runtime.
 */
package user.request

@JvmInline
value class OneTimeTokenRequest(
    val token: String,
)
