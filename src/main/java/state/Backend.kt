package state

import android.app.Application
import net.Http
import pm.zappy.shared.app.AppUpdater

/** The list app's updater (the `backend` global), over the app's shared HTTP clients. */
class Backend(app: Application, http: Http) : AppUpdater(app, http)
