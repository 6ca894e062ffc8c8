/*
 * Turns free-text list entries into an amount, optionally with a unit or pack word, plus an item
 * name, renders them back as text, and fits whole counts to pack sizes. parseQuantity collapses
 * whitespace and tokenizes the input into normalised tokens and original spellings kept side by
 * side. It then tries a fixed order of shapes (trailing count, trailing measure, "x" forms,
 * half-dozen forms, then a leading number or number word followed by a dozen, pack or unit word)
 * and hands the amount and leftover tokens to buildResult. mergeSettings builds the pack table
 * that parseQuantity and matchPack both read, and formatQuantity renders a Quantity for "fr" or
 * another language. normalizeName, singularize and cleanTokens produce the accent- and plural-free
 * keys used for matching.
 */
package app.packing;

import app.collections.Empty;
import app.collections.VarargLists;
import app.repo.Joiner;
import app.resources.StringResources;
import app.text.CharSequencesKt;
import app.text.KeyMaterial;
import app.text.MatchGroups;
import app.text.RegexMatch;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pm.zappy.list.core.PackSetting;

/**
 * Parses human quantity strings ("250 g", "2 packs d'eau", "6 x eau") into a
 * structured {@link Quantity} and an item name, formats quantities back to
 * text, and maps whole counts to the configured pack sizes.
 *
 * <p>Matching is accent-insensitive and tolerant of plurals and of
 * French/English number words and units.
 */
public abstract class QuantityParser {

    /* ------------------------------------------------------------------ */
    /*  Configuration data                                                */
    /* ------------------------------------------------------------------ */

    // Default pack rules, keyed by singular item name.
    public static final LinkedHashMap<String, PackSetting> PACK_SETTINGS = w2.x_2.H(new v2.i_2[]{
            new v2.i_2("oeuf", new PackSetting("œufs", "boîte", VarargLists.of(new Integer[]{6, 12}), null)),
            new v2.i_2("egg", new PackSetting("eggs", "box", VarargLists.of(new Integer[]{6, 12}), null)),
            new v2.i_2("eau", new PackSetting("eau", "pack", StringResources.single(6), null)),
            new v2.i_2("water", new PackSetting("water", "pack", StringResources.single(6), null)),
            new v2.i_2("biere", new PackSetting("bière", "pack", StringResources.single(6), null)),
            new v2.i_2("beer", new PackSetting("beer", "pack", StringResources.single(6), null)),
            new v2.i_2("lait", new PackSetting("lait", "pack", StringResources.single(6), null)),
            new v2.i_2("milk", new PackSetting("milk", "pack", StringResources.single(6), null)),
            new v2.i_2("yaourt", new PackSetting("yaourts", "pack", VarargLists.of(new Integer[]{4, 8}), null)),
            new v2.i_2("yogurt", new PackSetting("yogurts", "pack", VarargLists.of(new Integer[]{4, 8}), null)),
            new v2.i_2("soda", new PackSetting("soda", "pack", StringResources.single(6), null)),
            new v2.i_2("coca", new PackSetting("coca", "pack", StringResources.single(6), null))
    });

    /**
     * Number words are stored in normalised, unaccented form. "a" and "an" count as 1, so "a pack
     * of beer" reads as one pack, and buildResult drops the leading "of", leaving "beer".
     */
    public static final Object NUMBER_WORDS = w2.x_2.K(new v2.i_2[]{
            new v2.i_2("un", 1), new v2.i_2("une", 1), new v2.i_2("deux", 2), new v2.i_2("trois", 3),
            new v2.i_2("quatre", 4), new v2.i_2("cinq", 5),
            new v2.i_2("six", 6), new v2.i_2("sept", 7), new v2.i_2("huit", 8), new v2.i_2("neuf", 9),
            new v2.i_2("dix", 10),
            new v2.i_2("onze", 11), new v2.i_2("douze", 12),
            new v2.i_2("a", 1), new v2.i_2("an", 1), new v2.i_2("one", 1), new v2.i_2("two", 2),
            new v2.i_2("three", 3), new v2.i_2("four", 4),
            new v2.i_2("five", 5), new v2.i_2("seven", 7), new v2.i_2("eight", 8), new v2.i_2("nine", 9),
            new v2.i_2("ten", 10),
            new v2.i_2("eleven", 11), new v2.i_2("twelve", 12)
    });

