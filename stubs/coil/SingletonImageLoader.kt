// Stand-in for Coil's image pipeline as AsyncImage runs it (SingletonImageLoader, then RealImageLoader.execute): the
// application's loader, made once by its coil.ImageLoaderFactory (I1.g, ListeApp.a()); a File model is read as it is,
// an http(s) model from the loader's disk cache, else fetched with the loader's OkHttp client and kept in that cache;
// the bytes are decoded with BitmapFactory. A failure gives no image (Coil's error state).
package coil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.produceState
import disk.lru.DiskCache
import java.io.File
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object SingletonImageLoader {
    private val loaders = WeakHashMap<Context, I1.l_2>()

    /** The loader of [context]'s application (null when the application makes none). */
    @JvmStatic
    fun get(context: Context): I1.l_2? = synchronized(loaders) {
        val app = context.applicationContext ?: context
        loaders[app] ?: (app as? I1.g)?.a()?.also { loaders[app] = it }
    }

    /** The image of [model] once loaded in the background (null until then, or when it fails), for AsyncImage. */
    @JvmStatic
    fun remember(composer: Any?, context: Context, model: Any?): Bitmap? =
        produceState<Bitmap?>(composer, null, model) { value = withContext(Dispatchers.IO) { execute(context, model) } }.value

    @JvmStatic
    fun execute(context: Context, model: Any?): Bitmap? = try {
        val bytes = when (model) {
            is File -> model.readBytes()
            null -> null
            else -> model.toString().takeIf { it.startsWith("http") }?.let { fetch(get(context), it) }
        }
        bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    } catch (e: Exception) {
        null
    }

    private fun fetch(loader: I1.l_2?, url: String): ByteArray? {
        if (loader == null) return null
        val cache = loader.d.value as? DiskCache
        cache?.openSnapshot(url)?.use { return it.data.e().readBytes() }
        val client = loader.e.value as OkHttpClient
        val bytes = client.newCall(Request.Builder().url(url).build()).execute().use {
            if (!it.isSuccessful) return null
            it.body!!.bytes()
        }
        cache?.openEditor(url)?.let { editor ->
            try {
                editor.data.e().writeBytes(bytes)
                editor.commit()
            } catch (e: Exception) {
                editor.abort()
            }
        }
        return bytes
    }
}
