package app.sync

/** The re-encryption code's name for [AuthState], the state that picks the screen. */
typealias Screen = AuthState