    /**
     * Maps each spelling of a unit to one canonical unit (g, kg, ml, cl or l), the same keys used
     * in WEIGHT_FACTORS and VOLUME_FACTORS. Lookups use normalised lower-case tokens.
     */
    public static final Object UNIT_ALIASES = w2.x_2.K(new v2.i_2[]{
            new v2.i_2("g", "g"), new v2.i_2("gr", "g"), new v2.i_2("gramme", "g"), new v2.i_2("grammes", "g"),
            new v2.i_2("gram", "g"), new v2.i_2("grams", "g"),
            new v2.i_2("kg", "kg"), new v2.i_2("kilo", "kg"), new v2.i_2("kilos", "kg"),
            new v2.i_2("ml", "ml"), new v2.i_2("cl", "cl"), new v2.i_2("l", "l"),
            new v2.i_2("litre", "l"), new v2.i_2("litres", "l"), new v2.i_2("liter", "l"),
            new v2.i_2("liters", "l")
    });

    /**
     * Entries are unaccented ("boite", not "boîte") because they are compared with tokens after
     * normalizeName and singularize. "Boîtes" reaches "boite" that way.
     */
    public static final Set<String> PACK_WORDS = w2.A_2.a0(new String[]{"pack", "boite", "box", "carton"});
    public static final Set<String> DOZEN_WORDS = w2.A_2.a0(new String[]{"douzaine", "douzaines", "dozen", "dozens"});
    /**
     * Each form is a single hyphenated word, matched as one token.
     */
    public static final Set<String> HALF_DOZEN_WORDS = w2.A_2.a0(new String[]{"demi-douzaine", "demi-douzaines", "half-dozen"});

    // Words that are already singular and must not be de-pluralised
    // ("jus" isn't "ju").
    public static final Set<String> SINGULAR_EXCEPTIONS = w2.A_2.a0(new String[]{
            "jus", "riz", "ananas", "noix", "pois", "radis", "frais", "mais", "cassis", "anchois",
            "gras", "bras", "brebis", "houmous", "couscous", "hummus", "bus", "gaz", "prix", "croix",
            "citrus", "asparagus", "molasses", "swiss"
    });

    /* ------------------------------------------------------------------ */
    /*  String normalisation                                               */
    /* ------------------------------------------------------------------ */

    public static final KeyMaterial DIACRITIC_PATTERN = new KeyMaterial("[\\u0300-\\u036f]");
    public static final KeyMaterial WHITESPACE_PATTERN = new KeyMaterial("\\s+");

    // A plain number, with "." or "," decimals.
    public static final KeyMaterial NUMBER_PATTERN = new KeyMaterial("^\\d+(?:[.,]\\d+)?$");
    // Splits "500g" into 500 and "g".
    public static final KeyMaterial QUANTITY_UNIT_PATTERN = new KeyMaterial("^(\\d+(?:[.,]\\d+)?)([a-z]+)$");
    // Splits "x2" into "x" and 2 (× is already turned into x).
    public static final KeyMaterial TIMES_NUMBER_PATTERN = new KeyMaterial("^(x)(\\d+)$");

    /**
     * Produces the comparison key for a word or name: lower-cased with Locale.ROOT, ligatures
     * expanded, accents removed, apostrophe look-alikes unified and whitespace collapsed. Example:
     * "Bière" becomes "biere", the key used in PACK_SETTINGS.
     */
    public static String normalizeName(String input) {
        // Ligatures are replaced before NFD because œ and æ have no canonical decomposition and
        // would otherwise survive the accent stripping.
        String s = CharSequencesKt.replace(input.toLowerCase(Locale.ROOT), "œ", "oe");
        s = CharSequencesKt.replace(s, "æ", "ae");
        // Strip combining diacritics: é→e, ô→o, ç→c, ï→i, …
        s = Normalizer.normalize(s, Normalizer.Form.NFD);
        // NFD has split each accented letter into a base letter plus a combining mark in
        // U+0300–U+036F, so removing that range leaves the base letter.
        s = DIACRITIC_PATTERN.replace(s, "");
        // Typographic quotes, the backtick and the acute sign become ASCII apostrophes. That way
        // "d’eau" yields the same token as "d'eau", and the elision checks see one form.
        s = Pattern.compile("[\u2019\u2018`´]").matcher(s).replaceAll("'");
        s = R2.p_2.d1(WHITESPACE_PATTERN.replace(s, " ")).toString();
        return s;
    }

