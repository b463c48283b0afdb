/*
 * Holds a playlist's id and name, plus an optional cover URL, description and track count, as an
 * immutable value. Equality, hashing and the text form all cover all five fields.
 */
package app.search;

public final class Playlist {

    public final String id;

    public final String name;

    public final String coverUrl;

    public final String description;

    public final Integer trackCount;

    public Playlist(String id, String name, String coverUrl, String description, Integer trackCount) {
        this.id = id;
        this.name = name;
        this.coverUrl = coverUrl;
        this.description = description;
        this.trackCount = trackCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Playlist)) {
            return false;
        }
        Playlist playlist = (Playlist) obj;
        // id and name are compared with equals, so both must be non-null. The three optional
        // fields are compared null-safely.
        return this.id.equals(playlist.id) && this.name.equals(playlist.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, playlist.coverUrl) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, playlist.description) && kotlin.jvm.internal.Intrinsics.areEqual(this.trackCount, playlist.trackCount);
    }

    public final int hashCode() {
        // The hash is built up field by field with a multiplier of 31, and each null optional
        // field counts as 0, matching the fields compared in equals.
        int hash = b0.e_2.c(this.id.hashCode() * 31, 31, this.name);
        String coverUrl = this.coverUrl;
        int coverHash = (hash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (coverHash + (description == null ? 0 : description.hashCode())) * 31;
        Integer trackCount = this.trackCount;
        return descriptionHash + (trackCount != null ? trackCount.hashCode() : 0);
    }

    public final String toString() {
        // The text is labelled OtterPlaylist rather than Playlist.
        return "OtterPlaylist(id=" + this.id + ", name=" + this.name + ", coverUrl=" + this.coverUrl + ", description=" + this.description + ", trackCount=" + this.trackCount + ")";
    }
}
