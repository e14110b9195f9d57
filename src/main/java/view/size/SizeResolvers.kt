package view.size

/** Create a [SizeResolver] that always returns this [Size]. */
fun Size.toSizeResolver(): FixedSizeResolver = FixedSizeResolver(this)
