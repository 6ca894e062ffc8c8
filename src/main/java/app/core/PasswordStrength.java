/*
 * Estimates how many bits of entropy a passphrase carries and decides whether it is strong enough.
 * checkStrength normalizes the input to NFC, splits it into code points, sizes a per-character
 * alphabet from the character classes present, and passes that per-character cost to
 * estimateEntropy. estimateEntropy collects scored matches: dictionary words, letter or digit
 * runs, keyboard walks, dates, repeated characters and blocks, and separators. It then uses
 * dynamic programming to find the cheapest cover of the whole string, charging the per-character
 * cost for any position no match covers. The static tables and the word map from
 * loadFrequencyTable are shared by every call, and maxLength is set only as a side effect of
 * loading that map.
 */
package app.core;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Used only through static members, so it holds no per-instance state.
 */
public abstract class PasswordStrength {

    /**
     * Counted in code points after NFC normalization, not in chars.
     */
    public static final int MIN_PASSPHRASE_LENGTH = 24;
    /**
     * Compared with the entropy after it is rounded to one decimal place.
     */
    public static final double STRONG_ENTROPY_THRESHOLD = 70;

    // Dictionary lookups stop extending a candidate once j - i reaches this bound
    public static int maxLength;

    /**
     * Built from the combining-mark range U+0300 to U+036F; stripAccentsLower applies it with an
     * empty replacement after NFD decomposition.
     */
    public static final R2.m_2 DIACRITIC_PATTERN = new R2.m_2("[\u0300-\u036f]");

    /**
     * Word-to-rank map produced by loadFrequencyTable and read at the start of estimateEntropy.
     */
    public static final v2.n_2 frequencyTable = v2.a_2.d(PasswordStrength::loadFrequencyTable);

    /**
     * Read as a Map from one symbol to a letter in estimateEntropy; each key is a single
     * character, so a substitution keeps positions aligned.
     */
    public static final Object leetMap = w2.x_2.K(new v2.i_2[]{
            new v2.i_2("4", "a"),
            new v2.i_2("@", "a"),
            new v2.i_2("3", "e"),
            new v2.i_2("1", "i"),
            new v2.i_2("!", "i"),
            new v2.i_2("0", "o"),
            new v2.i_2("5", "s"),
            new v2.i_2("$", "s"),
            new v2.i_2("7", "t"),
            new v2.i_2("+", "t")
    });

    /**
     * Each string is a line of adjacent keys; a walk is tested against each of these and against
     * their reversals.
     */
    public static final List<String> keyboardRows = w2.m_2.J(new String[]{
            "1234567890",
            "qwertyuiop",
            "asdfghjkl",
            "zxcvbnm",
            "azertyuiop",
            "qsdfghjklm",
            "wxcvbn",
            "1qaz",
            "2wsx",
            "3edc",
            "4rfv",
            "5tgb",
            "6yhn",
            "7ujm",
            "8ik",
            "9ol",
            "0p",
            "aqw",
            "zsx",
            "ujn",
            "ik",
            "olp",
            "pm",
            "789456123",
            "147258369",
            "963852741",
            "321654987"
    });

    /**
     * The rows together with their reversals, built once in the static initializer.
     */
    public static final ArrayList<String> keyboardSequences;

    /**
     * Cost in bits of a keyboard walk before log2 of its length is added.
     */
    public static final double keyboardBits;
    public static final double yearBits;
    public static final double recentYearBits;
    public static final double fullDateBits;
    public static final double shortDateBits;

    static {
        Iterable<String> rows = keyboardRows;
        // Each row is reversed with StringBuilder.reverse, which keeps surrogate pairs in order;
        // the reversals are passed with the rows to build keyboardSequences.
        ArrayList reversedRows = new ArrayList(w2.n_2.O(rows, 10));
        for (String str : rows) {
            reversedRows.add(new StringBuilder(str).reverse().toString());
        }
        keyboardSequences = w2.l_2.g0(keyboardRows, reversedRows);
        // Log2 of twice the row count, so each row and each reversal counts as one choice.
        keyboardBits = log2(keyboardRows.size() * 2);
        // These are fixed logarithms: yearBits ≈ 8.52, recentYearBits ≈ 7.32, fullDateBits ≈ 15.84
        // and shortDateBits ≈ 15.16; fullDateBits equals yearBits plus recentYearBits because log2
        // of a product is the sum of the logs.
        yearBits = log2(366);
        recentYearBits = log2(160);
        fullDateBits = log2(366 * 160);
        shortDateBits = log2(36600);
    }

