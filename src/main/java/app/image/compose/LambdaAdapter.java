/*
 * Single I2.c_2 callback whose behaviour depends on selector. Selector 0 sends an ImageState to
 * the matching optional callback held in first, second or third. Any other selector uses first as
 * a PromptState and pushes a new text and list into it. Every path returns v2.y_2.a.
 */
package app.image.compose;

import app.ui2.PromptState;

import java.util.ArrayList;

public final class LambdaAdapter implements I2.c_2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public LambdaAdapter(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final Object g(Object obj) {
        // Only 0 is special; every other value, negative ones included, takes the PromptState
        // branch.
        switch (selector) {
            case 0: {
                final var imageState = (ImageState) obj;
                // Each state goes to at most one callback, and a null callback for that state is
                // skipped.
                if (imageState instanceof LoadingState) {
                    final var onLoading = (I2.c_2) first;
                    if (onLoading != null) {
                        onLoading.g(imageState);
                    }
                } else if (imageState instanceof SuccessState) {
                    final var onSuccess = (I2.c_2) second;
                    if (onSuccess != null) {
                        onSuccess.g(imageState);
                    }
                } else if (imageState instanceof ErrorState) {
                    final var onError = (I2.c_2) third;
                    if (onError != null) {
                        onError.g(imageState);
                    }
                } else if (!(imageState instanceof EmptyState)) {
                    throw new C3.d_2();
                }
                return v2.y_2.a;
            }
            default: {
                // The argument is cast to X.b_2 but not used after that.
                final var update = (X.b_2) obj;
                final var promptState = (PromptState) first;
                final var newText = (String) second;
                final var schemeList = (ArrayList) third;
                // lastValue and listState receive the same list object, then the text is set and
                // progress is reset to 0.
                promptState.lastValue = schemeList;
                promptState.listState.setValue(schemeList);
                promptState.textState.setValue(newText);
                promptState.progress.h(0.0F);
                return v2.y_2.a;
            }
        }
    }
}
