package app.sync

class AccountSession {
    @JvmField
    var busy: Boolean = false
}
