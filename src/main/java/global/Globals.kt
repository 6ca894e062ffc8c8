package global

import app.store.ListDatabase
import app.sync.AccountSession
import pm.zappy.list.watch.WatchSync
import pm.zappy.shared.app.AppUpdater

/**
 * The app's singletons, set once by ListeApp.onCreate in this order: [db], [app], [updater], [watch].
 * Reading one before it is set throws, naming it. Java reads and sets them as static fields.
 * Open only so that the older name app.support.SharedHelpers can stand for it without a second copy.
 */
open class Globals {
    companion object {
        lateinit var db: ListDatabase
        lateinit var app: AccountSession
        lateinit var updater: AppUpdater
        lateinit var watch: WatchSync
    }
}
