/*
 * Describes a song kept in recent history: identity and display text, source, line, optional
 * cover, duration and site route, and a raw string. It carries no url, picture or lyric ids. It is
 * also a separate class from PlaybackSongSnapshot, so the two never compare equal, even for the
 * same song.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSongSnapshot {
    public final String id;
    public final String name;
    public final String artist;
    public final String album;
    public final MusicSource source;
    public final LineType lineType;
    public final String coverUrl;
    /**
     * Boxed so the duration can be absent. Intrinsics.areEqual in equals compares its numeric
     * value, not the Integer reference.
     */
    public final Integer durationSeconds;
    public final SiteRoute siteRoute;
    public final String raw;

    public RecentSongSnapshot(String id, String name, String artist, String album, MusicSource source, LineType lineType, String coverUrl, Integer durationSeconds, SiteRoute siteRoute, String raw) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.source = source;
        this.lineType = lineType;
        this.coverUrl = coverUrl;
        this.durationSeconds = durationSeconds;
        this.siteRoute = siteRoute;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecentSongSnapshot)) {
            return false;
        }
        RecentSongSnapshot that = (RecentSongSnapshot) other;
        // Text fields compare null-tolerantly here, but hashCode dereferences most of them.
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, that.album)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSeconds, that.durationSeconds)) {
            return false;
        }
        if (this.siteRoute != that.siteRoute) {
            return false;
        }
        return Intrinsics.areEqual(this.raw, that.raw);
    }


    @Override
    public final int hashCode() {
        // id, name, artist, album, source, lineType and raw are dereferenced and so required.
        // coverUrl, durationSeconds and siteRoute contribute 0 when null.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.artist.hashCode();
        result = 31 * result + this.album.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.lineType.hashCode();
        result = 31 * result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = 31 * result + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode());
        result = 31 * result + (this.siteRoute == null ? 0 : this.siteRoute.hashCode());
        return 31 * result + this.raw.hashCode();
    }


    @Override
    public final String toString() {
        return "RecentSongSnapshot(id=" + this.id + ", name=" + this.name + ", artist=" + this.artist + ", album=" + this.album + ", source=" + this.source + ", lineType=" + this.lineType + ", coverUrl=" + this.coverUrl + ", durationSeconds=" + this.durationSeconds + ", siteRoute=" + this.siteRoute + ", raw=" + this.raw + ")";
    }

}
