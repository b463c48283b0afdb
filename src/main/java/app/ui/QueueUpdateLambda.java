/*
 * Coroutine body that installs a new queue and then merges extra items into the queue the player
 * shows. j builds a fresh copy carrying every captured value and the given continuation, and d
 * calls j and runs m on that copy. m does the work with no suspension points. m first sets
 * queueState and hands the items to PlayerScreen.launchDownloads together with the source and
 * store objects. Then, only when queueUrls and the visible queue are both non-empty, m
 * deduplicates the combined list by url, trims it to start at the current item, updates the track
 * order and sends the queue to the playback service by intent.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.codec.SnapshotStore;
import app.playback2.PlayMode;
import app.playback2.PlaybackQueueItem;
import app.playback2.PlaybackQueuePayload;
import app.playback2.PlaybackServiceController;
import app.search.ContentSource;
import app.search.FallbackMusicSource;
import app.search.GdStudioApi;
import app.search.KuwoSource;
import app.search.MetingSource;
import app.search.MultiSourceProvider;
import app.search.NeteaseSource;
import app.search.TidalLyricsProvider;
import com.zenveria.gdmusic.player.PlaybackForegroundService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public final class QueueUpdateLambda extends q4.i_2 implements x4.p_2 {
   /**
    * Written to queueState and passed to launchDownloads as the last argument.
    */
   public final List queueItems;
   /**
    * Items appended to the visible queue, read as PlaybackQueueItem entries with a url.
    */
   public final List queueUrls;
   /**
    * The current item. When it is non-null and present in the merged list, the queue starts there.
    */
   public final PlaybackQueueItem queueSource;
   public final PlaybackServiceController serviceController;
   public final androidx.compose.runtime.MutableState queueState;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final Context context;
   public final androidx.compose.runtime.MutableState indexState;
   public final GdStudioApi playerController;
   public final MultiSourceProvider cacheStore;
   public final FallbackMusicSource playlistStore;
   public final ContentSource sourceRepo;
   public final FallbackMusicSource favoritesStore;
   public final FallbackMusicSource historyStore;
   public final NeteaseSource recentStore;
   public final MetingSource searchStore;
   public final TidalLyricsProvider settingsStore2;
   public final KuwoSource libraryStore;
   public final SnapshotStore downloadRepo;
   public final androidx.compose.runtime.MutableState selectionState;
   public final androidx.compose.runtime.MutableState visibleQueue;
   /**
    * Holds the PlayMode read at the end of m and passed to updateTrackOrder.
    */
   public final androidx.compose.runtime.MutableState queueItems2;
   public final androidx.compose.runtime.MutableState pendingState;

   public QueueUpdateLambda(List queueItems, List queueUrls, PlaybackQueueItem queueSource, PlaybackServiceController serviceController, androidx.compose.runtime.MutableState queueState, kotlinx.coroutines.CoroutineScope scope, Context context, androidx.compose.runtime.MutableState indexState, GdStudioApi playerController, MultiSourceProvider cacheStore, FallbackMusicSource playlistStore, ContentSource sourceRepo, FallbackMusicSource favoritesStore, FallbackMusicSource historyStore, NeteaseSource recentStore, MetingSource searchStore, TidalLyricsProvider settingsStore2, KuwoSource libraryStore, SnapshotStore downloadRepo, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState visibleQueue, androidx.compose.runtime.MutableState queueItems2, androidx.compose.runtime.MutableState pendingState, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.queueItems = queueItems;
      this.queueUrls = queueUrls;
      this.queueSource = queueSource;
      this.serviceController = serviceController;
      this.queueState = queueState;
      this.scope = scope;
      this.context = context;
      this.indexState = indexState;
      this.playerController = playerController;
      this.cacheStore = cacheStore;
      this.playlistStore = playlistStore;
      this.sourceRepo = sourceRepo;
      this.favoritesStore = favoritesStore;
      this.historyStore = historyStore;
      this.recentStore = recentStore;
      this.searchStore = searchStore;
      this.settingsStore2 = settingsStore2;
      this.libraryStore = libraryStore;
      this.downloadRepo = downloadRepo;
      this.selectionState = selectionState;
      this.visibleQueue = visibleQueue;
      this.queueItems2 = queueItems2;
      this.pendingState = pendingState;
   }

   @Override
   public final Object d(Object first, Object second) {
      // m's return value is dropped, and d always returns Unit.
      QueueUpdateLambda lambda = (QueueUpdateLambda)j((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      lambda.m(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation j(Object value, kotlin.coroutines.Continuation continuation) {
      androidx.compose.runtime.MutableState playModeState = this.queueItems2;
      androidx.compose.runtime.MutableState pending = this.pendingState;
      QueueUpdateLambda lambda;
      lambda = new QueueUpdateLambda(this.queueItems, this.queueUrls, this.queueSource, this.serviceController, this.queueState, this.scope, this.context, this.indexState, this.playerController, this.cacheStore, this.playlistStore, this.sourceRepo, this.favoritesStore, this.historyStore, this.recentStore, this.searchStore, this.settingsStore2, this.libraryStore, this.downloadRepo, this.selectionState, this.visibleQueue, playModeState, pending, continuation);
      return lambda;
   }

   @Override
   public final Object m(Object result) {
      // Rethrows a failure carried in result before any state is touched.
      kotlin.ResultKt.throwOnFailure(result);
      this.queueState.setValue(this.queueItems);
      androidx.compose.runtime.MutableState selection = this.selectionState;
      List items = this.queueItems;
      PlayerScreen.launchDownloads(this.scope, this.context, this.indexState, this.playerController, this.cacheStore, this.playlistStore, this.sourceRepo, this.favoritesStore, this.historyStore, this.recentStore, this.searchStore, this.settingsStore2, this.libraryStore, this.downloadRepo, selection, items);
      Collection appended = this.queueUrls;
      // If either list is empty, only queueState and launchDownloads take effect and the service
      // receives no queue update.
      if (!appended.isEmpty()) {
         androidx.compose.runtime.MutableState visible = this.visibleQueue;
         if (!((List)visible.getValue()).isEmpty()) {
            // Append to the visible queue, keeping the first item for each id
            ArrayList combined = (ArrayList) kotlin.collections.CollectionsKt.plus((List)visible.getValue(), appended);
            HashSet seen = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            int size = combined.size();
            int startIndex = 0;
            // startIndex stays 0 unless the current item is found below.
            int position = 0;
            while (position < size) {
               Object item = combined.get(position);
               position++;
               if (seen.add(((PlaybackQueueItem)item).url)) {
                  unique.add(item);
               }
            }

            // Start from the current item when it is in the merged queue
            PlaybackQueueItem current = this.queueSource;
            if (current != null) {
               int uniqueSize = unique.size();
               int found = 0;
               int cursor = 0;
               // Linear search in which found counts the items skipped before a url match. If the
               // loop ends without a match, found becomes -1 and is discarded, leaving startIndex
               // 0. For example, current url c in [a, b, c] gives startIndex 2.
               while (true) {
                  if (cursor >= uniqueSize) {
                     found = -1;
                     break;
                  }
                  Object item = unique.get(cursor);
                  cursor++;
                  if (kotlin.jvm.internal.Intrinsics.areEqual(((PlaybackQueueItem)item).url, current.url)) {
                     break;
                  }
                  found++;
               }

               Integer foundIndex = new Integer(found);
               if (foundIndex.intValue() < 0) {
                  foundIndex = null;
               }
               if (foundIndex != null) {
                  startIndex = foundIndex;
               }
            }

            // Items before the current one are dropped from the visible queue, so [a, b, c] with
            // start 2 becomes [c].
            visible.setValue(kotlin.collections.CollectionsKt.drop(unique, startIndex));
            List queue = (List)visible.getValue();
            androidx.compose.runtime.MutableState playModeState = this.queueItems2;
            // updateTrackOrder gets the trimmed list just read back from the visible state.
            PlayerScreen.updateTrackOrder(playModeState, this.pendingState, queue);
            PlayMode mode = (PlayMode)playModeState.getValue();
            PlaybackServiceController controller = this.serviceController;
            controller.getClass();
            mode.getClass();
            // The payload is built from the full unique list plus startIndex, not from the trimmed
            // visible list, so the service also receives the items before the current one.
            PlaybackQueuePayload payload = app.ui.util.ComposeUtilsKt.buildQueueSnapshot(startIndex, unique);
            Context serviceContext;
            // The queue fields travel as parallel extras from the payload, together with the index
            // and the play mode by enum name.
            Intent intent = new Intent(serviceContext = controller.context, PlaybackForegroundService.class)
               .setAction("com.example.gdmusic.action.UPDATE_QUEUE")
               .putExtra("extra_queue_urls", payload.urls)
               .putExtra("extra_queue_titles", payload.titles)
               .putExtra("extra_queue_artists", payload.artists)
               .putExtra("extra_queue_cover_urls", payload.coverUrls)
               .putExtra("extra_queue_index", payload.index)
               .putExtra("extra_queue_mode", mode.name());
            intent.getClass();
            serviceContext.startService(intent);
         }
      }
      return kotlin.Unit.INSTANCE;
   }
}
