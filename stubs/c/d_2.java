// Stand-in for an androidx activity Runnable lambda (ComponentActivity's menu invalidation) under its obfuscated
// name c.d_2.
package c;

public class d_2 {
}
