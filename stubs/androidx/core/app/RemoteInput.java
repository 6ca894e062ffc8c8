// Stands in for androidx.core.app.RemoteInput (androidx core): only its type is used (a notification action's
// inputs, always none here).
package androidx.core.app;

public class RemoteInput {
}
