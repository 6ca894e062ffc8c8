// Stand-in for a Play services wearable request (a SafeParcelable) under its obfuscated name e2.k_2.
package e2;

public abstract class k_2 {
    public abstract void writeToParcel(android.os.Parcel parcel, int flags);
}
