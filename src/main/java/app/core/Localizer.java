/*
 * Keeps translation tables per language and the active language as Compose state, so readers of it
 * are notified when it changes. translate looks a key up in the active language, then in French,
 * then returns the key itself. It then picks a "singular|plural" form from the n parameter and
 * fills {name} placeholders. flatten produces the dotted keys those tables use.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import app.text.PlaceholderReplacer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class Localizer {
    public static final HashMap<Language, Map<String, String>> translations = new HashMap<>();
    /**
     * The starting language comes from the system locale.
     */
    public static final MutableState<Language> languageState = SnapshotStateKt.mutableStateOf(detectLocale(), F.W_2.i);

    public static Language detectLocale() {
        String defaultLang = Locale.getDefault().getLanguage();
        // Only a system language of "fr" selects French; every other language gives English.
        return Intrinsics.areEqual(defaultLang, "fr") ? Language.Fr : Language.En;
    }

    public static Language currentLanguage() {
        return languageState.getValue();
    }

    public static Locale currentLocale() {
        return currentLanguage().locale;
    }

    // Aplatit un objet JSON imbrique en cles "a.b.c".
    public static void flatten(HashMap out, JsonObject obj, String prefix) {
        // For example {"menu":{"open":"Ouvrir"}} with prefix "" yields "menu.open"; arrays are
        // skipped and repeated keys overwrite.
        for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            if (value instanceof JsonObject) {
                flatten(out, (JsonObject) value, prefix + key + ".");
            } else if (value instanceof JsonPrimitive) {
                out.put(prefix + key, ((JsonPrimitive) value).getContent());
            }
        }
    }

    public static String translate(String key, Pair<String, ? extends Object>... params) {
        String s;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(params, "params");
        Map<String, String> map = translations.get(currentLanguage());
        // A missing table and a missing key both fall through to the French lookup.
        if (map == null || (s = map.get(key)) == null) {
            // Repli sur le francais, sinon la cle elle-meme
            Map<String, String> dict = translations.get(Language.Fr);
            String fallback = null;
            if (dict != null) {
                fallback = dict.get(key);
            }
            key = fallback == null ? key : fallback;
        } else {
            key = s;
        }
        // When a name is repeated, the later pair wins.
        Map args = params.length == 0 ? MapsKt.emptyMap() : params.length != 1 ? MapsKt.toMap(params, new LinkedHashMap(MapsKt.mapCapacity(params.length))) : MapsKt.mapOf(params[0]);
        Language lang = currentLanguage();
        Intrinsics.checkNotNullParameter(lang, "l");
        // Forme "singulier|pluriel" choisie selon le parametre n
        Object n = args.get("n");
        // For "fichier|fichiers", the singular is the text before the first '|' and the plural is
        // everything after it, so "a|b|c" has plural "b|c".
        if ((n instanceof Number) && StringsKt.contains(key, '|', false)) {
            String singular = StringsKt.substringBefore(key, '|', key);
            int bar = StringsKt.indexOf(key, '|', 0, false);
            if (bar != -1) {
                key = key.substring(bar + 1, key.length());
                Intrinsics.checkNotNullExpressionValue(key, "substring(...)");
            }
            // French treats |n| < 2 as singular, so 0 and 1.5 are singular, while English needs
            // exactly 1, so 0 is plural.
            boolean singularForN = lang == Language.Fr ? Math.abs(((Number) n).doubleValue()) < 2.0d : ((Number) n).doubleValue() == 1.0d;
            if (singularForN) {
                key = singular;
            }
        }
        String out = key;
        // With no parameters the placeholders stay literal, for example "{x}" is returned
        // unchanged.
        if (args.isEmpty()) {
            return out;
        }
        return new Regex("\\{(\\w+)\\}").replace(out, new PlaceholderReplacer(2, args));
    }

    public static void setLanguage(String code) {
        Object obj;
        Iterator it = Language.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (((Language) next).code.equals(code)) {
                obj = next;
                break;
            }
        }
        Language lang = (Language) obj;
        // An unknown code resets to the system-detected language rather than keeping the current
        // one.
        if (lang == null) {
            lang = detectLocale();
        }
        languageState.setValue(lang);
    }
}
