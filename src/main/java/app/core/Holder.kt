package app.core

import okhttp3.OkHttpClient

/** The shared HTTP client as a Lazy, the form CatalogStore takes it in: net.Http.clientHolder. */
typealias Holder = Lazy<OkHttpClient>
