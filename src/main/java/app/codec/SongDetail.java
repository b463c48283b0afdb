/*
 * Bundles a Song with what was resolved for playing it: play url, cover url and decoded cover
 * bitmap, lyric text, quality, line type, route and notice. The flag constructor nulls out the
 * optional media fields and can take route and notice from the wrapped song. copy can keep chosen
 * fields from an existing detail. Equality and hashing cover all nine fields, the bitmap and the
 * nested Song included.
 */
package app.codec;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class SongDetail {
    public final Bitmap coverBitmap;
    public final String coverUrl;
    public final String fallbackNotice;
    public final String lyric;
    public final LineType lineType;
    public final String playUrl;
    public final Quality quality;
    public final Song song;
    public final SiteRoute siteRoute;

    /**
     * Plain accessor; the public song field gives the same reference.
     */
    public final Song getSong() {
        return song;
    }

    public SongDetail(Song song, String playUrl, String coverUrl, Bitmap coverBitmap, String lyric, Quality quality, LineType lineType, SiteRoute siteRoute, String fallbackNotice) {
        this.song = song;
        this.playUrl = playUrl;
        this.coverUrl = coverUrl;
        this.coverBitmap = coverBitmap;
        this.lyric = lyric;
        this.quality = quality;
        this.lineType = lineType;
        this.siteRoute = siteRoute;
        this.fallbackNotice = fallbackNotice;
    }

    /**
     * Bits 2, 4, 8 and 16 null out playUrl, coverUrl, coverBitmap and lyric. Bits 128 and 256
     * replace siteRoute and fallbackNotice with the wrapped song's values, so song must be
     * non-null when either is set. Example: flags = 2 | 128 = 130 gives a detail with no play url
     * and song.siteRoute as its route. song, quality and lineType are always used as passed.
     */
    public SongDetail(Song song, String playUrl, String coverUrl, Bitmap coverBitmap, String lyric, Quality quality, LineType lineType, SiteRoute siteRoute, String fallbackNotice, int flags) {
        this(song, (flags & 2) != 0 ? null : playUrl, (flags & 4) != 0 ? null : coverUrl, (flags & 8) != 0 ? null : coverBitmap, (flags & 16) != 0 ? null : lyric, quality, lineType, (flags & 128) != 0 ? song.siteRoute : siteRoute, (flags & 256) != 0 ? song.fallbackNotice : fallbackNotice);
    }

    /**
     * A set bit keeps the original detail's value: 1 song, 2 playUrl, 4 coverUrl, 8 coverBitmap,
     * 16 lyric, 64 lineType, 128 siteRoute, 256 fallbackNotice. Example: flags = 1 | 16 = 17 keeps
     * the old song and lyric and takes every other field from the arguments.
     */
    public static SongDetail copy(SongDetail songDetail, Song song, String playUrl, String coverUrl, Bitmap coverBitmap, String lyric, LineType lineType, SiteRoute siteRoute, String fallbackNotice, int flags) {
        if ((flags & 1) != 0) {
            song = songDetail.song;
        }
        Song newSong = song;
        if ((flags & 2) != 0) {
            playUrl = songDetail.playUrl;
        }
        String newPlayUrl = playUrl;
        if ((flags & 4) != 0) {
            coverUrl = songDetail.coverUrl;
        }
        String newCoverUrl = coverUrl;
        if ((flags & 8) != 0) {
            coverBitmap = songDetail.coverBitmap;
        }
        Bitmap newCoverBitmap = coverBitmap;
        if ((flags & 16) != 0) {
            lyric = songDetail.lyric;
        }
        String newLyric = lyric;
        // There is no quality parameter, so a copy always carries over the original's quality.
        Quality quality = songDetail.quality;
        LineType newLineType = (flags & 64) != 0 ? songDetail.lineType : lineType;
        SiteRoute newSiteRoute = (flags & 128) != 0 ? songDetail.siteRoute : siteRoute;
        String newFallbackNotice = (flags & 256) != 0 ? songDetail.fallbackNotice : fallbackNotice;
        return new SongDetail(newSong, newPlayUrl, newCoverUrl, newCoverBitmap, newLyric, quality, newLineType, newSiteRoute, newFallbackNotice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SongDetail)) {
            return false;
        }
        SongDetail songDetail = (SongDetail) obj;
        // References go through Intrinsics.areEqual, so two nulls match, and the bitmap is
        // compared through its own equals. The three enum fields are compared by identity.
        if (!Intrinsics.areEqual(this.song, songDetail.song) || !Intrinsics.areEqual(this.playUrl, songDetail.playUrl) || !Intrinsics.areEqual(this.coverUrl, songDetail.coverUrl) || !Intrinsics.areEqual(this.coverBitmap, songDetail.coverBitmap) || !Intrinsics.areEqual(this.lyric, songDetail.lyric) || this.quality != songDetail.quality || this.lineType != songDetail.lineType || this.siteRoute != songDetail.siteRoute || !Intrinsics.areEqual(this.fallbackNotice, songDetail.fallbackNotice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // song, quality and lineType are dereferenced directly, so hashing needs them non-null;
        // every other field counts as 0 when null.
        int songHash = this.song.hashCode() * 31;
        String playUrl = this.playUrl;
        int playUrlHash = (songHash + (playUrl == null ? 0 : playUrl.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        int coverUrlHash = (playUrlHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        Bitmap coverBitmap = this.coverBitmap;
        int bitmapHash = (coverUrlHash + (coverBitmap == null ? 0 : coverBitmap.hashCode())) * 31;
        String lyric = this.lyric;
        // Folds in lyric, then quality, then lineType in a single expression, keeping the same
        // field order as equals.
        int lineTypeHash = (this.lineType.hashCode() + ((this.quality.hashCode() + ((bitmapHash + (lyric == null ? 0 : lyric.hashCode())) * 31)) * 31)) * 31;
        SiteRoute siteRoute = this.siteRoute;
        int routeHash = (lineTypeHash + (siteRoute == null ? 0 : siteRoute.hashCode())) * 31;
        String fallbackNotice = this.fallbackNotice;
        return routeHash + (fallbackNotice != null ? fallbackNotice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Nests the Song's own toString, so the output repeats every field of the wrapped song.
        StringBuilder builder = new StringBuilder("SongDetail(song=");
        builder.append(this.song);
        builder.append(", playUrl=");
        builder.append(this.playUrl);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", coverBitmap=");
        builder.append(this.coverBitmap);
        builder.append(", lyric=");
        builder.append(this.lyric);
        builder.append(", quality=");
        builder.append(this.quality);
        builder.append(", lineType=");
        builder.append(this.lineType);
        builder.append(", siteRoute=");
        builder.append(this.siteRoute);
        builder.append(", fallbackNotice=");
        builder.append(this.fallbackNotice);
        builder.append(')');
        return builder.toString();
    }
}
