/*
 * Carries the resumption state of a suspended Kdf.execute call. invokeSuspend saves the value it
 * is resumed with in result, sets the top bit of label, and calls Kdf.execute again with this
 * object as its continuation.
 */
package app.image;

import suspend.Continuation;

import android.graphics.Bitmap;

import request.ImageRequest;
import request.RequestOptions;

public final class LoaderContinuation extends Continuation {

    public Kdf loader;

    public ImageRequest request;

    public RequestOptions options;

    public LoadListener listener;

    public Bitmap bitmap;

    public Object result;

    public int label;

    public final Kdf owner;

    public LoaderContinuation(Kdf kdf, Continuation continuation) {
        super(continuation);
        this.owner = kdf;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Kdf.execute(this.owner, null, 0, this);
    }
}