    /**
     * Formats an amount for display, using a comma as the decimal separator for "fr". Example: 2.5
     * in "fr" gives "2,5", and 3.0004 rounds to 3.0 and prints "3" rather than "3.0".
     */
    public static String formatNumber(double value, String language) {
        // Round to 3 decimals so floating-point noise doesn't show.
        double r = roundThousandth(value);
        // Whole values below 1e15 in magnitude print through long so the ".0" is dropped; the
        // bound keeps the cast well inside long's range. Other values keep the double's own
        // formatting.
        String str = isWhole(r) && Math.abs(r) < 1e15
                ? String.valueOf((long) r)
                : String.valueOf(r);
        if (language.equals("fr")) {
            str = CharSequencesKt.replaceChar(str, '.', ',');
        }
        return str;
    }

    /**
     * True for integral values, including zero and negatives. Infinity is excluded even though
     * floor leaves it unchanged, and NaN fails the equality.
     */
    public static boolean isWhole(double r) {
        return r == Math.floor(r) && !Double.isInfinite(r);
    }

    /**
     * Renders the amount before the name: a plain count as "3 pommes", a measure as "500 g
     * farine", and a pack as "2 packs d'eau" in French or "2 packs of water" otherwise. A null
     * quantity returns the name alone.
     */
    public static String formatQuantity(Quantity qty, String name, String language) {
        if (qty == null) return name;
        double amount = qty.amount;
        String amountStr = formatNumber(amount, language);
        String unit = qty.unit;

        if (unit == null) {
            return Joiner.join(amountStr, " ", name);
        }

        if (unit.equals("pack")) {
            // The singular pack word recorded at parse time, such as "boîte", is echoed back;
            // "pack" is the fallback.
            String word = qty.word != null ? qty.word : "pack";
            word = pluralize(amount, word);
            if (language.equals("fr")) {
                // French elides "de" before a vowel or h, giving "d'eau" but "de lait". For the
                // parsed "2 packs d'eau", the word "pack" pluralises to "packs" and "eau" starts
                // with e, which reproduces "2 packs d'eau".
                String separator = vowelStartPattern.containsMatchIn(name.toLowerCase(Locale.ROOT)) ? "d'" : "de ";
                return amountStr + " " + word + " " + separator + name;
            }
            return amountStr + " " + word + " of " + name;
        }
        // Measures keep the canonical unit unpluralised, as in "1,5 l lait" for French.
        return amountStr + " " + unit + " " + name;
    }

    /* ------------------------------------------------------------------ */
    /*  Pack settings / smart counts                                       */
    /* ------------------------------------------------------------------ */

    public static PackInfo findEntry(String key, Map<String, PackInfo> table) {
        // Tries the whole key first, then parts.get(0), then the last element of parts. The first
        // hit wins and null means no entry.
        List<String> parts = R2.p_2.U0(key, new String[]{" "});
        PackInfo exact = table.get(key);
        if (exact != null) return exact;
        PackInfo firstWord = table.get(parts.get(0));
        if (firstWord != null) return firstWord;
        PackInfo lastWord = table.get(parts.get(parts.size() - 1));
        if (lastWord != null) return lastWord;
        return null;
    }

