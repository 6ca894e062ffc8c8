package app.i18n

import app.core.Localizer

/**
 * The translation lookups under the names the app's files call them by. Each one is
 * [Localizer.translate]: the text for [key] in the current language (French, then the key itself,
 * when it has none), with `{name}` placeholders filled from the pairs and "singular|plural" chosen by `n`.
 */
object StringResources {
    @JvmStatic
    fun get(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun getString(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun format(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun translate(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun text(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun localized(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun formatMessage(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    @JvmStatic
    fun stringResource(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)

    /** The text for [key] filled from pairs whose names the caller did not type as strings. */
    @JvmStatic
    fun fill(key: String, vararg args: Pair<*, *>): String =
        Localizer.translate(key, *args.map { (it.first as String) to it.second }.toTypedArray())
}

/** [Localizer.translate] as a function: the text for [key] in the current language. */
fun tr(key: String, vararg args: Pair<String, Any?>): String = Localizer.translate(key, *args)
