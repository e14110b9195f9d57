package app.sql

import androidx.room.util.appendPlaceholders

/**
 * Completes a statement whose IN list takes one placeholder per argument: the placeholders, then
 * the closing text. The label names the built text in error messages only.
 */
object SqlInClause {
    fun build(args: Collection<*>, builder: StringBuilder, suffix: String, label: String): String {
        appendPlaceholders(builder, args.size)
        builder.append(suffix)
        return builder.toString()
    }
}