    /**
     * Merge user pack settings with defaults, giving precedence to user settings.
     * {@code settings} maps a product/item name to a {@link PackSetting}; an entry
     * flagged {@code off:true} removes the default pack for that product.
     */
    public static LinkedHashMap<String, PackInfo> mergeSettings(Map<String, PackSetting> settings) {
        // The LinkedHashMap keeps defaults in PACK_SETTINGS order. A user entry for an existing
        // key keeps that key's position, while new user keys land after the defaults.
        LinkedHashMap<String, PackInfo> result = new LinkedHashMap<>();

        // Start with the defaults
        for (Map.Entry<String, PackSetting> e : ((Iterable<Map.Entry<String, PackSetting>>) PACK_SETTINGS.entrySet())) {
            PackSetting ps = e.getValue();
            result.put(e.getKey(), new PackInfo(ps.name, ps.sizes));
        }

        // Apply user customisations (precedence to user)
        for (Map.Entry<String, PackSetting> e : ((Iterable<Map.Entry<String, PackSetting>>) settings.entrySet())) {
            PackSetting ps = e.getValue();
            // Objects.equals treats a null off flag as not off, so only an explicit true removes
            // an entry. Removing a key that has no default does nothing.
            if (Objects.equals(ps.off, Boolean.TRUE)) {
                result.remove(e.getKey());
            } else {
                // The user entry replaces the default wholesale, sizes included, rather than
                // merging field by field.
                result.put(e.getKey(), new PackInfo(ps.name, ps.sizes));
            }
        }
        return result;
    }

    /**
     * Returns null unless the key finds an entry with sizes and the quantity is a whole count with
     * no unit, so measures and packs are left alone. With sizes [6, 12]: 6 gives 1 × 6, 18 gives 3
     * × 6 (only 6 divides it), 8 gives the options 1 × 12 and 2 × 6, and 4 gives null.
     */
    public static Packing matchPack(String key, Quantity qty, Map<String, PackInfo> table) {
        PackInfo entry = findEntry(key, table);
        if (entry == null) return null;
        List<Integer> sizes = entry.sizes;
        if (sizes.isEmpty() || qty == null || qty.unit != null || !isWhole(qty.amount))
            return null;

        // The isWhole check above means this cast drops nothing.
        int n = (int) qty.amount;

        // Exact correspondence: 6 → 1 box of 6
        PackCount pack = null;
        // A count equal to a listed size is checked before multiples, so 12 with [6, 12] gives 1 ×
        // 12, not 2 × 6.
        if (sizes.contains(n)) {
            pack = new PackCount(1, n);
        } else {
            // Perfect multiple: 12 → 2 box of 6 (smallest size tried first)
            for (Object size : w2.l_2.i0(sizes)) {
                int s = ((Number) size).intValue();
                // The first divisor found wins, and the break stops the search there.
                if (n % s == 0) {
                    pack = new PackCount(n / s, s);
                    break;
                }
            }
        }
        if (pack != null)
            return new Packing(entry.name, pack, Empty.LIST);

        // No exact count. Propose options WITHOUT silently adapting the
        // quantity (user can't order 4.7 boxes).
        int smallest = sizes.get(0);
        // Counts at or below the first listed size get no suggestion; the item stays as typed.
        if (n <= smallest) return null;

        List<PackCount> chips = new ArrayList<>();
        // Option A: first listed pack that covers the need (1 box of 8).
        Number exactFound = null;
        // Option A scans sizes in listed order, so n = 8 with [6, 12] finds 12. When no size
        // reaches n, as with 20 and [6, 12], only option B is offered.
        for (Object size : sizes)
            if (((Number) size).intValue() >= n) {
                exactFound = (Integer) size;
                break;
            }
        Number above = exactFound;
        if (above != null)
            chips.add(new PackCount(1, above.intValue()));
        // Option B: first listed pack × how many to cover (2 boxes of 4).
        chips.add(new PackCount((int) Math.ceil((double) n / smallest), smallest));
        // Option B rounds up: 8 with first size 6 gives ceil(8/6) = 2 packs of 6. The chosen pack
        // stays null and only the options are returned.
        return new Packing(entry.name, null, chips);
    }

    /* ------------------------------------------------------------------ */
    /*  Quantity parsing                                                   */
    /* ------------------------------------------------------------------ */

