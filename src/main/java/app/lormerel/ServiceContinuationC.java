/*
 * Suspend state for RepoClient.listRecords. It keeps the owner, two strings, a list of items and a
 * RepoClient across suspensions. On resumption it stores the result, sets the top bit of labelBits
 * and re-enters listRecords with null arguments and this object.
 */
package app.lormerel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ServiceContinuationC extends ContinuationImpl {
    public final RepoClient owner;
    public String nameA;
    public int labelBits;
    public ArrayList items;
    public RepoClient service;
    public String nameB;
    public Object input;

    public ServiceContinuationC(RepoClient shareUtilities, ContinuationImpl continuation) {
        super(continuation);
        owner = shareUtilities;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.input = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.listRecords(null, null, this);
    }
}
