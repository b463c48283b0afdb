/*
 * Records one playback session as a value: the song snapshot, play and cover addresses, lyric
 * text, the quality, line and site route used, the position and duration reached, and an optional
 * cached file path. equals and hashCode both cover all ten fields in declaration order, so
 * sessions match only when every field does.
 */
package app.codec;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSessionSnapshot {
    /**
     * song must not be null, because equals calls song.equals and hashCode calls song.hashCode
     * directly.
     */
    public final PlaybackSongSnapshot song;
    public final String playUrl;
    public final String coverUrl;
    public final String lyric;
    public final Quality quality;
    public final LineType lineType;
    public final SiteRoute siteRoute;
    public final long positionMs;
    public final long durationMs;
    public final String cachedFilePath;

    public PlaybackSessionSnapshot(PlaybackSongSnapshot song, String playUrl, String coverUrl, String lyric, Quality quality, LineType lineType, SiteRoute siteRoute, long positionMs, long durationMs, String cachedFilePath) {
        this.song = song;
        this.playUrl = playUrl;
        this.coverUrl = coverUrl;
        this.lyric = lyric;
        this.quality = quality;
        this.lineType = lineType;
        this.siteRoute = siteRoute;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.cachedFilePath = cachedFilePath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSessionSnapshot)) {
            return false;
        }
        PlaybackSessionSnapshot that = (PlaybackSessionSnapshot) other;
        if (!this.song.equals(that.song)) {
            return false;
        }
        // playUrl, coverUrl and lyric go through Intrinsics.areEqual, so two sessions that both
        // lack one still compare equal.
        if (!Intrinsics.areEqual(this.playUrl, that.playUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lyric, that.lyric)) {
            return false;
        }
        // Enum fields compare by reference. siteRoute may be null, since both this inequality
        // check and its null-guarded hash accept that.
        if (this.quality != that.quality) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        if (this.siteRoute != that.siteRoute) {
            return false;
        }
        if (this.positionMs != that.positionMs) {
            return false;
        }
        if (this.durationMs != that.durationMs) {
            return false;
        }
        return Intrinsics.areEqual(this.cachedFilePath, that.cachedFilePath);
    }


    @Override
    public final int hashCode() {
        // playUrl, coverUrl, lyric, siteRoute and cachedFilePath contribute 0 when null. quality
        // and lineType are dereferenced, so they must always be set.
        int result = this.song.hashCode();
        result = 31 * result + (this.playUrl == null ? 0 : this.playUrl.hashCode());
        result = 31 * result + (this.coverUrl == null ? 0 : this.coverUrl.hashCode());
        result = 31 * result + (this.lyric == null ? 0 : this.lyric.hashCode());
        result = 31 * result + this.quality.hashCode();
        result = 31 * result + this.lineType.hashCode();
        result = 31 * result + (this.siteRoute == null ? 0 : this.siteRoute.hashCode());
        // Position and duration are hashed with Long.hashCode, which mixes the upper and lower
        // halves so large values still spread.
        result = 31 * result + Long.hashCode(this.positionMs);
        result = 31 * result + Long.hashCode(this.durationMs);
        result = 31 * result + (this.cachedFilePath == null ? 0 : this.cachedFilePath.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        return "PlaybackSessionSnapshot(song=" + this.song + ", playUrl=" + this.playUrl + ", coverUrl=" + this.coverUrl + ", lyric=" + this.lyric + ", quality=" + this.quality + ", lineType=" + this.lineType + ", siteRoute=" + this.siteRoute + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", cachedFilePath=" + this.cachedFilePath + ")";
    }

}
