/*
 * Pairs a playlist, which may be null, with its list of songs, which may not, and gives the pair
 * value equality, a matching hash and a readable string. ValueCodec variant 9 turns one of these
 * pairs into text.
 */
package app.codec;

import java.util.List;

public final class UserMusicPlaylist {
  public final app.codec.MusicPlaylist playlist;
  public final List songs;

  /**
   * The songs list is kept as given, not copied, and a null list throws NullPointerException.
   */
  public UserMusicPlaylist(app.codec.MusicPlaylist playlist, List songs) {
    songs.getClass();
    this.playlist = playlist;
    this.songs = songs;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    else {
      if(other instanceof app.codec.UserMusicPlaylist) {
        app.codec.UserMusicPlaylist that = (app.codec.UserMusicPlaylist)other;
        if((this.playlist == null ? that.playlist == null : this.playlist.equals(that.playlist)) && kotlin.jvm.internal.Intrinsics.areEqual(this.songs, that.songs)) {
          return true;
        }
        return false;
      }
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // A null playlist counts as 0, and the playlist's hash is weighted by 31 before the songs'
    // hash is added.
    return this.songs.hashCode() + ((this.playlist == null ? 0 : this.playlist.hashCode()) * 31);
  }

  @Override
  public final String toString() {
    return "UserMusicPlaylist(playlist=" + this.playlist + ", songs=" + this.songs + ')';
  }
}
