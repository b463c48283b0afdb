/*
 * Holds one immutable snapshot of the app's saved preferences: the theme, liked song ids, recent
 * and recommended songs, liked and user playlists, downloaded items, the last playing song id with
 * its position and duration, and an optional playback session. The full constructor rejects null
 * for the theme and the seven collections but lets the song id and session be null. The mask
 * constructor fills in defaults before delegating to it. copy builds a new snapshot from an
 * existing one, keeping or replacing fields by mask bits. equals, hashCode and toString cover all
 * twelve fields, so snapshots compare by value.
 */
package app.codec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppPreferencesSnapshot {
  /**
   * Never null after construction, since every constructor path ends in the full constructor's
   * check; equals compares it by reference.
   */
  public final app.codec.AppTheme theme;
  /**
   * Held as a raw Set exactly as passed in; equality with another snapshot uses the set's own
   * equals.
   */
  public final Set likedSongIds;
  public final List recentSongIds;
  public final List recentSongs;
  public final List recommendedSongs;
  public final List likedPlaylists;
  public final List userPlaylists;
  public final List downloadedItems;
  /**
   * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
   */
  public final String lastPlayingSongId;
  /**
   * Milliseconds into the last playing song, stored as given with no range check against the
   * duration.
   */
  public final long lastPlaybackPositionMs;
  public final long lastPlaybackDurationMs;
  /**
   * May be null. Only the full constructor can set a new session: the mask constructor leaves it
   * null, and copy reuses the source's session.
   */
  public final app.codec.PlaybackSessionSnapshot playbackSession;

  /**
   * Stores each argument by reference without copying, so a caller that later changes a passed
   * mutable list or set also changes this snapshot. The getClass calls on the theme and the seven
   * collections throw NullPointerException before any field is assigned.
   */
  public AppPreferencesSnapshot(app.codec.AppTheme theme, Set likedSongIds, List recentSongIds, List recentSongs, List recommendedSongs, List likedPlaylists, List userPlaylists, List downloadedItems, String lastPlayingSongId, long lastPlaybackPositionMs, long lastPlaybackDurationMs, app.codec.PlaybackSessionSnapshot playbackSession) {
    theme.getClass();
    likedSongIds.getClass();
    recentSongIds.getClass();
    recentSongs.getClass();
    recommendedSongs.getClass();
    likedPlaylists.getClass();
    userPlaylists.getClass();
    downloadedItems.getClass();
    this.theme = theme;
    this.likedSongIds = likedSongIds;
    this.recentSongIds = recentSongIds;
    this.recentSongs = recentSongs;
    this.recommendedSongs = recommendedSongs;
    this.likedPlaylists = likedPlaylists;
    this.userPlaylists = userPlaylists;
    this.downloadedItems = downloadedItems;
    this.lastPlayingSongId = lastPlayingSongId;
    this.lastPlaybackPositionMs = lastPlaybackPositionMs;
    this.lastPlaybackDurationMs = lastPlaybackDurationMs;
    this.playbackSession = playbackSession;
  }

  // Each set bit in mask replaces the matching argument with its default value.
  public AppPreferencesSnapshot(app.codec.AppTheme theme, Set likedSongIds, List recentSongIds, List recentSongs, List recommendedSongs, List likedPlaylists, List userPlaylists, List downloadedItems, String lastPlayingSongId, long lastPlaybackPositionMs, long lastPlaybackDurationMs, int mask) {
    // Bit 1 sets theme to MINIMAL, and bit 2 sets likedSongIds to kotlin.collections.SetsKt.emptySet(). Bits 4 to 128 set each
    // list in order to kotlin.collections.CollectionsKt.emptyList(), and bit 256 makes the song id null. Bit 512 sets position to 0
    // and bit 1024 sets duration to 240000 ms. For example, mask 1536 resets only position and
    // duration. This constructor always leaves playbackSession null.
    this(((mask & 1) != 0) ? app.codec.AppTheme.MINIMAL : theme, ((mask & 2) != 0) ? kotlin.collections.SetsKt.emptySet() : likedSongIds, ((mask & 4) != 0) ? kotlin.collections.CollectionsKt.emptyList() : recentSongIds, ((mask & 8) != 0) ? kotlin.collections.CollectionsKt.emptyList() : recentSongs, ((mask & 16) != 0) ? kotlin.collections.CollectionsKt.emptyList() : recommendedSongs, ((mask & 32) != 0) ? kotlin.collections.CollectionsKt.emptyList() : likedPlaylists, ((mask & 64) != 0) ? kotlin.collections.CollectionsKt.emptyList() : userPlaylists, ((mask & 128) != 0) ? kotlin.collections.CollectionsKt.emptyList() : downloadedItems, ((mask & 256) != 0) ? null : lastPlayingSongId, ((mask & 512) != 0) ? 0L : lastPlaybackPositionMs, ((mask & 1024) != 0) ? 240000L : lastPlaybackDurationMs, null);
  }

  /**
   * Builds a new snapshot in which a set mask bit keeps the source's field and a clear bit takes
   * the matching new argument. Bit 1 is the theme, bit 2 the liked ids, and bits 4 to 128 the six
   * lists in parameter order. For example, mask 3 keeps the theme and liked ids and takes all six
   * lists from the arguments, while mask 255 yields a snapshot equal to the source. The song id,
   * position, duration and session have no parameter and always come from the source.
   */
  public static AppPreferencesSnapshot copy(AppPreferencesSnapshot snapshot, app.codec.AppTheme newTheme, Set newLikedSongIds, List newRecentSongIds, List newRecentSongs, List newRecommendedSongs, List newLikedPlaylists, List newUserPlaylists, List newDownloadedItems, int mask) {
    app.codec.AppTheme theme;
    if((mask & 1) != 0) {
      theme = snapshot.theme;
    }
    else {
      theme = newTheme;
    }
    Set likedSongIds;
    if((mask & 2) != 0) {
      likedSongIds = snapshot.likedSongIds;
    }
    else {
      likedSongIds = newLikedSongIds;
    }
    List recentSongIds;
    if((mask & 4) != 0) {
      recentSongIds = snapshot.recentSongIds;
    }
    else {
      recentSongIds = newRecentSongIds;
    }
    List recentSongs;
    if((mask & 8) != 0) {
      recentSongs = snapshot.recentSongs;
    }
    else {
      recentSongs = newRecentSongs;
    }
    List recommendedSongs;
    if((mask & 16) != 0) {
      recommendedSongs = snapshot.recommendedSongs;
    }
    else {
      recommendedSongs = newRecommendedSongs;
    }
    List likedPlaylists;
    if((mask & 32) != 0) {
      likedPlaylists = snapshot.likedPlaylists;
    }
    else {
      likedPlaylists = newLikedPlaylists;
    }
    List userPlaylists;
    if((mask & 64) != 0) {
      userPlaylists = snapshot.userPlaylists;
    }
    else {
      userPlaylists = newUserPlaylists;
    }
    List downloadedItems;
    if((mask & 128) != 0) {
      downloadedItems = snapshot.downloadedItems;
    }
    else {
      downloadedItems = newDownloadedItems;
    }
    String lastPlayingSongId = snapshot.lastPlayingSongId;
    long lastPlaybackPositionMs = snapshot.lastPlaybackPositionMs;
    long lastPlaybackDurationMs = snapshot.lastPlaybackDurationMs;
    PlaybackSessionSnapshot playbackSession = snapshot.playbackSession;
    // The null checks run after the choices are made. A null new argument is therefore harmless
    // when its bit is set, and throws NullPointerException when its bit is clear.
    snapshot.getClass();
    theme.getClass();
    likedSongIds.getClass();
    recentSongIds.getClass();
    recentSongs.getClass();
    recommendedSongs.getClass();
    likedPlaylists.getClass();
    userPlaylists.getClass();
    downloadedItems.getClass();
    return new AppPreferencesSnapshot(theme, likedSongIds, recentSongIds, recentSongs, recommendedSongs, likedPlaylists, userPlaylists, downloadedItems, lastPlayingSongId, lastPlaybackPositionMs, lastPlaybackDurationMs, playbackSession);
  }

  /**
   * Two snapshots are equal only when all twelve fields match. The collections compare by their
   * own equals, so list order matters while set order does not.
   */
  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof AppPreferencesSnapshot)) {
      return false;
    }
    final app.codec.AppPreferencesSnapshot that = (AppPreferencesSnapshot)other;
    if(this.theme != that.theme) {
      return false;
    }
    // areEqual is null-safe and otherwise calls equals on the left-hand value.
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.likedSongIds, that.likedSongIds)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.recentSongIds, that.recentSongIds)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.recentSongs, that.recentSongs)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.recommendedSongs, that.recommendedSongs)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.likedPlaylists, that.likedPlaylists)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.userPlaylists, that.userPlaylists)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.downloadedItems, that.downloadedItems)) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.lastPlayingSongId, that.lastPlayingSongId)) {
      return false;
    }
    // The two times must match to the millisecond.
    if(this.lastPlaybackPositionMs != that.lastPlaybackPositionMs) {
      return false;
    }
    if(this.lastPlaybackDurationMs != that.lastPlaybackDurationMs) {
      return false;
    }
    if(!kotlin.jvm.internal.Intrinsics.areEqual(this.playbackSession, that.playbackSession)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Folds in the theme, the liked ids and the six lists in declaration order, multiplying the
    // running value by 31 after each term.
    int result = (this.downloadedItems.hashCode() + (this.userPlaylists.hashCode() + (this.likedPlaylists.hashCode() + (this.recommendedSongs.hashCode() + (this.recentSongs.hashCode() + (this.recentSongIds.hashCode() + ((this.likedSongIds.hashCode() + (this.theme.hashCode() * 31)) * 31)) * 31) * 31) * 31) * 31) * 31) * 31;
    // A null song id adds 0. The position and the duration are then each passed to b0.e_2.b
    // together with 31.
    int withTimes = b0.e_2.b(b0.e_2.b((result + (this.lastPlayingSongId == null ? 0 : this.lastPlayingSongId.hashCode())) * 31, 31, this.lastPlaybackPositionMs), 31, this.lastPlaybackDurationMs);
    // A null session adds 0.
    return withTimes + (this.playbackSession != null ? this.playbackSession.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // Lists every field in declaration order in name=value form, with null fields printed as null.
    return "AppPreferencesSnapshot(theme=" + this.theme + ", likedSongIds=" + this.likedSongIds + ", recentSongIds=" + this.recentSongIds + ", recentSongs=" + this.recentSongs + ", recommendedSongs=" + this.recommendedSongs + ", likedPlaylists=" + this.likedPlaylists + ", userPlaylists=" + this.userPlaylists + ", downloadedItems=" + this.downloadedItems + ", lastPlayingSongId=" + this.lastPlayingSongId + ", lastPlaybackPositionMs=" + this.lastPlaybackPositionMs + ", lastPlaybackDurationMs=" + this.lastPlaybackDurationMs + ", playbackSession=" + this.playbackSession + ')';
  }
}
