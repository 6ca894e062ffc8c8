// Stand-in for Jetpack Compose's LifecycleResumePauseEffectScope (lifecycle-runtime-compose) under its
// obfuscated name g1.b_2.
package g1;

public class b_2 {
}
