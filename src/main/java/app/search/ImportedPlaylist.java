/*
 * Pairs a MusicPlaylist with the list of songs it holds, as a value type whose equality, hash and
 * text form are all built from those two final fields.
 */
package app.search;

import app.codec.MusicPlaylist;
import java.util.List;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ImportedPlaylist {
   public final MusicPlaylist playlist;
   public final List songs;

   /**
    * The songs list is stored as given, not copied.
    */
   public ImportedPlaylist(MusicPlaylist playlist, ListBuilder songs) {
      this.playlist = playlist;
      this.songs = songs;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof ImportedPlaylist)) {
            return false;
         }

         ImportedPlaylist that = (ImportedPlaylist)other;
         // playlist is compared with a direct equals call, so it must not be null; songs goes
         // through Intrinsics.areEqual, which accepts null on either side.
         if(!this.playlist.equals(that.playlist) || !Intrinsics.areEqual(this.songs, that.songs)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Hashes as songsHash + 31 * playlistHash, using the same two fields equals compares.
      return this.songs.hashCode() + this.playlist.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ImportedPlaylist(playlist=" + this.playlist + ", songs=" + this.songs + ")";
   }
}