    public static Parsed parseQuantity(String input, Map<String, PackInfo> table) {
        String trimmed = R2.p_2.d1(WHITESPACE_PATTERN.replace(input, " ")).toString();
        // Blank input gives an empty Parsed. Otherwise the fallback none, whose name is the whole
        // input, is returned whenever no shape below applies or buildResult rejects a match.
        if (trimmed.length() == 0) {
            return new Parsed(null, "", "");
        }

        // Fallback : tout devient le nom, quantité null
        var none = new Parsed(null, trimmed, cleanTokens(trimmed));

        // Tokenize : normalise et garde l'original en parallèle
        List<String> units = new ArrayList<>();
        // units holds the normalised tokens used for matching, and words holds the original
        // spellings at the same indexes so the name is rebuilt from what was typed. Both lists
        // must grow in step.
        List<String> words = new ArrayList<>();

        // × becomes x before splitting, so "×4" tokenizes like "x4".
        for (String raw : (List<String>) R2.p_2.U0(CharSequencesKt.replaceChar(trimmed, '×', 'x'), new String[]{" "})) {
            String tok = normalizeName(raw);
            // Split compound tokens: "500g" → ["500", "g"], "x2" → ["x", "2"]
            RegexMatch m = QUANTITY_UNIT_PATTERN.find(tok, 0);
            if (m == null) {
                m = TIMES_NUMBER_PATTERN.find(tok, 0);
            }
            List<String> split = m != null
                    ? VarargLists.of(new String[]{(String) ((MatchGroups) m.groupValues()).get(1), (String) ((MatchGroups) m.groupValues()).get(2)})
                    : StringResources.single(tok);
            if (split.size() == 2) {
                // The raw token is cut at the length of the first normalised group. That group is
                // digits or "x", which normalisation leaves the same length, so "500G" gives raw
                // parts "500" and "G".
                int len = split.get(0).length();
                words.add(raw.substring(0, len));
                words.add(raw.substring(len));
                units.addAll(split);
            } else {
                words.add(raw);
                units.add(tok);
            }
        }

        int len = units.size();

        // 1) trailing count — "yaourt x 4"
        if (len >= 2 && NUMBER_PATTERN.matches(units.get(len - 1))) {
            // "yaourt x 4" and "yaourt x4" both end in "x" and a number, giving 4 with "yaourt" as
            // the name. A trailing number without "x" falls through to the later checks.
            if (Objects.equals(units.get(len - 2), "x")) {
                return buildResult(none, parseDecimal(units.get(len - 1)), null, units.subList(0, len - 2), words.subList(0, len - 2), null);
            }
        }
        // trailing amount + unit — "farine 500 g"
        if (len >= 3) {
            // Needs at least three tokens so a name remains: "farine 500 g" and "farine 500g" give
            // 500 g of "farine", with the unit canonicalised through UNIT_ALIASES.
            String rawUnit = (String) ((Map) UNIT_ALIASES).get(units.get(len - 1));
            if (rawUnit != null && NUMBER_PATTERN.matches(units.get(len - 2))) {
                return buildResult(none, parseDecimal(units.get(len - 2)), rawUnit, units.subList(0, len - 2), words.subList(0, len - 2), null);
            }
        }

        // 2) x amount — "6 x eau"
        if (units.size() >= 3 && NUMBER_PATTERN.matches(units.get(0)) && Objects.equals(units.get(1), "x")) {
            // "6 x eau" here, and "x 6 eau" just below, both give a count of 6 with no unit.
            return buildResult(none, parseDecimal(units.get(0)), null, w2.l_2.V(units, 2), w2.l_2.V(words, 2), null);
        }
        if (units.size() >= 3 && Objects.equals(units.get(0), "x") && NUMBER_PATTERN.matches(units.get(1))) {
            return buildResult(none, parseDecimal(units.get(1)), null, w2.l_2.V(units, 2), w2.l_2.V(words, 2), null);
        }

        // 3) "half a dozen" / "une demi-douzaine" / "half-dozen"
        if (Objects.equals(units.get(0), "half") && Objects.equals(w2.l_2.a0(1, units), "a") && w2.l_2.U((Iterable) DOZEN_WORDS, w2.l_2.a0(2, units))) {
            // "half a dozen …" gives 6. The next two checks cover a count word worth 1 before a
            // half-dozen word ("une demi-douzaine …") and a bare half-dozen word.
            return buildResult(none, 6.0, null, w2.l_2.V(units, 3), w2.l_2.V(words, 3), null);
        }
        Integer z = (Integer) ((Map) NUMBER_WORDS).get(units.get(0));
        if (z != null && z.intValue() == 1 && w2.l_2.U((Iterable) HALF_DOZEN_WORDS, w2.l_2.a0(1, units))) {
            return buildResult(none, 6.0, null, w2.l_2.V(units, 2), w2.l_2.V(words, 2), null);
        }
        if (HALF_DOZEN_WORDS.contains(units.get(0))) {
            return buildResult(none, 6.0, null, w2.l_2.V(units, 1), w2.l_2.V(words, 1), null);
        }

        Double q = null;
        int amount;

        // Digits win over number words, and parseDecimal reads "1,5" as 1.5.
        if (NUMBER_PATTERN.matches(units.get(0))) {
            q = parseDecimal(units.get(0));
        } else {
            Integer numberWord = (Integer) ((Map) NUMBER_WORDS).get(units.get(0));
            if (numberWord != null) {
                q = (double) numberWord.intValue();
            }
        }
        // q is the leading count, or null when there is none. amount is the index of the token
        // after it: 1 when a count was read, 0 otherwise.
        amount = q == null ? 0 : 1;

        // 5) mot amount? (dozen / nom direct reconnu)
        String wordUnit = (String) w2.l_2.a0(amount, units);
        // Checks the word at index amount in order. A dozen word multiplies the count by 12 ("deux
        // douzaines d'oeufs" gives 24, a bare "douzaine" gives 12). A pack word, or one matching a
        // table entry's normalised singular name, gives a pack with the count defaulting to 1. A
        // unit after a digit count gives a measure.
        if (wordUnit != null) {
            if (DOZEN_WORDS.contains(wordUnit)) {
                double mult = q != null ? q.doubleValue() : 1;
                return buildResult(none, 12 * mult, null, w2.l_2.V(units, amount + 1), w2.l_2.V(words, amount + 1), null);
            }
            // Singularising first lets "packs", "boites" and "cartons" match PACK_WORDS.
            String wordBase = singularize(wordUnit);
            if (PACK_WORDS.contains(wordBase) || table.values().stream().anyMatch(e -> !R2.p_2.z0(e.name, ' ')
                    && singularize(normalizeName(e.name)).equals(wordBase))) {
                double d = q != null ? q.doubleValue() : 1;
                // The stored pack word comes from the original spelling, lower-cased and
                // singularised, so accents survive: "2 Boîtes d'oeufs" records "boîte".
                return buildResult(none, d, "pack", w2.l_2.V(units, amount + 1), w2.l_2.V(words, amount + 1), singularize(words.get(amount).toLowerCase(Locale.ROOT)));
            }
            // 6) chiffre + unité dimensionnelle d'entrée (500 g …)
            if (q != null && NUMBER_PATTERN.matches(units.get(0)) && ((Map) UNIT_ALIASES).get(wordUnit) != null)
                return buildResult(none, q.doubleValue(), (String) ((Map) UNIT_ALIASES).get(wordUnit), w2.l_2.V(units, amount + 1), w2.l_2.V(words, amount + 1), null);
        }

        // 7) chiffre seul
        if (q != null) {
            // A count with no recognised word after it is a plain count, so "3 pommes" gives 3.
            // "deux kg farine" also lands here with 2, because the measure check needs digits, and
            // its name keeps "kg".
            return buildResult(none, q, null, w2.l_2.V(units, amount), w2.l_2.V(words, amount), null);
        }

        // No leading count or recognised word, e.g. "pain": the whole input becomes the name.
        return none;
    }

