/*
 * Maps a request's method and endpoint to a readable failure title; the pair must match exactly,
 * so POST to any unlisted path gives "Failed Request".
 */
package analytics.events2

fun ServerRequest.describeFailure(): String = when (method to endpoint) {
    "GET" to "/v5/user/email" -> "Get Email By Hash Failed"
    "POST" to "/api/weightloss/v6/user/account/email/signin" -> "Login Failed"
    "POST" to "/api/weightloss/v6/user/account/email/signup" -> "Registration Failed"
    "GET" to "v5/access/map" -> "Web Tags Retrieval Failed"
    "GET" to "/v5/user" -> "Get User Failed"
    else -> "Failed Request"
}
