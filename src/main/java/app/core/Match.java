package app.core;

/**
 * One scored pattern match of PasswordStrength: it covers the code points start (inclusive) to end
 * (exclusive), costs score bits, and type names the pattern ("common", "sequence", "keyboard",
 * "date", "repeat" or "separator").
 */
public final class Match {
    public final int start;
    public final int end;
    public final double score;
    public final String type;

    public Match(int start, int end, double score, String type) {
        this.start = start;
        this.end = end;
        this.score = score;
        this.type = type;
    }
}
