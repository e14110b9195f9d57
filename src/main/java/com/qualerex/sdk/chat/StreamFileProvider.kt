/*
 * Subclasses AndroidX FileProvider with no overrides, so it inherits all of its behavior
 * unchanged.
 */
package com.qualerex.sdk.chat

import androidx.core.content.FileProvider

class StreamFileProvider : FileProvider()