    /**
     * Drops a leading "de", "of", "du" or "des", or strips a leading "d'", from both lists in
     * step. It returns none when no name remains or the amount isn't positive, and the pack word
     * is kept only when a unit is set.
     */
    public static final Parsed buildResult(Parsed none, double d, String raw, List<String> rawTokens,
                                           List<String> originalWords, String wordContent) {
        List<String> tokens = new ArrayList<>(rawTokens);
        List<String> strippedWords = new ArrayList<>(originalWords);
        String first = tokens.isEmpty() ? null : tokens.get(0);
        if (first != null) {
            Object sw = tokens.isEmpty() ? null : tokens.get(0);
            // The check uses normalised tokens, so a capitalised "De" matches too, while the
            // matching original word is what gets removed.
            if (!sw.equals("de") && !sw.equals("of") && !sw.equals("du") && !sw.equals("des")) {
                // A lone "d'" is left as it is. Longer tokens lose the prefix, and the original
                // word is stripped with elisionPattern, which also accepts curly apostrophes
                // because words are not normalised.
                if (CharSequencesKt.startsWith(first, "d'", false) && first.length() > 2) {
                    String stripped = first.substring("d'".length());
                    tokens.set(0, stripped);
                    CharSequence cs = strippedWords.get(0);
                    strippedWords.set(0, elisionPattern.replace(cs, ""));
                }
            } else {
                tokens.remove(0);
                strippedWords.remove(0);
            }
        }
        // The name is built from strippedWords, the original spellings, not the normalised tokens.
        String name = R2.p_2.d1(w2.l_2.d0(strippedWords, " ", null, null, null, 62)).toString();
        // No item name left over ("20 g" strips everything): nothing parsed.
        if (name.length() == 0) {
            return none;
        }
        // This form also rejects NaN, so "0 x eau" falls back to none.
        if (!(d > 0.0)) return none;
        // "Oeufs" and "œuf" share the key "oeuf" through cleanTokens.
        String nameKey = cleanTokens(name);
        Quantity qu = new Quantity(d, raw, raw == null ? null : wordContent);
        return new Parsed(qu, name, nameKey);
    }

