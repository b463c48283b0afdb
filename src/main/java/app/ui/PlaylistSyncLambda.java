/*
 * Coroutine body that swaps updated Song objects into the current music UI state, publishes the
 * result and starts background work on it. create copies the captured state, replacement map,
 * store, settings state and context into a fresh instance and records the coroutine scope; invoke
 * builds one that way and runs invokeSuspend at once. invokeSuspend rebuilds three lists by song
 * id, writes the new state to playlistState, passes it to PlayerScreen.publishState and launches
 * an ApiTask on the IO scheduler.
 */
package app.ui;

import android.content.Context;

import async.Builders;
import kotlinx.coroutines.CoroutineScope;
import async.Dispatchers;
import app.ui.util.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.codec.Song;
import app.codec.RecentSongSnapshot;
import app.codec.SiteRoute;
import app.codec.LineType;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import scheduler.IoScheduler;
import kotlinx.coroutines.CoroutineDispatcher;
import app.search.ApiTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class PlaylistSyncLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Coroutine scope, set only by create and used by invokeSuspend to launch the follow-up task.
    */
   public Object scope;
   public final MutableState playlistState;
   /**
    * Maps a song id to the Song that takes its place; ids missing from the map leave their entries
    * untouched.
    */
   public final Map replacements;
   public final SnapshotStore callback;
   public final MutableState settingsState;
   public final Context context;

   public PlaylistSyncLambda(MutableState playlistState, Map replacements, SnapshotStore callback, MutableState settingsState, Context context, Continuation completion) {
      super(2, completion);
      this.playlistState = playlistState;
      this.replacements = replacements;
      this.callback = callback;
      this.settingsState = settingsState;
      this.context = context;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      PlaylistSyncLambda lambda = (PlaylistSyncLambda) create((CoroutineScope) arg1, (Continuation) arg2);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend has no suspension point, so the whole update finishes before invoke returns;
      // only the launched task outlives it.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      MutableState settingsState = this.settingsState;
      Context context = this.context;
      PlaylistSyncLambda lambda = new PlaylistSyncLambda(playlistState, replacements, callback, settingsState, context, completion);
      lambda.scope = value;
      return lambda;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineScope scope = (CoroutineScope) this.scope;
      // Rethrows when the resumed result is a failure, so no state is touched after an earlier
      // error.
      ResultKt.throwOnFailure(result);
      MutableState playlistState = this.playlistState;
      Map replacements = this.replacements;
      // Swap in the replacement entries, matched by id, across all song lists.
      Iterable songs = ((MusicUiState) playlistState.getValue()).songs;
      // Each list is read from playlistState.getValue() and rebuilt with the same size and order:
      // songs [a, b] with a map holding only b's id give [a, b'].
      ArrayList updatedSongs = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(songs));
      Iterator iterator = songs.iterator();
      while (iterator.hasNext()) {
         Song song = (Song) iterator.next();
         Song replacement = (Song) replacements.get(song.id);
         if (replacement != null) {
            song = replacement;
         }
         updatedSongs.add(song);
      }
      Iterable savedSongs = ((MusicUiState) playlistState.getValue()).selectedPlaylistSongs;
      ArrayList updatedSavedSongs = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(savedSongs));
      for (Song song : (Iterable<Song>) savedSongs) {
         Song replacement = (Song) replacements.get(song.id);
         if (replacement != null) {
            song = replacement;
         }
         updatedSavedSongs.add(song);
      }
      Iterable details = ((MusicUiState) playlistState.getValue()).recommendedSongs;
      ArrayList updatedDetails = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(details));
      // Recommended entries are not Song objects, so only cover and duration come from the
      // replacement while every other field keeps the existing entry's value.
      for (RecentSongSnapshot detail : (Iterable<RecentSongSnapshot>) details) {
         Song replacement = (Song) replacements.get(detail.id);
         if (replacement != null) {
            String coverUrl = replacement.coverUrl;
            Integer duration = replacement.durationSeconds;
            // A null replacement duration keeps the old one (old 210, replacement null gives 210);
            // the cover is taken from the replacement as is, even when null.
            if (duration == null) {
               duration = detail.durationSeconds;
            }
            String id = detail.id;
            String title = detail.name;
            String artist = detail.artist;
            String album = detail.album;
            MusicSource source = detail.source;
            LineType quality = detail.lineType;
            SiteRoute meta = detail.siteRoute;
            String link = detail.raw;
            // These getClass calls throw if any required field is null before the new entry is
            // built; coverUrl, duration and siteRoute are not checked.
            id.getClass();
            title.getClass();
            artist.getClass();
            album.getClass();
            source.getClass();
            quality.getClass();
            link.getClass();
            detail = new RecentSongSnapshot(id, title, artist, album, source, quality, coverUrl, duration, meta, link);
         }
         updatedDetails.add(detail);
      }
      // Copy of the current state carrying the three rebuilt lists.
      MusicUiState state = MusicUiState.copy((MusicUiState) playlistState.getValue(), null, null, null, null, null, null, null, null, null, null, updatedDetails,
            null, null, null, null, updatedSavedSongs, false, 0L, 0L, null, null, false, updatedSongs, null, false, false, false, false,
            null, 1065319423);
      // The state is written and published before the launch, so the new lists are already in
      // place when the task is started.
      playlistState.setValue(state);
      PlayerScreen.publishState(this.callback, settingsState, state);
      CoroutineDispatcher defaultScheduler = Dispatchers.defaultScheduler;
      // The ApiTask receives the same rebuilt main and saved song lists that were just stored.
      Builders.launch(scope, IoScheduler.instance, new ApiTask(this.context, updatedSongs, updatedSavedSongs, null, 2), 2);
      return Unit.INSTANCE;
   }
}
