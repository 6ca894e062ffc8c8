// Stand-in for Play services' common.internal.BaseGmsClient under its obfuscated name: r = getService(), the bound
// service interface.
package com.google.android.gms.common.internal;

public abstract class a_2 {
    public abstract Object r();
}
