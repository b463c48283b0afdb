/*
 * Zero-argument action that rebuilds the saved download list, pushes it into two Compose states
 * and the snapshot store, and posts a fixed status message into the player UI state. Branch 0
 * drops only the records whose display row carries one fixed status label, while any other branch
 * empties the list outright. Both branches start from PlayerScreen.buildState with the records
 * state and the current player state. Both then write recordsState, taskState, the store and
 * playerState in that order, so the shown lists and the persisted snapshot describe the same
 * records.
 */
package app.ui;

import app.codec.AppPreferencesSnapshot;
import app.codec.DownloadRecordSnapshot;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.download.DownloadRecord;
import app.download.DownloadRecordDisplay;
import app.ui.util.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DownloadRecordCleaner implements x4.a_2 {
   public final int branch;
   public final SnapshotStore downloads;
   public final androidx.compose.runtime.MutableState playerState;
   public final androidx.compose.runtime.MutableState recordsState;
   public final androidx.compose.runtime.MutableState taskState;

   public DownloadRecordCleaner(SnapshotStore downloads, androidx.compose.runtime.MutableState playerState, androidx.compose.runtime.MutableState recordsState, androidx.compose.runtime.MutableState taskState, int branch) {
      this.branch = branch;
      this.downloads = downloads;
      this.playerState = playerState;
      this.recordsState = recordsState;
      this.taskState = taskState;
   }

   @Override
   public final Object a() {
      switch (this.branch) {
         case 0: {
            androidx.compose.runtime.MutableState uiState = this.playerState;
            MusicUiState state = (MusicUiState)uiState.getValue();
            androidx.compose.runtime.MutableState records = this.recordsState;
            AppPreferencesSnapshot snapshot = PlayerScreen.buildState(records, state);
            androidx.compose.runtime.MutableState tasks = this.taskState;
            Iterable displays = (List)tasks.getValue();
            displays.getClass();
            // Entries whose system download task no longer exists
            ArrayList missing = new ArrayList<>();
            // Matching is exact string equality on statusLabel, so a row with any other label is
            // kept.
            for (Object item : displays) {
               if (((DownloadRecordDisplay)item).statusLabel.equals("\u7cfb\u7edf\u4efb\u52a1\u4e0d\u5b58\u5728")) {
                  missing.add(item);
               }
            }

            // Ids are collected in list order and then turned into a set, so duplicates collapse:
            // rows with ids 5, 5 and 9 give the set {5, 9}.
            ArrayList missingIdList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(missing, 10));
            int size = missing.size();
            int index = 0;
            while (index < size) {
               Object item = missing.get(index);
               index++;
               missingIdList.add(Long.valueOf(((DownloadRecordDisplay)item).record.downloadId));
            }

            Set missingIds = kotlin.collections.CollectionsKt.toSet(missingIdList);
            // With no missing ids the snapshot stays as built, but the lists, the store and the
            // message are still rewritten below.
            if (!missingIds.isEmpty()) {
               Iterable saved = snapshot.downloadedItems;
               ArrayList kept = new ArrayList<>();
               for (Object item : saved) {
                  // Each saved downloadId is looked up in the set of boxed Long values taken from
                  // the display rows.
                  if (!missingIds.contains(((DownloadRecordSnapshot)item).downloadId)) {
                     kept.add(item);
                  }
               }
               // Only kept is supplied as new content. The other arguments are null, and the int
               // is passed to copy unchanged.
               snapshot = AppPreferencesSnapshot.copy(snapshot, null, null, null, null, null, null, null, kept, 3967);
            }

            Iterable saved = snapshot.downloadedItems;
            ArrayList recordList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(saved, 10));
            // The records state is rebuilt from the snapshot, not from its old value, so it
            // matches exactly what is saved.
            for (DownloadRecordSnapshot record : (Iterable<DownloadRecordSnapshot>)saved) {
               recordList.add(ComposeUtilsKt.toPlaybackItem(record));
            }

            records.setValue(recordList);
            // The status rows are read back from records after setValue, each built by
            // toStatusItem with a null second argument, so the previous taskState list is replaced
            // wholesale.
            Iterable current = (List)records.getValue();
            ArrayList displayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(current, 10));
            for (DownloadRecord record : (Iterable<DownloadRecord>)current) {
               displayList.add(ComposeUtilsKt.toStatusItem(record, null));
            }

            tasks.setValue(displayList);
            this.downloads.saveSnapshot(snapshot);
            // The player state is re-read here instead of reusing state, so the copy starts from
            // the latest value before the fixed message string is set.
            uiState.setValue(MusicUiState.copy((MusicUiState)uiState.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "\u5df2\u6e05\u7406\u5931\u6548\u4e0b\u8f7d\u8bb0\u5f55", 536870911));
            break;
         }
         default: {
            androidx.compose.runtime.MutableState uiState = this.playerState;
            MusicUiState state = (MusicUiState)uiState.getValue();
            androidx.compose.runtime.MutableState records = this.recordsState;
            AppPreferencesSnapshot snapshot = PlayerScreen.buildState(records, state);
            // One empty list instance is used for the snapshot, the records state and the tasks
            // state.
            java.util.List empty = kotlin.collections.CollectionsKt.emptyList();
            AppPreferencesSnapshot cleared = AppPreferencesSnapshot.copy(snapshot, null, null, null, null, null, null, null, empty, 3967);
            records.setValue(empty);
            this.taskState.setValue(empty);
            this.downloads.saveSnapshot(cleared);
            uiState.setValue(MusicUiState.copy((MusicUiState)uiState.getValue(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false, "\u5df2\u6e05\u7a7a\u672c\u5730\u4e0b\u8f7d\u8bb0\u5f55", 536870911));
            break;
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
