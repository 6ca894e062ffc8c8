// Stand-in for Jetpack Compose's ComposableLambdaImpl (androidx.compose.runtime.internal): a composable
// lambda wrapping its block, the head of the lambda class chain (ComposableLambda <- lambda.ComposableLambda
// <- app.ui.lambda.ComposableLambda <- app.composable.RecomposeScope <- composable.ComposableBlock
// <- lambdas.RecomposeScope <- N.a_2). Calling it runs the block inside a group keyed by its key; a
// remembered lambda takes the newest block on every pass, so it sees the newest captured values.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Lambdas;

public class ComposableLambda implements I2.e, I2.f_2 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambda(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final void update(Object newBlock) {
        block = newBlock;
    }

    /** invoke(composer, changed) */
    @Override
    public final Object f(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = Lambdas.invoke(block, composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** invoke(scope, composer, changed) */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = Lambdas.invoke(block, scope, composer, changed);
        c.endRestartGroup();
        return result;
    }

    /** rememberComposableLambda(key, block, composer): the lambda remembered at this call position. */
    public static N.a_2 remember(int key, Object block, Object composer) {
        Composer c = (Composer) composer;
        Object current = c.rememberedValue();
        if (current instanceof N.a_2) {
            ((N.a_2) current).update(block);
            return (N.a_2) current;
        }
        N.a_2 created = new N.a_2(key, block, true);
        c.updateRememberedValue(created);
        return created;
    }
}
