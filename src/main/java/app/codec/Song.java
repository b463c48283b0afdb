/*
 * Holds one track's metadata as an immutable value: display text, source and line type, separate
 * ids for url, picture and lyric lookups, a raw payload, and optional route, duration, cover url
 * and notice. The flag constructor and copy follow the Kotlin default-argument pattern, where each
 * set bit in flags marks one parameter whose passed value is ignored. The constructor swaps that
 * value for a default, while copy takes it from an existing song. equals and hashCode both cover
 * all fourteen fields, so two songs match only when every field matches.
 */
package app.codec;

import hash.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Song {
    public final String album;
    public final String artist;
    public final String coverUrl;
    public final String fallbackNotice;
    /**
     * Boxed so it can be null; the flag constructor sets it to null and hashCode counts null as 0.
     */
    public final Integer durationSeconds;
    /**
     * Serves as the default for urlId, picId and lyricId when the flag constructor is asked to
     * fill them.
     */
    public final String id;
    public final SiteRoute siteRoute;
    public final String lyricId;
    public final LineType lineType;
    public final String name;
    public final String picId;
    public final String raw;
    /**
     * Compared by identity in equals and dereferenced in hashCode, so hashing needs it non-null.
     */
    public final MusicSource source;
    public final String urlId;

    /**
     * Stores every argument as given, with no checks; non-null id, source and lineType are only
     * required later, by hashCode.
     */
    public Song(String id, String name, String artist, String album, MusicSource source, LineType lineType, String urlId, String picId, String lyricId, String raw, SiteRoute siteRoute, Integer durationSeconds, String coverUrl, String fallbackNotice) {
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
        this.fallbackNotice = fallbackNotice;
    }

    /**
     * Each set bit in flags discards the matching argument. Bit 8 puts a fixed placeholder album
     * text in; 64, 128 and 256 reuse id as urlId, picId and lyricId; 512 makes raw an empty
     * string; 1024 to 8192 null out the four optional fields. Example: flags = 64 | 2048 = 2112
     * gives a song whose urlId equals id and whose durationSeconds is null, with everything else
     * as passed. Bits 1, 2, 4, 16 and 32 have no effect here.
     */
    public Song(String id, String name, String artist, String album, MusicSource source, LineType lineType, String urlId, String picId, String lyricId, String raw, SiteRoute siteRoute, Integer durationSeconds, String coverUrl, String fallbackNotice, int flags) {
        this(id, name, artist, (flags & 8) != 0 ? "未知专辑" : album, source, lineType, (flags & 64) != 0 ? id : urlId, (flags & 128) != 0 ? id : picId, (flags & 256) != 0 ? id : lyricId, (flags & 512) != 0 ? "" : raw, (flags & 1024) != 0 ? null : siteRoute, (flags & 2048) != 0 ? null : durationSeconds, (flags & 4096) != 0 ? null : coverUrl, (flags & 8192) != 0 ? null : fallbackNotice);
    }

    /**
     * A set bit keeps the existing song's value for that field instead of the argument, with one
     * bit per field in constructor order. Example: flags = 1 | 2 = 3 keeps song.id and song.name
     * and takes artist, album and the id fields from the arguments.
     */
    public static Song copy(Song song, String id, String name, String artist, String album, LineType lineType, String urlId, String picId, String lyricId, String raw, SiteRoute siteRoute, Integer durationSeconds, String coverUrl, String fallbackNotice, int flags) {
        if ((flags & 1) != 0) {
            id = song.id;
        }
        if ((flags & 2) != 0) {
            name = song.name;
        }
        String newArtist = (flags & 4) != 0 ? song.artist : artist;
        String newAlbum = (flags & 8) != 0 ? song.album : album;
        MusicSource newSource = (flags & 16) != 0 ? song.source : MusicSource.TIDAL;
        LineType newLineType = (flags & 32) != 0 ? song.lineType : lineType;
        String newUrlId = (flags & 64) != 0 ? song.urlId : urlId;
        String newPicId = (flags & 128) != 0 ? song.picId : picId;
        String newLyricId = (flags & 256) != 0 ? song.lyricId : lyricId;
        String newRaw = (flags & 512) != 0 ? song.raw : raw;
        SiteRoute newSiteRoute = (flags & 1024) != 0 ? song.siteRoute : siteRoute;
        Integer newDurationSeconds = (flags & 2048) != 0 ? song.durationSeconds : durationSeconds;
        String newCoverUrl = (flags & 4096) != 0 ? song.coverUrl : coverUrl;
        String newFallbackNotice = (flags & 8192) != 0 ? song.fallbackNotice : fallbackNotice;
        return new Song(id, name, newArtist, newAlbum, newSource, newLineType, newUrlId, newPicId, newLyricId, newRaw, newSiteRoute, newDurationSeconds, newCoverUrl, newFallbackNotice);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Song)) {
            return false;
        }
        Song song = (Song) obj;
        // Enum fields are compared by reference and the rest through Intrinsics.areEqual, which
        // treats two nulls as equal. The field set matches hashCode, so equal songs always hash
        // alike.
        if (!Intrinsics.areEqual(this.id, song.id) || !Intrinsics.areEqual(this.name, song.name) || !Intrinsics.areEqual(this.artist, song.artist) || !Intrinsics.areEqual(this.album, song.album) || this.source != song.source || this.lineType != song.lineType || !Intrinsics.areEqual(this.urlId, song.urlId) || !Intrinsics.areEqual(this.picId, song.picId) || !Intrinsics.areEqual(this.lyricId, song.lyricId) || !Intrinsics.areEqual(this.raw, song.raw) || this.siteRoute != song.siteRoute || !Intrinsics.areEqual(this.durationSeconds, song.durationSeconds) || !Intrinsics.areEqual(this.coverUrl, song.coverUrl) || !Intrinsics.areEqual(this.fallbackNotice, song.fallbackNotice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplier hash in the same field order that equals uses. id is dereferenced
        // directly, so a null id throws here rather than hashing as 0.
        int textHash = HashHelper.combine(HashHelper.combine(HashHelper.combine(this.id.hashCode() * 31, 31, this.name), 31, this.artist), 31, this.album);
        int sourceHash = (this.source.hashCode() + textHash) * 31;
        int idsHash = HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine((this.lineType.hashCode() + sourceHash) * 31, 31, this.urlId), 31, this.picId), 31, this.lyricId), 31, this.raw);
        SiteRoute siteRoute = this.siteRoute;
        // Each of the four optional fields adds 0 when null, so a song with none of them set still
        // hashes.
        int routeHash = (idsHash + (siteRoute == null ? 0 : siteRoute.hashCode())) * 31;
        Integer durationSeconds = this.durationSeconds;
        int durationHash = (routeHash + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        String coverUrl = this.coverUrl;
        int coverHash = (durationHash + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String fallbackNotice = this.fallbackNotice;
        return coverHash + (fallbackNotice != null ? fallbackNotice.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, so a long raw payload shows up in full wherever
        // the song is logged.
        StringBuilder builder = new StringBuilder("Song(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", artist=");
        builder.append(this.artist);
        builder.append(", album=");
        builder.append(this.album);
        builder.append(", source=");
        builder.append(this.source);
        builder.append(", lineType=");
        builder.append(this.lineType);
        builder.append(", urlId=");
        builder.append(this.urlId);
        builder.append(", picId=");
        builder.append(this.picId);
        builder.append(", lyricId=");
        builder.append(this.lyricId);
        builder.append(", raw=");
        builder.append(this.raw);
        builder.append(", siteRoute=");
        builder.append(this.siteRoute);
        builder.append(", durationSeconds=");
        builder.append(this.durationSeconds);
        builder.append(", coverUrl=");
        builder.append(this.coverUrl);
        builder.append(", fallbackNotice=");
        builder.append(this.fallbackNotice);
        builder.append(')');
        return builder.toString();
    }
}
