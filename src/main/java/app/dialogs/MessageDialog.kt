package app.dialogs

import app.ui2.ShareDialog

/**
 * The sheet MainScreen shows over the page while AccountSession.dirtyFlow holds a list id: that list's share
 * sheet ([ShareDialog]); [onDismiss] clears the id.
 */
object MessageDialog {
    @JvmStatic
    fun show(listId: String, onDismiss: Function0<*>, composer: Any?, changed: Int) {
        ShareDialog(listId, onDismiss, composer, changed)
    }
}
