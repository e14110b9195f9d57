/*
 * Wraps an Android Uri as a Source.Base subclass and keeps it in a public field.
 */
package app.uri

import android.net.Uri

class UriHolder(@JvmField val uri: Uri) : Source.Base()
