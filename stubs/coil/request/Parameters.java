// Stand-in for Coil's request.Parameters: d = its entries by key.
package coil.request;

public final class Parameters {
    public final java.util.Map<String, Object> d = new java.util.LinkedHashMap<>();
}