    /* ------------------------------------------------------------------ */
    /*  Languages plural / singular                                        */
    /* ------------------------------------------------------------------ */

    public static String pluralize(double qty, String word) {
        // Counts below 2, and NaN, keep the word as given, so 1.5 stays "pack". Only element 0 is
        // inflected: words ending in s or z, and x-words over three letters, stay unchanged, while
        // "box" gives "boxes", "gâteau" gives "gâteaux" and "bouteille" gives "bouteilles".
        if (!(qty >= 2.0)) return word;
        ArrayList list = w2.l_2.q0((Collection) R2.p_2.U0(word, new String[]{" "}));
        String last = (String) list.get(0);
        Pattern pattern = Pattern.compile("[sz]$");
        if ((!pattern.matcher(last).find())
                && (!CharSequencesKt.endsWith(last, "x", false) || last.length() <= 3)) {
            String result;
            if (CharSequencesKt.endsWith(last, "x", false)) {
                result = last + "es";
            } else if (Pattern.compile("(?:ch|sh)$").matcher(last).find()) {
                result = last + "es";
            } else if (Pattern.compile("(?:eau|au|eu)$").matcher(last).find()) {
                result = last + "x";
            } else {
                result = last + "s";
            }
            list.set(0, result);
            return w2.l_2.d0(list, " ", null, null, null, 62);
        }
        return word;
    }

    // Matches a leading vowel or silent "h" so a noun gets "d'" instead of "de "
    // (French) for elision — "d'eau" not "de eau".
    public static final KeyMaterial vowelStartPattern = new KeyMaterial("^[aeiouyhâàäéèêëîïôöûüœ]", 0);

