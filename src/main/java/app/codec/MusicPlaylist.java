/*
 * Immutable playlist value holding an id, name, optional cover URL, track count and provider tag.
 * copy produces a changed instance under a bit mask. The second constructor always sets a null
 * cover and can force a zero track count through its mask.
 */
package app.codec;

import o.h;

public final class MusicPlaylist {
    public final String id;
    public final String name;
    public final String coverUrl;
    public final int trackCount;
    public final String provider;

    public MusicPlaylist(String id, String name, String coverUrl, int trackCount, String provider) {
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.trackCount = trackCount;
        this.provider = provider;
    }

    /**
     * id is always carried over from the source; bits 2, 4 and 8 keep the existing name, cover URL
     * and track count instead of the arguments.
     */
    public static MusicPlaylist copy(MusicPlaylist musicPlaylist, String newName, String newCoverUrl, int newTrackCount, int mask) {
        String id = musicPlaylist.id;
        if ((mask & 2) != 0) {
            newName = musicPlaylist.name;
        }
        String name = newName;
        if ((mask & 4) != 0) {
            newCoverUrl = musicPlaylist.coverUrl;
        }
        String coverUrl = newCoverUrl;
        if ((mask & 8) != 0) {
            newTrackCount = musicPlaylist.trackCount;
        }
        int trackCount = newTrackCount;
        // Without bit 16 the provider becomes "imported-playlist" rather than an argument.
        // Example: mask 30 keeps every field, while mask 14 keeps the rest but relabels the
        // provider.
        String provider = (mask & 16) != 0 ? musicPlaylist.provider : "imported-playlist";
        return new MusicPlaylist(id, name, coverUrl, trackCount, provider);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MusicPlaylist)) return false;
        MusicPlaylist musicPlaylist = (MusicPlaylist) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, musicPlaylist.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, musicPlaylist.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, musicPlaylist.coverUrl) && this.trackCount == musicPlaylist.trackCount && kotlin.jvm.internal.Intrinsics.areEqual(this.provider, musicPlaylist.provider);
    }

    @Override
    public final int hashCode() {
        int hash = b0.e_2.c(this.id.hashCode() * 31, 31, this.name);
        String cover = this.coverUrl;
        // A null coverUrl hashes as 0, while id and provider have hashCode called on them directly
        // and must be non-null.
        return this.provider.hashCode() + h.a(this.trackCount, (hash + (cover == null ? 0 : cover.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        return "MusicPlaylist(id=" + this.id + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", trackCount=" + this.trackCount + ", provider=" + this.provider + ")";
    }

    /**
     * Bit 8 of mask forces trackCount to 0 whatever the argument, and the cover URL is always
     * null.
     */
    public MusicPlaylist(String id, String name, int trackCount, String provider, int mask) {
        this(id, name, null, (mask & 8) != 0 ? 0 : trackCount, provider);
    }
}
