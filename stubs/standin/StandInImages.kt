/*
 * Stand-in for the image host the app loads its pictures from (toEmoneyImageURL), which can't be
 * reached here: while emoneyagent.baseUrl points the app at the stand-in server, Glide fetches those
 * pictures from that server (StandInServer.image) instead. Glide finds this module by its meta-data
 * in the manifest; without the property it changes nothing.
 */
package standin

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.GlideModule
import com.jalrolix.vtt.vn.emoneyagent.util.extension.toEmoneyImageURL
import java.io.InputStream

class StandInImages : GlideModule {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val server = System.getProperty(StandInServer.BASE_URL_PROPERTY)?.removeSuffix("v2/") ?: return
        val host = "".toEmoneyImageURL().removeSuffix("mg")
        registry.prepend(String::class.java, InputStream::class.java, object : ModelLoaderFactory<String, InputStream> {
            override fun build(loaders: MultiModelLoaderFactory) = object : ModelLoader<String, InputStream> {
                val http = loaders.build(GlideUrl::class.java, InputStream::class.java)
                override fun handles(url: String) = url.startsWith(host)
                override fun buildLoadData(url: String, width: Int, height: Int, options: Options) =
                    http.buildLoadData(GlideUrl(server + url.removePrefix(host)), width, height, options)
            }
            override fun teardown() {}
        })
    }
}
