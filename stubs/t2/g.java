// Stands in for com.google.android.gms.wearable.CapabilityInfo (its internal parcelable, R8 name t2.g): a capability
// and the nodes that advertise it, as the stand-in device (standin.wear.WearDevice) reports them.
package t2;

import com.google.android.gms.wearable.Node;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class g {
    private final String name;
    private final Set<Node> nodes;

    public g(String name, Set<Node> nodes) {
        this.name = name;
        this.nodes = Collections.unmodifiableSet(new LinkedHashSet<>(nodes));
    }

    public String getName() {
        return name;
    }

    public Set<Node> getNodes() {
        return nodes;
    }
}
