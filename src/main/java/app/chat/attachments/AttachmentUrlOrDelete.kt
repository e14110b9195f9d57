/*
 * Acts as a one-argument function whose meaning depends on mode, returning a URL string or Unit.
 */
package app.chat.attachments

import android.net.Uri
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import io.getstream.chat.android.models.Attachment

// Mode 0 resolves an attachment's URL; any other mode clears the WorkoutPreviews table.
class AttachmentUrlOrDelete(val mode: Int) : Function1<Any?, Any?> {
  public override operator fun invoke(p0: Any?): Any? = when (this.mode) {
    0 -> {
      // The casts throw if the argument is not of the type the mode expects.
      val attachment: Attachment = (p0 as Attachment)
      // Prefers assetUrl. Otherwise it uses the local upload file as a file URI, and returns null
      // if neither is set.
      attachment.assetUrl ?: attachment.upload?.let {
        Uri.fromFile(it)?.toString()
      }
    }
    else -> {
      val connection: SQLiteConnection = (p0 as SQLiteConnection)
      val _stmt: SQLiteStatement = connection.prepare("DELETE FROM WorkoutPreviews")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
      Unit
    }
  }
}
