// Stands in for the block of WorkManager's setForegroundAsync under its R8 name F1.r_2: a Function0 run on the
// executor (F1.b_2).
package F1;

public interface r_2 extends I2.a_2 {
}
