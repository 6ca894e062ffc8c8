// Stands in for the function reference MatchResult::next that kotlin.text.Regex.findAll passes to its
// GeneratorSequence (app.text.NextMatch): INSTANCE(match) = match.next().
package app.text;

public final class NextMatch implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final NextMatch INSTANCE = new NextMatch();

    private NextMatch() {}

    @Override
    public Object invoke(Object match) {
        return ((R2.j_2) match).next();
    }
}
