/*
 * Turns changelog markdown into ChangelogEntry objects in file order. The text is split into
 * lines, HTML comments are skipped, and a date header opens a new entry whose item list is filled
 * by the following bullets. Indented lines are joined onto the last bullet, and entries that end
 * up with no items are dropped before conversion.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Parse un `CHANGELOG.md` en une liste d'[ChangelogEntry], dans le meme
 * ordre que le fichier source.
 *
 * Format reconnu :
 *
 *   ```markdown
 *   # Changelog
 *
 *   Lignes ignorees ici.
 *
 *   ## YYYY-MM-DD
 *   - premier item
 *   - deuxieme item
 *
 *   ## YYYY-MM-DD
 *   - item
 *   ```
 *
 * Tolerance : blocs HTML `<!-- -->`, espaces superflus, puces `-` ou `*`.
 * Les sections sans item sont ignorees.
 */
public final class ChangelogParser {
    public static final ChangelogParser INSTANCE = new ChangelogParser();

    public static ArrayList parse(String raw) {
        ArrayList entries = new ArrayList();
        // The trailing \b rejects a header whose date runs straight into more word characters.
        Pattern datePattern = Pattern.compile("^##\\s+(\\d{4}-\\d{2}-\\d{2})\\b");
        Pattern itemPattern = Pattern.compile("^[-*]\\s+(.*)$");
        Pattern lineBreakPattern = Pattern.compile("\r?\n");

        // Decoupe en lignes sur \n ou \r\n
        Matcher lineBreakMatcher = lineBreakPattern.matcher(raw);
        List<String> lines;
        // Without any line break the whole input is one line; otherwise a trailing newline yields
        // a final empty line, which matches nothing.
        if (!lineBreakMatcher.find()) {
            lines = CollectionsKt.listOf(raw.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(raw.subSequence(start, lineBreakMatcher.start()).toString());
                start = lineBreakMatcher.end();
            } while (lineBreakMatcher.find());
            parts.add(raw.subSequence(start, raw.length()).toString());
            lines = parts;
        }

        String currentDate = null;
        List currentItems = null;
        boolean inHtmlComment = false;

        for (String line : lines) {
            // Only the end is trimmed, so leading indentation survives for the continuation check
            // below.
            String trimmed = StringsKt.trimEnd((CharSequence) line).toString();
            // Filtre les commentaires HTML multi-lignes.
            if (inHtmlComment) {
                // Every line inside an open comment is skipped until one ends with "-->".
                if (StringsKt.endsWith(trimmed, "-->", false)) inHtmlComment = false;
                continue;
            }
            if (StringsKt.startsWith(StringsKt.trim(trimmed).toString(), "<!--", false)) {
                // A one-line "<!-- x -->" is skipped without opening the multi-line state.
                inHtmlComment = !StringsKt.endsWith(trimmed, "-->", false);
                continue;
            }
            Matcher dateMatcher = datePattern.matcher(trimmed);
            Intrinsics.checkNotNullExpressionValue(dateMatcher, "matcher(...)");
            MatchResult dm = a.a_2.s(dateMatcher, 0, trimmed);
            if (dm != null) {
                currentDate = dm.getGroupValues().get(1);
                currentItems = new ArrayList();
                // The entry is stored at once with a mutable list, so later bullets fill it in
                // place; a repeated date yields a separate entry.
                entries.add(new Pair(currentDate, currentItems));
                continue;
            }
            // Anything before the first date header is ignored.
            if (currentDate == null || currentItems == null) continue;
            Matcher itemMatcher = itemPattern.matcher(trimmed);
            Intrinsics.checkNotNullExpressionValue(itemMatcher, "matcher(...)");
            MatchResult im = a.a_2.s(itemMatcher, 0, trimmed);
            if (im != null) {
                currentItems.add(StringsKt.trim(im.getGroupValues().get(1)).toString());
                continue;
            }
            // Paragraphe rattache a l'entree courante (lignes non-vides
            // qui ne ressemblent ni a une puce ni a une date).
            // On les ajoute comme continuation de la puce precedente
            // quand elles sont indentees.
            Pattern indentPattern = Pattern.compile("^\\s+\\S");
            Intrinsics.checkNotNullExpressionValue(indentPattern, "compile(...)");
            boolean trimmedStartsWithSpace = indentPattern.matcher(trimmed).find();
            // Bullets are anchored at column 0, so "  - sub" lands here and is joined as "- sub".
            // Lines that are not indented, or that come before any bullet, are dropped.
            if (trimmedStartsWithSpace && !currentItems.isEmpty()) {
                int lastIdx = CollectionsKt.getLastIndex(currentItems);
                Object last = CollectionsKt.last(currentItems);
                // For example "- Fix crash" followed by "  on startup" becomes "Fix crash on
                // startup".
                currentItems.set(lastIdx, last + " " + StringsKt.trim(trimmed).toString());
            }
        }

        ArrayList result = new ArrayList();
        for (Object element : entries) {
            Pair entry = (Pair) element;
            List items = (List) entry.getSecond();
            // Sections whose list stayed empty are removed here.
            if (!items.isEmpty()) result.add(element);
        }
        ArrayList normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(result, 10));
        for (Object item : result) {
            Pair entry = (Pair) item;
            String date = (String) entry.getFirst();
            List items = (List) entry.getSecond();
            normalized.add(new ChangelogEntry(date, items));
        }
        return normalized;
    }
}
