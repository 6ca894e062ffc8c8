// Stands in for kotlinx.coroutines.ChildHandle under its obfuscated name U2.k_2 (getParent, typed U2.Z_2).
package U2;

public interface k_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    Z_2 getParent();
}
