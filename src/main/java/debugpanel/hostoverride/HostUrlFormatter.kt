package debugpanel.hostoverride

class EndpointHostMapper {

  // Strips the scheme and one trailing slash, then builds an https base URL;
  // the REST base URL keeps a trailing slash.
  fun toBaseUrl(host: String, isRestHost: Boolean): String {
    val normalizedHost = host.trim()
      .removePrefix("https://")
      .removePrefix("http://")
      .removeSuffix("/")
    return if (isRestHost) "https://$normalizedHost/" else "https://$normalizedHost"
  }
}
