package app.core

import java.util.Locale

/**
 * The app's languages. Each one has its translations in the asset `i18n/<code>.json`, which
 * ListeApp.onCreate loads into Localizer; the settings drop-down lists them under [label].
 */
enum class Language(@JvmField val code: String, @JvmField val label: String, @JvmField val locale: Locale) {
    En("en", "English", Locale.ENGLISH),
    Fr("fr", "Français", Locale.FRENCH);

    companion object {
        /** The languages in the order the settings offer them. */
        @JvmField
        val all: List<Language> = entries.toList()
    }
}
