// Stands in for androidx.core.app.RemoteInput under its R8 name Q0.i_2.
package Q0;

public class i_2 extends androidx.core.app.RemoteInput {
}
