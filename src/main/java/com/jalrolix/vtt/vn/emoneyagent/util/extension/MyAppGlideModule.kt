package com.jalrolix.vtt.vn.emoneyagent.util.extension

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Empty module whose annotation makes Glide generate the app's generated API with default
 * settings.
 */
@GlideModule
class MyAppGlideModule : AppGlideModule() {
}
