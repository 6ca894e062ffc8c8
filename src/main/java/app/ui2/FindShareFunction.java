/*
 * Binds a coroutine scope, five MutableState objects, an AccountSession and a ShareInfo so the
 * no-argument a() can hand all eight to ShareListContent.submitHandle and return v2.y_2.a. Every
 * field is final and set once in the constructor. Each call of a() therefore passes the same
 * objects, and whatever those states hold is shared with other holders of the same references.
 */
package app.ui2;

/**
 * Function reference to the local <code>find</code> function.
 */
public final class FindShareFunction
        extends J2.i_2
        implements I2.a_2 {
  public final int kind;
  public final kotlinx.coroutines.CoroutineScope scope;
  public final androidx.compose.runtime.MutableState shareCode;
  public final androidx.compose.runtime.MutableState isBusy;
  public final androidx.compose.runtime.MutableState results;
  public final app.sync.AccountSession model;
  public final pm.zappy.list.core.ShareInfo info;
  public final androidx.compose.runtime.MutableState selected;
  public final androidx.compose.runtime.MutableState query;

  public FindShareFunction(kotlinx.coroutines.CoroutineScope scope,
                           androidx.compose.runtime.MutableState shareCode,
                           androidx.compose.runtime.MutableState isBusy,
                           androidx.compose.runtime.MutableState results,
                           app.sync.AccountSession model,
                           pm.zappy.list.core.ShareInfo info,
                           androidx.compose.runtime.MutableState selected,
                           androidx.compose.runtime.MutableState query, int kind) {
    // The descriptor string passed here lists eight reference parameters and a V (void) return,
    // one parameter per captured value.
    super(0, J2.j_2.class,
            "find",
            "invoke$lambda$34$find(" +
                    "Lkotlinx/coroutines/CoroutineScope;" +
                    "Landroidx/compose/runtime/MutableState;" +
                    "Landroidx/compose/runtime/MutableState;" +
                    "Landroidx/compose/runtime/MutableState;" +
                    "Lpm/zappy/list/app/AppModel;" +
                    "Lpm/zappy/list/core/ShareInfo;" +
                    "Landroidx/compose/runtime/MutableState;" +
                    "Landroidx/compose/runtime/MutableState;)V", 0);
    this.kind = kind;
    this.scope = scope;
    this.shareCode = shareCode;
    this.isBusy = isBusy;
    this.results = results;
    this.model = model;
    this.info = info;
    this.selected = selected;
    this.query = query;
  }

  @Override
  public final Object a() {
    // kind comes from the last constructor argument and picks the branch; the two branches make
    // the same call.
    switch (kind) {
      case 0 -> {
        // Each branch copies scope, selected and query into locals and reads the other five
        // straight from fields. The values are the same either way, since every field is final.
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.MutableState selected = this.selected;
        androidx.compose.runtime.MutableState query = this.query;
        // Arguments follow constructor order without kind: scope, shareCode, isBusy, results,
        // model, info, selected, query.
        ShareListContent.submitHandle(scope, shareCode, isBusy, results, model, info, selected, query);
        return v2.y_2.a;
      }
      default -> {
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        androidx.compose.runtime.MutableState selected = this.selected;
        androidx.compose.runtime.MutableState query = this.query;
        ShareListContent.submitHandle(scope, shareCode, isBusy, results, model, info, selected, query);
        return v2.y_2.a;
      }
    }
  }
}
