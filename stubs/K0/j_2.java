// Stand-in for a Compose unit value class under its obfuscated name K0.j_2 (a packed long, as IntSize /
// IntOffset), as app.sync.StateTask kind 3 reads it: a = the packed value.
package K0;

public final class j_2 {
    public final long a;

    public j_2(long a) {
        this.a = a;
    }
}
