// Stand-in for Jetpack Compose's spacedBy alignment lambda under the name layout.AlignmentLambda: new AlignmentLambda(kind, alignment);
// inert (the stand-in lays nothing out).
package layout;

public final class AlignmentLambda {
    public AlignmentLambda(int kind, int alignment) {
    }
}