    /**
     * The bundled word list as word -> rank: the 1-based position within its "#"-separated group,
     * the smallest across groups (each word stripped of accents and lowercased per code point).
     * Also raises maxLength to the longest word in code points. R8 had merged this loader into
     * ProviderFactory kind 23.
     */
    static HashMap loadFrequencyTable() {
        // The list is read from the classpath; if the resource is missing, requireNonNull throws a
        // NullPointerException before any parsing.
        java.io.InputStream stream = PasswordStrength.class.getResourceAsStream("/zappyshared/common-words.txt");
        java.util.Objects.requireNonNull(stream);
        String text;
        // The whole file is decoded as UTF-8 into one string; try-with-resources closes the
        // reader, and an IOException is rethrown unchecked so callers need no throws clause.
        try (java.io.Reader reader = new java.io.BufferedReader(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8), 8192)) {
            text = kotlin.io.TextStreamsKt.readText(reader);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        HashMap map = new HashMap();
        java.util.HashSet group = new java.util.HashSet();
        // Splitting with limit -1 keeps empty tokens, such as one produced by leading whitespace,
        // and the length check below discards them; a lone "#" token starts a fresh group.
        for (String word : text.split("\\s+", -1)) {
            if (word.length() == 0) {
                continue;
            } else if (word.equals("#")) {
                // A new set resets the rank counter, so positions restart at 1 in each group.
                group = new java.util.HashSet();
            } else {
                // Each code point is folded on its own, so the key has as many code points as the
                // word; this matches how estimateEntropy folds passphrase characters one at a
                // time.
                StringBuilder key = new StringBuilder();
                for (Object codePoint : splitCodePoints(word)) {
                    key.append(stripAccentsLower((String) codePoint));
                }
                String k = key.toString();
                // A repeat within the same group is skipped, so ranks count only distinct words; a
                // group "the of the and" ranks the, of and and as 1, 2 and 3.
                if (!group.contains(k)) {
                    group.add(k);
                    Integer rank = (Integer) map.get(k);
                    // group.size() just after the add is this word's 1-based position in the
                    // group; a smaller rank already stored from another group is kept.
                    if (rank == null || group.size() < rank.intValue()) {
                        map.put(k, Integer.valueOf(group.size()));
                    }
                    // maxLength only grows here and is written nowhere else, so it stays 0 until
                    // this loader has run.
                    maxLength = Math.max(maxLength, k.codePointCount(0, k.length()));
                }
            }
        }
        return map;
    }