    /**
     * Builds the name key: normalises, splits on whitespace and hyphens, drops empty pieces from
     * leading or trailing separators, and singularises each piece. "Pommes-de-Terre" gives "pomme
     * de terre".
     */
    public static String cleanTokens(String name) {
        CharSequence sequence = normalizeName(name);
        // Split on whitespace and hyphens.
        int start = 0;
        // Unlike String.split this loop keeps empty pieces; the filter below removes them.
        Matcher matcher = ((Pattern) separatorPattern.pattern).matcher(sequence);
        List<String> tokens;
        if (!matcher.find()) {
            tokens = StringResources.single(sequence.toString());
        } else {
            ArrayList<String> parts = new ArrayList<>(10);
            do {
                parts.add(sequence.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(sequence.subSequence(start, sequence.length()).toString());
            tokens = parts;
        }
        List filtered = new ArrayList();
        for (Object item : tokens) {
            String it = (String) item;
            if (it.length() > 0) {
                filtered.add(item);
            }
        }

        // Each token is singularised piece by piece around apostrophes ("d'oeufs" gives "d'oeuf").
        return w2.l_2.d0(filtered, " ", null, null, (I2.c_2) w -> w2.l_2.d0((Iterable) R2.p_2.U0((String) w, new String[]{"'"}), "'", null, null, (I2.c_2) it -> singularize((String) it), 30), 30);
    }

    /**
     * Accepts decimal commas, so "1,5" gives 1.5. parseQuantity passes only strings that matched
     * NUMBER_PATTERN, so Double.parseDouble gets a well-formed number there.
     */
    public static double parseDecimal(String s) {
        return Double.parseDouble(CharSequencesKt.replaceChar(s, ',', '.'));
    }

    /**
     * Matches "d" plus a straight or curly apostrophe at the start of an original word.
     */
    public static final KeyMaterial elisionPattern = new KeyMaterial("^d['’‘]", 0);

    /** Strips common English/French plural endings (-oes, -ches/-shes/-sses/-xes,
     *  -eaux/-eux/-oux, -s) unless the word is short or a known singular. */
    public static String singularize(String w) {
        // Rules run in order, so "boxes" loses "es" rather than just "s". Examples: "tomatoes"
        // gives "tomato", "glasses" gives "glass", "gateaux" gives "gateau" and "oeufs" gives
        // "oeuf". Words ending in "ss" or "us", such as "cactus", keep their s.
        if (w.length() <= 3 || SINGULAR_EXCEPTIONS.contains(w)) return w;
        if (CharSequencesKt.endsWith(w, "oes", false)) return w.substring(0, w.length() - 2);
        if (sibilantPluralPattern.containsMatchIn(w)) return w.substring(0, w.length() - 2);
        if (xPluralPattern.containsMatchIn(w)) return w.substring(0, w.length() - 1);
        if (CharSequencesKt.endsWith(w, "s", false)
                && !CharSequencesKt.endsWith(w, "ss", false) && !CharSequencesKt.endsWith(w, "us", false))
            return w.substring(0, w.length() - 1);
        return w;
    }

    /**
     * Rounds to the nearest thousandth with halves going up: 0.0625 gives floor(62.5 + 0.5)/1000 =
     * 0.063, and -0.0625 gives floor(-62.0)/1000 = -0.062.
     */
    public static double roundThousandth(double r) {
        final int scale = 1000;
        return Math.floor(r * scale + 0.5) / scale;
    }

    /**
     * Compares product, name and sizes with Objects.equals, which handles nulls; the off flag is
     * not compared.
     */
    public static boolean sameSetting(PackSetting a, PackSetting b) {
        return Objects.equals(a.product, b.product) && Objects.equals(a.name, b.name) && Objects.equals(a.sizes, b.sizes);
    }

    /**
     * Runs of whitespace and hyphens count as one separator in cleanTokens.
     */
    public static final KeyMaterial separatorPattern = new KeyMaterial("[\\s-]+");

    /**
     * Plural endings that add "es", as in "bunches", "dishes", "glasses" and "boxes"; singularize
     * removes the last two letters.
     */
    public static final KeyMaterial sibilantPluralPattern = new KeyMaterial("(?:ch|sh|ss|x)es$");

    /**
     * Plurals in "eaux", "eux" or "oux", such as "choux" becoming "chou"; singularize removes only
     * the x.
     */
    public static final KeyMaterial xPluralPattern = new KeyMaterial("(?:eau|eu|ou)x$");

    // Conversion factors to the base unit (g, ml).
    public static final LinkedHashMap<String, Double> WEIGHT_FACTORS = w2.x_2.H(new v2.i_2[]{
            new v2.i_2("g", 1.0), new v2.i_2("kg", 1000.0)
    });

    /**
     * Multiplying by a factor gives the base unit: 2 kg × 1000 = 2000 g and 3 cl × 10 = 30 ml.
     * Weights and volumes convert only within their own map.
     */
    public static final LinkedHashMap<String, Double> VOLUME_FACTORS = w2.x_2.H(new v2.i_2[]{
            new v2.i_2("ml", 1.0), new v2.i_2("cl", 10.0), new v2.i_2("l", 1000.0)
    });

}
