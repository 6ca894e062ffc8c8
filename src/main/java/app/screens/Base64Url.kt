@file:JvmName("Base64Url")
@file:JvmMultifileClass

package app.screens

import android.content.Context
import android.content.Intent

// Helpers of the other-apps card (this part: opening an app or a link; the catalog icon is in CatalogEntry.kt).

/** Starts [intent] (another app, or a link in the browser) from [context]. */
fun startIntent(context: Context, intent: Intent) {
    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
