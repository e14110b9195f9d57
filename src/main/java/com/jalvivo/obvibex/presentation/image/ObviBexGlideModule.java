/*
 * Registers the app-wide Glide module; the empty subclass keeps every default Glide setting.
 */
package com.jalvivo.obvibex.presentation.image;

import com.bumptech.glide.module.AppGlideModule;

public final class ObviBexGlideModule extends AppGlideModule {}
