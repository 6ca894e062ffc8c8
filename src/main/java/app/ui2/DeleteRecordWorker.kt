package app.ui2

import app.sync.AccountSession
import androidx.compose.runtime.MutableState
import pm.zappy.list.core.ListRec

class DeleteRecordWorker(private val repository: AccountSession, private val rec: ListRec, private val errorState: MutableState<String?>, private val deletingState: MutableState<Boolean>) {
    suspend operator fun invoke() {
        try {
            repository.deleteRecord(rec)
        } catch (e: Exception) {
            // The exception message may be null, which leaves no error text.
            errorState.value = e.message
        }
        // Cleared whether the delete succeeded or threw.
        deletingState.value = false
    }
}
