package app.core

import java.io.File
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class LocalizerTest {
    /** Loads every language's asset the way ListeApp.onCreate does. */
    private fun load(): Map<Language, Map<String, String>> {
        for (language in Language.entries) {
            val json = File("src/main/assets/i18n/${language.code}.json").readText()
            val map = HashMap<String, String>()
            Localizer.flatten(map, Json.parseToJsonElement(json).jsonObject, "")
            Localizer.translations[language] = map
        }
        return Localizer.translations
    }

    @Test
    fun translationsFillPlaceholdersPickPluralsAndFallBack() {
        val translations = load()
        // Every language has the same keys, so no lookup falls back unexpectedly.
        assertEquals(translations[Language.Fr]!!.keys, translations[Language.En]!!.keys)

        Localizer.setLanguage("en")
        assertEquals("1 checked line removed", Localizer.translate("app.cleared", "n" to 1))
        assertEquals("0 checked lines removed", Localizer.translate("app.cleared", "n" to 0))
        assertEquals("Sync failed: {error}", Localizer.translate("app.syncFailed"))
        assertEquals("Move the list Bio", Localizer.translate("lists.drag", "name" to "Bio", "other" to 1))
        // A key the current language lacks comes from French, and an unknown key is returned as is.
        val english = translations[Language.En] as MutableMap<String, String>
        val save = english.remove("common.save")!!
        assertEquals("Enregistrer", Localizer.translate("common.save"))
        english["common.save"] = save
        assertEquals("no.such.key", Localizer.translate("no.such.key"))

        // French counts 0 as singular; an unknown code falls back to the system language.
        Localizer.setLanguage("fr")
        assertEquals("0 ligne cochée retirée", Localizer.translate("app.cleared", "n" to 0))
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMAN)
            Localizer.setLanguage("xx")
            assertEquals(Language.En, Localizer.currentLanguage())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