    /**
     * Each element is one code point as its own String, so a surrogate pair stays together;
     * stepping by Character.charCount keeps i on code point boundaries, and empty input yields an
     * empty list.
     */
    public static ArrayList splitCodePoints(String text) {
        ArrayList result = new ArrayList();
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
            result.add(new String(Character.toChars(text.codePointAt(i))));
        }
        return result;
    }

    /**
     * For one input code point this returns exactly one code point: the accent-stripped lowercase
     * form if it is one code point, else the plain lowercase form if that is, else the input
     * unchanged. estimateEntropy depends on this to keep its folded list index-aligned with the
     * raw characters.
     */
    public static String stripAccentsLower(String text) {
        // NFD splits a precomposed letter into its base letter and combining marks before
        // DIACRITIC_PATTERN is applied.
        String d = Normalizer.normalize(text, Normalizer.Form.NFD);
        String aStripped = DIACRITIC_PATTERN.d(d, "");
        // Locale.ROOT keeps lowercasing independent of the device locale.
        Locale locale = Locale.ROOT;
        String aStrippedLower = aStripped.toLowerCase(locale);

        if (aStrippedLower.codePointCount(0, aStrippedLower.length()) == 1) {
            return aStrippedLower;
        }

        String aLower = text.toLowerCase(locale);
        return aLower.codePointCount(0, aLower.length()) == 1 ? aLower : text;
    }

    /**
     * True only for a single char '0' through '9', since ':' follows '9'; a supplementary code
     * point has length 2 and fails.
     */
    public static boolean isDigit(String text) {
        return text.length() == 1 && text.charAt(0) >= '0' && text.charAt(0) < ':';
    }

    /**
     * True only for ASCII 'a' through 'z', since '{' follows 'z'.
     */
    public static boolean isLowercaseLetter(String text) {
        return text.length() == 1 && text.charAt(0) >= 'a' && text.charAt(0) < '{';
    }

    /**
     * Accepts 1900 through 2059 inclusive.
     */
    public static boolean isYear(int n) {
        return n >= 1900 && n < 2060;
    }

    /**
     * Uses StrictMath, so scores are reproducible across JVMs; log2(1) is 0 and log2(0) is
     * negative infinity.
     */
    public static double log2(int n) {
        return StrictMath.log(n) / StrictMath.log(2.0d);
    }

    /**
     * Accepts the pair in either order: one value in 1..31 and the other in 1..12, so (25, 12) and
     * (12, 25) pass and (13, 13) fails.
     */
    public static boolean isPlausibleDayMonth(int a, int b) {
        return (a >= 1 && a < 32 && b >= 1 && b < 13) || (a >= 1 && a < 13 && b >= 1 && b < 32);
    }

    /**
     * Returns the rounded entropy, the code point count, the verdict and a reason; the reason is
     * null when the passphrase passes.
     */
    public static EntropyResult checkStrength(String passphrase) {
        // NFC composes accented letters first, so precomposed and decomposed spellings count as
        // the same number of characters toward the minimum length.
        String normalized = Normalizer.normalize(passphrase, Normalizer.Form.NFC);
        java.util.ArrayList codePoints = splitCodePoints(normalized);
        int size = codePoints.size();

        // An empty passphrase is rejected before any alphabet or entropy work.
        if (size == 0) {
            return new EntropyResult(0, 0, false, "short");
        }

        boolean hasLower = false;
        boolean hasUpper = false;
        boolean hasDigit = false;
        boolean hasSymbol = false;
        boolean hasOther = false;

        java.util.Iterator it = codePoints.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // When the call on the string " -_.,/" returns true, the character sets no class flag;
            // every other code point sets exactly one flag, tested in the order below.
            if (!R2.p_2.A0(" -_.,/", str)) {
                if (isLowercaseLetter(str)) {
                    hasLower = true;
                } else if (str.length() == 1 && str.charAt(0) >= 'A' && str.charAt(0) < '[') {
                    hasUpper = true;
                } else if (isDigit(str)) {
                    hasDigit = true;
                } else if (str.length() == 1 && str.charAt(0) >= ' ' && str.charAt(0) < 127) {
                    hasSymbol = true;
                } else {
                    hasOther = true;
                }
            }
        }

        // The pool is the sum of the classes present; lowercase plus digits gives 26 + 10 = 36, so
        // each uncovered character costs log2(36) ≈ 5.17 bits.
        int alphabet = 0
                + (hasLower ? 26 : 0)
                + (hasUpper ? 26 : 0)
                + (hasDigit ? 10 : 0)
                + (hasSymbol ? 33 : 0)
                + (hasOther ? 64 : 0);
        // With no class flag set, the pool would be 0 and log2 would return negative infinity;
        // forcing it to 1 makes charBits 0.
        if (alphabet == 0) {
            alphabet = 1;
        }
        double charBits = log2(alphabet);

        // A fresh cache is made for each call, and estimateEntropy shares it only across its own
        // recursion.
        ScoredItems result = estimateEntropy(codePoints, charBits, new HashMap());
        // Rounds to one decimal before the threshold test, so a raw 69.96 becomes 70.0 and passes.
        double entropy = StrictMath.round(result.score * 10) / 10.0d;
        // Both limits must hold; the length is counted in code points.
        boolean strengthOk = size >= MIN_PASSPHRASE_LENGTH && entropy >= STRONG_ENTROPY_THRESHOLD;

        String reason = null;
        // Being short takes precedence over any pattern reason, even when the entropy is high.
        if (size < MIN_PASSPHRASE_LENGTH) {
            reason = "short";
        } else if (!strengthOk) {
            // Report the match type that covers the most characters
            java.util.LinkedHashMap typeBits = new java.util.LinkedHashMap();
            // Only the matches on the chosen cheapest cover are tallied, not every candidate that
            // was found.
            Iterator iterator = ((List) result.items).iterator();
            while (iterator.hasNext()) {
                Match item = (Match) iterator.next();
                if (!item.type.equals("separator")) {
                    String type = item.type;
                    Integer existing = (Integer) typeBits.get(type);

                    // Adds the number of characters each match covers to its type's running total.
                    typeBits.put(type, (existing != null ? existing.intValue() : 0) + (item.end - item.start));
                }
            }

            String dominant = null;
            int dominantLength = 0;

            Iterator entryIterator = typeBits.entrySet().iterator();
            while (entryIterator.hasNext()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) entryIterator.next();
                String key = (String) entry.getKey();
                int length = ((Number) entry.getValue()).intValue();

                // The strict comparison keeps the earlier type on a tie, and the LinkedHashMap
                // holds types in the order they first appear on the cover.
                if (length > dominantLength) {
                    dominantLength = length;
                    dominant = key;
                }
            }
            // "weak" is reported when the cover has no non-separator match, meaning every position
            // was charged as a single character or a separator.
            reason = dominant != null ? dominant : "weak";
        }

        return new EntropyResult(entropy, size, strengthOk, reason);
    }

    /**
     * Returns the bit cost of the cheapest cover of chars together with the matches on that cover.
     * chars must hold one code point per element, as splitCodePoints produces; charBits is the
     * cost of a character left uncovered; cache maps a raw block to its score and is passed down
     * the recursion for repeated blocks.
     */
    public static ScoredItems estimateEntropy(java.util.List chars, double charBits, java.util.HashMap cache) {
        Iterable normalized = (Iterable) chars;
        // lower folds each character independently, and stripAccentsLower returns one code point
        // for one, so index k in lower, unleet and chars always refers to the same character.
        ArrayList lower = new ArrayList(w2.n_2.O(normalized, 10));
        for (Object next : (Iterable<String>) normalized) {
            lower.add(stripAccentsLower((String) next));
        }

        int n = chars.size();
        ArrayList items = new ArrayList();

        // The word table is read before the dictionary loop below, which bounds candidates by
        // maxLength; loadFrequencyTable sets that bound.
        Map frequency = (Map) frequencyTable.getValue();
        int size = lower.size();
        Iterable lowerItems = (Iterable) lower;
        ArrayList normalizedArrayList = new ArrayList(w2.n_2.O(lowerItems, 10));

        Iterator iterator = ((java.util.ArrayList) lowerItems).iterator();
        while (iterator.hasNext()) {
            String symbol = (String) iterator.next();
            // A symbol with an entry in leetMap is replaced by its letter and any other symbol
            // passes through, so unleet keeps the same length as lower.
            String replacement = (String) ((Map) leetMap).get(symbol);
            if (replacement != null) {
                symbol = replacement;
            }
            normalizedArrayList.add(symbol);
        }

        java.util.List unleet = normalizedArrayList;

        // Dictionary words, also with leet substitutions undone and reversed
        int i = 0;
        while (i < size) {
            // candidate grows along lower and the variable named reversed grows along unleet, in
            // step, both starting at position i.
            String candidate = (String) lower.get(i);
            String reversed = (String) unleet.get(i);
            int j = i + 1;
            while (j < size) {
                int span = j - i;
                // A candidate grows to at most maxLength characters, and every candidate
                // holds at least two.
                if (span >= maxLength) {
                    // While maxLength is still 0, this breaks on the first pass and no dictionary
                    // match is produced.
                    break;
                }
                String candidate2 = new StringBuilder(candidate).append(lower.get(j)).toString();
                candidate = candidate2;
                String reversed2 = new StringBuilder(reversed).append(unleet.get(j)).toString();
                reversed = reversed2;
                if (span + 1 < 2) {
                    j++;
                } else {
                    // segment is the raw, unfolded span i..j, used only to count case changes.
                    java.util.List segment = chars.subList(i, j + 1);

                    int uppercaseCount = 0;
                    Iterator segmentIterator = segment.iterator();
                    while (segmentIterator.hasNext()) {
                        String str = (String) segmentIterator.next();
                        // A character counts as uppercase when Locale.ROOT lowercasing changes it,
                        // so non-ASCII capitals count too.
                        String lowerCase = str.toLowerCase(Locale.ROOT);
                        if (!str.equals(lowerCase)) {
                            uppercaseCount++;
                        }
                    }

                    double casing;
                    // With no uppercase the casing adds 0 bits and with all uppercase it adds 1;
                    // with two or more, but not all, it is the smaller of the upper and lower
                    // counts plus 1. For "PassWord", 2 of 8 are uppercase, giving min(2, 6) + 1 =
                    // 3 bits.
                    if (uppercaseCount == 0) {
                        casing = 0.0d;
                    } else if (uppercaseCount == segment.size()) {
                        casing = 1.0d;
                    } else if (uppercaseCount == 1) {
                        String firstStr = (String) segment.get(0);
                        String firstLower = ((String) segment.get(0)).toLowerCase(Locale.ROOT);
                        // With one uppercase character, the result depends on the call that
                        // compares the first character with its lowercase form: it is either
                        // min(1, size - 1) + 1 = 2 bits or 1 bit.
                        casing = J2.k_2.a(firstStr, firstLower) ? Math.min(uppercaseCount, segment.size() - uppercaseCount) + 1 : 1.0d;
                    } else {
                        casing = Math.min(uppercaseCount, segment.size() - uppercaseCount) + 1;
                    }

                    Integer rank = (Integer) frequency.get(candidate);
                    if (rank != null) {
                        // A plain hit costs casing plus log2(rank), so rank 1 adds 0 bits and rank
                        // 1024 adds 10; the end is exclusive, hence j + 1.
                        items.add(new Match(i, j + 1, casing + log2(rank.intValue()), "common"));
                    }

                    // The second lookup uses the unleet text and adds n2 extra bits, one for each
                    // position the loop below counts.
                    if (!J2.k_2.a(reversed, candidate)) {
                        int n2 = 0;
                        for (int k = i; k <= j; k++) {
                            if (!J2.k_2.a(unleet.get(k), lower.get(k))) {
                                n2++;
                            }
                        }
                        Integer unleetRank = (Integer) frequency.get(reversed);
                        if (unleetRank != null) {
                            // A rank of 8 with no casing and two counted positions costs 0 + 3 + 2
                            // = 5 bits.
                            items.add(new Match(i, j + 1, casing + log2(unleetRank.intValue()) + n2, "common"));
                        }
                    }

                    // The third lookup's key is derived from candidate's code points; a hit costs
                    // one bit more than a plain hit of the same rank.
                    Integer backwardsRank = (Integer) frequency.get(w2.l_2.d0((Iterable) w2.l_2.i0(splitCodePoints(candidate)), "", null, null, null, 62));
                    if (backwardsRank != null) {
                        items.add(new Match(i, j + 1, casing + log2(backwardsRank.intValue()) + 1, "common"));
                    }

                    // Every candidate length from 2 to maxLength is tried, so one start can yield
                    // several overlapping matches, and the dynamic program later picks among them.
                    j++;
                }
            }
            i++;
        }

        // Runs of consecutive letters or digits, ascending or descending
        int size2 = lower.size();
        int idx = 0;
        // At least three positions must remain from idx, since shorter runs score nothing.
        while (idx < size2 - 2) {
            String first = (String) lower.get(idx);
            String second = (String) lower.get(idx + 1);
            // diff is the step between the first code points; only +1 or -1 starts a run, and
            // every later step must equal it.
            int diff = second.codePointAt(0) - first.codePointAt(0);
            if (diff == 1 || diff == -1) {
                // Both characters must be digits, or both ASCII lowercase letters, so pairs such
                // as "9:" or "z{" never start a run.
                boolean kindMatch = isDigit(first) ? isDigit(second) : isLowercaseLetter(first) && isLowercaseLetter(second);
                if (kindMatch) {
                    int end = idx + 1;
                    while (end + 1 < size2) {
                        if (!(isDigit(first) ? isDigit((String) lower.get(end + 1)) : isLowercaseLetter(first) && isLowercaseLetter((String) lower.get(end + 1))) || ((String) lower.get(end + 1)).codePointAt(0) - ((String) lower.get(end)).codePointAt(0) != diff) {
                            break;
                        }
                        end++;
                    }
                    // For "abcd" the loop stops at end = idx + 3, giving a length of 4 and log2(4)
                    // = 2 bits on top of the base.
                    int sequenceLength = (end - idx) + 1;
                    if (sequenceLength >= 3) {
                        // The base is 1 when the call on "az019" accepts the first character;
                        // otherwise it is log2(10) ≈ 3.32 for a digit or log2(26) ≈ 4.70 for a
                        // letter. A descending run adds 1 bit.
                        double base = R2.p_2.A0("az019", first) ? 1 : isDigit(first) ? log2(10) : log2(26);
                        items.add(new Match(idx, end + 1, base + log2(sequenceLength) + (diff < 0 ? 1 : 0), "sequence"));
                        // The next sequence may start on this one's last character
                        idx = end;
                        continue;
                    }
                }
            }
            idx++;
        }

        // Longest keyboard walk starting at each position
        int size3 = lower.size();
        int i2 = 0;
        // Every start with at least three positions left is tried, so a walk of length 5 also
        // yields matches from its second and third characters; the dynamic program resolves the
        // overlaps.
        while (i2 < size3 - 2) {
            String contiguous = (String) lower.get(i2);
            int j2 = i2 + 1;
            // keyboardEnd starts at 0 rather than i2, so when even the two-character prefix is
            // rejected, the length below is zero or negative and no match is added.
            int keyboardEnd = 0;
            while (j2 < size3) {
                String contiguous2 = new StringBuilder().append(contiguous).append(lower.get(j2)).toString();
                contiguous = contiguous2;
                boolean isKeyboardSeq = false;
                Iterator sequenceIterator = keyboardSequences.iterator();
                while (sequenceIterator.hasNext()) {
                    // The walk continues while any one of keyboardSequences accepts the growing
                    // text, and the first rejection ends it.
                    if (R2.p_2.A0((String) sequenceIterator.next(), contiguous)) {
                        isKeyboardSeq = true;
                        break;
                    }
                }
                if (!isKeyboardSeq) {
                    break;
                }
                j2++;
                // keyboardEnd is one past the last accepted character.
                keyboardEnd = j2;
            }

            int keyboardLength = keyboardEnd - i2;
            if (keyboardLength >= 3) {
                // The cost is keyboardBits plus log2 of the length; which row matched does not
                // change it.
                items.add(new Match(i2, keyboardEnd, keyboardBits + log2(keyboardLength), "keyboard"));
            }

            i2++;
        }

        // Dates: up to three digit groups joined by one repeated separator
        int size4 = lower.size();
        int i3 = 0;
        while (i3 < size4) {
            // A date can only start on a digit, and every digit position is tried as a start.
            if (isDigit((String) lower.get(i3))) {
                ArrayList groups = w2.m_2.L(new String[]{""});
                int j3 = i3;
                String previousSeparator = null;
                // The window from i3 covers at most 10 positions, separators included.
                while (j3 < size4 && (j3 - i3) < 10) {
                    String current = (String) lower.get(j3);
                    if (isDigit(current)) {
                        // Each digit is appended to the last group, so groups holds the digit runs
                        // seen so far.
                        groups.set(groups.size() - 1, w2.l_2.e0(groups) + current);
                        // Despite its name, this counts every position from i3, separators
                        // included. Checks begin once four positions are covered and repeat after
                        // each further digit, so one start can yield several date matches of
                        // different lengths.
                        int digitCount = (j3 - i3) + 1;
                        if (digitCount >= 4) {
                            ArrayList numericGroups = new ArrayList(w2.n_2.O(groups, 10));
                            Iterator groupIterator = ((java.util.ArrayList) groups).iterator();
                            while (groupIterator.hasNext()) {
                                numericGroups.add(Long.valueOf(Long.parseLong((String) groupIterator.next())));
                            }

                            Number dateBits;
                            // With a single group, the digits are read as a compact date according
                            // to their count of 4, 6 or 8; any other count gives no match.
                            if (groups.size() == 1) {
                                String only = (String) groups.get(0);
                                int onlyLength = only.length();
                                if (onlyLength == 4) {
                                    java.util.ArrayList bitsList = new java.util.ArrayList();

                                    // "1984" is in the year range, so recentYearBits = log2(160) ≈
                                    // 7.32 applies; 19/84 is not a plausible day-month pair, so
                                    // that is the only candidate.
                                    if (1900 <= ((Number) numericGroups.get(0)).longValue() && ((Number) numericGroups.get(0)).longValue() < 2060) {
                                        bitsList.add(recentYearBits);
                                    }

                                    String headPair = only.substring(0, 2);
                                    int candidate5 = Integer.parseInt(headPair);
                                    String tailPair = only.substring(2);
                                    // "0512" is outside the year range, but 05/12 is plausible,
                                    // giving yearBits = log2(366) ≈ 8.52; when both readings hold,
                                    // the smaller cost is kept.
                                    if (isPlausibleDayMonth(candidate5, Integer.parseInt(tailPair))) {
                                        bitsList.add(yearBits);
                                    }

                                    Iterator numberIterator = bitsList.iterator();
                                    if (numberIterator.hasNext()) {
                                        double dateMinimum = ((Number) numberIterator.next()).doubleValue();
                                        while (numberIterator.hasNext()) {
                                            double currentMinimum = ((Number) numberIterator.next()).doubleValue();
                                            dateMinimum = Math.min(dateMinimum, currentMinimum);
                                        }
                                        dateBits = dateMinimum;
                                    } else {
                                        dateBits = null;
                                    }
                                } else if (onlyLength == 6) {
                                    String firstPair = only.substring(0, 2);
                                    int candidate2 = Integer.parseInt(firstPair);
                                    String secondPair = only.substring(2, 4);
                                    int candidate3 = Integer.parseInt(secondPair);
                                    String thirdPair = only.substring(4);
                                    int candidate4 = Integer.parseInt(thirdPair);

                                    // Any plausible adjacent pair wins before the four-digit-year
                                    // reading is tried; "251290" has 25/12, giving shortDateBits ≈
                                    // 15.16.
                                    if (isPlausibleDayMonth(candidate2, candidate3) || isPlausibleDayMonth(candidate3, candidate4)) {
                                        dateBits = shortDateBits;
                                    } else {
                                        String yearText = only.substring(0, 4);
                                        if (isYear(Integer.parseInt(yearText))) {
                                            String monthText = only.substring(4);
                                            int candidate6 = Integer.parseInt(monthText);

                                            if (1 <= candidate6 && candidate6 < 13) {
                                                // This is reached only when no adjacent pair is
                                                // plausible: "198412" has neither 19/84 nor 84/12,
                                                // but 1984 and 12 give log2(1920) ≈ 10.91.
                                                dateBits = log2(120 * 16);
                                            } else {
                                                dateBits = null;
                                            }
                                        } else {
                                            dateBits = null;
                                        }
                                    }
                                } else if (onlyLength == 8) {
                                    String firstPair = only.substring(0, 2);
                                    int candidate7 = Integer.parseInt(firstPair);
                                    String secondPair = only.substring(2, 4);
                                    int candidate8 = Integer.parseInt(secondPair);

                                    // Day-month then year is checked first, then year then
                                    // day-month; either costs fullDateBits ≈ 15.84, so "25121990"
                                    // matches the first form and "19901225" the second.
                                    if (isPlausibleDayMonth(candidate7, candidate8) && isYear(Integer.parseInt(only.substring(4)))) {
                                        dateBits = fullDateBits;
                                    } else {
                                        String yearText = only.substring(0, 4);
                                        if (isYear(Integer.parseInt(yearText))) {
                                            String middlePair = only.substring(4, 6);
                                            int candidate9 = Integer.parseInt(middlePair);
                                            String lastPair = only.substring(6);
                                            if (isPlausibleDayMonth(candidate9, Integer.parseInt(lastPair))) {
                                                dateBits = fullDateBits;
                                            } else {
                                                dateBits = null;
                                            }
                                        } else {
                                            dateBits = null;
                                        }
                                    }
                                } else {
                                    dateBits = null;
                                }
                            } else {
                                // With separators, each group is checked by its own length and
                                // value, and every form costs one bit more than its compact
                                // counterpart.
                                ArrayList lengths = new ArrayList(w2.n_2.O(groups, 10));
                                Iterator lengthSourceIterator = ((java.util.ArrayList) groups).iterator();
                                while (lengthSourceIterator.hasNext()) {
                                    lengths.add(Integer.valueOf(((String) lengthSourceIterator.next()).length()));
                                }

                                ArrayList values = new ArrayList(w2.n_2.O(numericGroups, 10));
                                Iterator valueIterator = ((java.util.ArrayList) numericGroups).iterator();
                                while (valueIterator.hasNext()) {
                                    long layoutName = ((Number) valueIterator.next()).longValue();
                                    // Values beyond int range are clamped to Integer.MAX_VALUE,
                                    // which then fails every range check below.
                                    values.add(Integer.valueOf(layoutName > 2147483647L ? Integer.MAX_VALUE : (int) layoutName));
                                }

                                if (groups.size() == 2) {
                                    Iterable groupLengths = lengths;
                                    boolean allShort = true;
                                    if (!((java.util.ArrayList) groupLengths).isEmpty()) {
                                        Iterator groupLengthIterator = ((java.util.ArrayList) groupLengths).iterator();
                                        while (true) {
                                            if (!groupLengthIterator.hasNext()) {
                                                break;
                                            }
                                            if (((Number) groupLengthIterator.next()).intValue() > 2) {
                                                allShort = false;
                                                break;
                                            }
                                        }
                                    }

                                    // "25/12" has two short groups that form a plausible pair,
                                    // giving yearBits + 1 ≈ 9.52.
                                    if (allShort && isPlausibleDayMonth(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue())) {
                                        dateBits = yearBits + 1;
                                    } else if (((Number) lengths.get(0)).intValue() <= 2 && ((Number) lengths.get(1)).intValue() == 4) {
                                        // A month of one or two digits followed by a four-digit
                                        // year, as in "12/1990", costs log2(1920) + 1 ≈ 11.91.
                                        int monthCandidate = ((Number) values.get(0)).intValue();
                                        if (1 <= monthCandidate && monthCandidate < 13 && isYear(((Number) values.get(1)).intValue())) {
                                            dateBits = log2(120 * 16) + 1;
                                        } else {
                                            dateBits = null;
                                        }
                                    } else {
                                        dateBits = null;
                                    }
                                } else if (groups.size() == 3) {
                                    // This covers day-month followed by a two-digit year, or by a
                                    // four-digit year in range: "25.12.90" costs shortDateBits + 1
                                    // and "25.12.1990" costs fullDateBits + 1, while a one-digit
                                    // third group fails both.
                                    if (((Number) lengths.get(0)).intValue() <= 2 && ((Number) lengths.get(1)).intValue() <= 2 && (((Number) lengths.get(2)).intValue() == 2 || (((Number) lengths.get(2)).intValue() == 4 && isYear(((Number) values.get(2)).intValue()))) && isPlausibleDayMonth(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue())) {
                                        dateBits = (((Number) lengths.get(2)).intValue() == 4 ? fullDateBits : shortDateBits) + 1;
                                    } else if (((Number) lengths.get(0)).intValue() == 4 && isYear(((Number) values.get(0)).intValue()) && ((Number) lengths.get(1)).intValue() <= 2 && ((Number) lengths.get(2)).intValue() <= 2 && isPlausibleDayMonth(((Number) values.get(1)).intValue(), ((Number) values.get(2)).intValue())) {
                                        // Year first, then day-month, as in "1990-12-25", also
                                        // costs fullDateBits + 1.
                                        dateBits = fullDateBits + 1;
                                    } else {
                                        dateBits = null;
                                    }
                                } else {
                                    dateBits = null;
                                }
                            }

                            if (dateBits != null) {
                                items.add(new Match(i3, j3 + 1, dateBits.doubleValue(), "date"));
                            }
                        }
                        j3++;
                    } else {
                        // A separator extends the date only if it equals the first separator used
                        // and fewer than three groups exist; any other character ends the scan
                        // from i3.
                        if (R2.p_2.A0("/-. ", current) && ((CharSequence) w2.l_2.e0(groups)).length() > 0 && (previousSeparator == null || previousSeparator.equals(current)) && groups.size() < 3) {
                            groups.add("");
                            j3++;
                            // Recording the separator forces later separators to match it, so
                            // "25/12-90" stops after "25/12".
                            previousSeparator = current;
                        } else {
                            break;
                        }
                    }
                }
            }
            i3++;
        }

        // Runs of one repeated character
        int i4 = 0;
        while (i4 < size) {
            int runEnd = i4;
            while (runEnd < size && J2.k_2.a(lower.get(runEnd), lower.get(i4))) {
                runEnd++;
            }
            int runLength = runEnd - i4;
            // A run of three or more costs one character plus log2 of its length; with charBits =
            // log2(26) ≈ 4.70, "aaaa" costs 4.70 + 2 = 6.70 bits instead of 18.80.
            if (runLength >= 3) {
                items.add(new Match(i4, runEnd, charBits + log2(runLength), "repeat"));
            }
            // Scanning resumes at runEnd, so a run is not reported again from its inner positions.
            i4 = runEnd;
        }

        // Repeated blocks of two or more characters, the block scored recursively
        int i5 = 0;
        while (i5 < size) {
            int len = 2;
            // Unit lengths start at 2 and grow while two copies still fit; single characters are
            // left to the run check above.
            while (len * 2 + i5 <= size) {
                String unit = w2.l_2.d0((Iterable) lower.subList(i5, i5 + len), "", null, null, null, 62);

                int reps = 1;
                // Counts how many back-to-back copies of the folded unit follow from i5.
                while ((len * (reps + 1)) + i5 <= size && J2.k_2.a(w2.l_2.d0((Iterable) lower.subList((reps * len) + i5, (len * (reps + 1)) + i5), "", null, null, null, 62), unit)) {
                    reps++;
                }
                if (reps >= 2) {
                    // The cache key is the raw unit with its case, while the copies are compared
                    // in folded form.
                    String rawSegment = w2.l_2.d0((Iterable) chars.subList(i5, i5 + len), "", null, null, null, 62);

                    double unitScore;
                    Double cached = (Double) cache.get(rawSegment);
                    if (cached != null) {
                        unitScore = cached.doubleValue();
                    } else {
                        // The unit is scored by a recursive call on its raw characters with the
                        // caller's charBits; the unit is at most half the current length, so the
                        // recursion ends.
                        unitScore = estimateEntropy(chars.subList(i5, i5 + len), charBits, cache).score;
                        cache.put(rawSegment, unitScore);
                    }
                    // "abcabc" has the unit "abc" twice, costing score("abc") + log2(2), the unit
                    // score plus 1 bit; overlapping matches from other starts and lengths are all
                    // added and left to the dynamic program.
                    items.add(new Match(i5, (len * reps) + i5, unitScore + log2(reps), "repeat"));
                }
                len++;
            }
            i5++;
        }

        int i6 = 0;
        while (i6 < size) {
            if (R2.p_2.A0(" -_.,/", (CharSequence) chars.get(i6))) {
                // Each separator is a fixed 2-bit match, and checkStrength excludes this type when
                // it chooses a reason.
                items.add(new Match(i6, i6 + 1, 2.0d, "separator"));
            }
            i6++;
        }

        // Matches are bucketed by their exclusive end, which lies in 0..n, hence n + 1 buckets.
        int buckets = n + 1;
        ArrayList matchesByEnd = new ArrayList(buckets);
        int bucket = 0;

        while (bucket < buckets) {
            java.util.ArrayList bucketList = new java.util.ArrayList();
            matchesByEnd.add(bucketList);
            bucket++;
        }

        Iterable itemList = (java.util.ArrayList) items;
        Iterator itemIterator = itemList.iterator();
        while (itemIterator.hasNext()) {
            Object match = itemIterator.next();
            Match currentMatch = (Match) match;
            ((Collection) matchesByEnd.get(currentMatch.end)).add(currentMatch);
        }

        // dp[pos] is the cheapest cover of the first pos characters
        double[] dp = new double[buckets];
        // choice[pos] is the match that ends the best cover at pos, or null when the last
        // character was charged alone.
        Match[] choice = new Match[buckets];

        int pos = 1;
        while (pos <= n) {
            // The default pays charBits for character pos - 1 on top of the best cover before it;
            // dp[0] stays 0 from array creation.
            dp[pos] = dp[pos - 1] + charBits;
            choice[pos] = null;
            Iterable bucketMatches = (Iterable) matchesByEnd.get(pos);
            Iterator bucketIterator = bucketMatches.iterator();
            while (bucketIterator.hasNext()) {
                Object m = bucketIterator.next();
                Match candidateMatch = (Match) m;
                double matchCost = dp[candidateMatch.start] + candidateMatch.score;
                // A match replaces the current best only when it is strictly cheaper, so on a tie
                // the single-character path or the earlier-listed match is kept. With charBits
                // 4.70, "aaaa" charged per character costs 18.80, but the repeat match costs 0 +
                // 6.70.
                if (matchCost < dp[pos]) {
                    dp[pos] = matchCost;
                    choice[pos] = candidateMatch;
                }
            }
            pos++;
        }

        java.util.ArrayList optimalItems = new java.util.ArrayList();
        int p = n;
        // Walks back from n: a chosen match jumps to its start and a null choice steps back one
        // character, so optimalItems lists the cover's matches from last to first.
        while (p > 0) {
            Match m = choice[p];
            if (m != null) {
                optimalItems.add(m);
                p = m.start;
            } else {
                p--;
            }
        }

        java.util.ArrayList selected = optimalItems;
        // dp[n] is the total bit cost of the cheapest cover; for an empty chars it is 0 and no
        // matches are collected.
        return new ScoredItems(dp[n], w2.l_2.i0(selected));
    }
}
