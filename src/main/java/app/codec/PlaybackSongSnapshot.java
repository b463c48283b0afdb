/*
 * Captures a song's identity and display data for playback. It holds id, name, artist and album
 * text, the source and line, separate ids for url, picture and lyric lookups, a raw string, an
 * optional site route, a duration and a cover. PlaybackSessionSnapshot holds one of these as its
 * song and relies on the equals and hashCode here.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSongSnapshot {
    public final String id;
    public final String name;
    public final String artist;
    public final String album;
    public final MusicSource source;
    public final LineType lineType;
    public final String urlId;
    public final String picId;
    public final String lyricId;
    public final String raw;
    public final SiteRoute siteRoute;
    /**
     * Boxed so that a missing duration can be null. equals goes through Intrinsics.areEqual, which
     * compares Integer values rather than references.
     */
    public final Integer durationSeconds;
    public final String coverUrl;

    public PlaybackSongSnapshot(String id, String name, String artist, String album, MusicSource source, LineType lineType, String urlId, String picId, String lyricId, String raw, SiteRoute siteRoute, Integer durationSeconds, String coverUrl) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.album = album;
        this.source = source;
        this.lineType = lineType;
        this.urlId = urlId;
        this.picId = picId;
        this.lyricId = lyricId;
        this.raw = raw;
        this.siteRoute = siteRoute;
        this.durationSeconds = durationSeconds;
        this.coverUrl = coverUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSongSnapshot)) {
            return false;
        }
        PlaybackSongSnapshot that = (PlaybackSongSnapshot) other;
        // Every reference field is compared null-tolerantly here, while hashCode below is stricter
        // about which fields may be null.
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
        // source and lineType are enums compared by reference.
        if (this.source != that.source) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlId, that.urlId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picId, that.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lyricId, that.lyricId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, that.raw)) {
            return false;
        }
        if (this.siteRoute != that.siteRoute) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationSeconds, that.durationSeconds)) {
            return false;
        }
        return Intrinsics.areEqual(this.coverUrl, that.coverUrl);
    }


    @Override
    public final int hashCode() {
        // id, name, artist, album, source, lineType, urlId, picId, lyricId and raw are
        // dereferenced, so any of them being null throws NullPointerException. Only siteRoute,
        // durationSeconds and coverUrl may be null.
        int result = this.id.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.artist.hashCode();
        result = 31 * result + this.album.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.lineType.hashCode();
        result = 31 * result + this.urlId.hashCode();
        result = 31 * result + this.picId.hashCode();
        result = 31 * result + this.lyricId.hashCode();
        result = 31 * result + this.raw.hashCode();
        result = 31 * result + (this.siteRoute == null ? 0 : this.siteRoute.hashCode());
        result = 31 * result + (this.durationSeconds == null ? 0 : this.durationSeconds.hashCode());
        result = 31 * result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        // raw is printed in full, so the string's length grows with it.
        return "PlaybackSongSnapshot(id=" + this.id + ", name=" + this.name + ", artist=" + this.artist + ", album=" + this.album + ", source=" + this.source + ", lineType=" + this.lineType + ", urlId=" + this.urlId + ", picId=" + this.picId + ", lyricId=" + this.lyricId + ", raw=" + this.raw + ", siteRoute=" + this.siteRoute + ", durationSeconds=" + this.durationSeconds + ", coverUrl=" + this.coverUrl + ")";
    }

}
