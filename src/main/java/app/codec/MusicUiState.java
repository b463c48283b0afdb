/*
 * Immutable holder of UI state for music browsing and playback: search input and routing choices,
 * liked and recent songs, playlists, playback progress, loading flags and a message. New states
 * come from copy, which takes each field either from its argument or from an existing state,
 * according to a bit mask. equals, hashCode and toString all cover the thirty fields in
 * constructor order. Two states are therefore equal only when every field matches.
 */
package app.codec;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class MusicUiState {
    public final String keyword;
    public final MusicSource source;
    public final LineType lineType;
    public final SiteRoute siteRoute;
    public final Quality quality;
    public final AppTheme appTheme;
    public final Destination destination;
    public final Set likedSongIds;
    public final List recentSongIds;
    public final List recentSongs;
    public final List recommendedSongs;
    public final List otterPlaylists;
    public final List likedPlaylists;
    public final List userPlaylists;
    /**
     * selectedPlaylist and selectedDetail may be null; both equals and hashCode accept that.
     */
    public final MusicPlaylist selectedPlaylist;
    public final List selectedPlaylistSongs;
    public final boolean isLoadingPlaylistSongs;
    public final long playbackPositionMs;
    public final long playbackDurationMs;
    /**
     * lastPlayingSongId, lastPlaybackCachedFilePath and message may also be null without breaking
     * equals or hashCode.
     */
    public final String lastPlayingSongId;
    public final String lastPlaybackCachedFilePath;
    public final boolean showSettings;
    public final List songs;
    public final List searchSongs;
    public final SongDetail selectedDetail;
    public final boolean isSearching;
    public final boolean isLoadingRecommendations;
    public final boolean isLoadingDetail;
    public final boolean isPlaying;
    public final String message;

    /**
     * Stores each argument exactly as passed, with no null checks and no defensive copies. Lists
     * and sets stay shared with whoever built them.
     */
    public MusicUiState(String keyword, MusicSource source, LineType lineType, SiteRoute siteRoute, Quality quality, AppTheme appTheme, Destination destination, Set likedSongIds, List recentSongIds, List recentSongs, List recommendedSongs, List otterPlaylists, List likedPlaylists, List userPlaylists, MusicPlaylist selectedPlaylist, List selectedPlaylistSongs, boolean isLoadingPlaylistSongs, long playbackPositionMs, long playbackDurationMs, String lastPlayingSongId, String lastPlaybackCachedFilePath, boolean showSettings, List songs, List searchSongs, SongDetail selectedDetail, boolean isSearching, boolean isLoadingRecommendations, boolean isLoadingDetail, boolean isPlaying, String message) {
        this.keyword = keyword;
        this.source = source;
        this.lineType = lineType;
        this.siteRoute = siteRoute;
        this.quality = quality;
        this.appTheme = appTheme;
        this.destination = destination;
        this.likedSongIds = likedSongIds;
        this.recentSongIds = recentSongIds;
        this.recentSongs = recentSongs;
        this.recommendedSongs = recommendedSongs;
        this.otterPlaylists = otterPlaylists;
        this.likedPlaylists = likedPlaylists;
        this.userPlaylists = userPlaylists;
        this.selectedPlaylist = selectedPlaylist;
        this.selectedPlaylistSongs = selectedPlaylistSongs;
        this.isLoadingPlaylistSongs = isLoadingPlaylistSongs;
        this.playbackPositionMs = playbackPositionMs;
        this.playbackDurationMs = playbackDurationMs;
        this.lastPlayingSongId = lastPlayingSongId;
        this.lastPlaybackCachedFilePath = lastPlaybackCachedFilePath;
        this.showSettings = showSettings;
        this.songs = songs;
        this.searchSongs = searchSongs;
        this.selectedDetail = selectedDetail;
        this.isSearching = isSearching;
        this.isLoadingRecommendations = isLoadingRecommendations;
        this.isLoadingDetail = isLoadingDetail;
        this.isPlaying = isPlaying;
        this.message = message;
    }

    // A set bit in mask keeps the original's value for that field; songs always carry over from the original.
    public static MusicUiState copy(MusicUiState original, String keyword, MusicSource source, LineType lineType, SiteRoute siteRoute, Quality quality, AppTheme appTheme, Destination destination, Set likedSongIds, List recentSongIds, List recentSongs, List recommendedSongs, List otterPlaylists, List likedPlaylists, List userPlaylists, MusicPlaylist selectedPlaylist, List selectedPlaylistSongs, boolean isLoadingPlaylistSongs, long playbackPositionMs, long playbackDurationMs, String lastPlayingSongId, String lastPlaybackCachedFilePath, boolean showSettings, List searchSongs, SongDetail selectedDetail, boolean isSearching, boolean isLoadingRecommendations, boolean isLoadingDetail, boolean isPlaying, String message, int mask) {
        // Each field is tested against bit 1 << n, where n is its position in the constructor
        // list. keyword is position 0 (bit 1), showSettings is 21 (2097152), searchSongs is 23
        // (8388608) and message is 29 (536870912), so every bit fits in an int. Example: mask 65
        // (1 + 64) keeps keyword and destination from original and takes everything else from the
        // arguments. Mask 0 takes every field except songs from the arguments.
        String nextKeyword = (mask & 1) != 0 ? original.keyword : keyword;
        MusicSource nextSource = (mask & 2) != 0 ? original.source : source;
        LineType nextLineType = (mask & 4) != 0 ? original.lineType : lineType;
        SiteRoute nextSiteRoute = (mask & 8) != 0 ? original.siteRoute : siteRoute;
        Quality nextQuality = (mask & 16) != 0 ? original.quality : quality;
        AppTheme nextAppTheme = (mask & 32) != 0 ? original.appTheme : appTheme;
        Destination nextDestination = (mask & 64) != 0 ? original.destination : destination;
        Set nextLikedSongIds = (mask & 128) != 0 ? original.likedSongIds : likedSongIds;
        List nextRecentSongIds = (mask & 256) != 0 ? original.recentSongIds : recentSongIds;
        List nextRecentSongs = (mask & 512) != 0 ? original.recentSongs : recentSongs;
        List nextRecommendedSongs = (mask & 1024) != 0 ? original.recommendedSongs : recommendedSongs;
        List nextOtterPlaylists = (mask & 2048) != 0 ? original.otterPlaylists : otterPlaylists;
        List nextLikedPlaylists = (mask & 4096) != 0 ? original.likedPlaylists : likedPlaylists;
        List nextUserPlaylists = (mask & 8192) != 0 ? original.userPlaylists : userPlaylists;
        MusicPlaylist nextSelectedPlaylist = (mask & 16384) != 0 ? original.selectedPlaylist : selectedPlaylist;
        List nextSelectedPlaylistSongs = (mask & 32768) != 0 ? original.selectedPlaylistSongs : selectedPlaylistSongs;
        boolean nextIsLoadingPlaylistSongs = (mask & 65536) != 0 ? original.isLoadingPlaylistSongs : isLoadingPlaylistSongs;
        long nextPlaybackPositionMs = (mask & 131072) != 0 ? original.playbackPositionMs : playbackPositionMs;
        long nextPlaybackDurationMs = (mask & 262144) != 0 ? original.playbackDurationMs : playbackDurationMs;
        String nextLastPlayingSongId = (mask & 524288) != 0 ? original.lastPlayingSongId : lastPlayingSongId;
        String nextLastPlaybackCachedFilePath = (mask & 1048576) != 0 ? original.lastPlaybackCachedFilePath : lastPlaybackCachedFilePath;
        boolean nextShowSettings = (mask & 2097152) != 0 ? original.showSettings : showSettings;
        // No songs argument exists and bit 4194304 (position 22) is never tested, so copy cannot
        // replace songs.
        List nextSongs = original.songs;
        List nextSearchSongs = (mask & 8388608) != 0 ? original.searchSongs : searchSongs;
        SongDetail nextSelectedDetail = (mask & 16777216) != 0 ? original.selectedDetail : selectedDetail;
        boolean nextIsSearching = (mask & 33554432) != 0 ? original.isSearching : isSearching;
        boolean nextIsLoadingRecommendations = (mask & 67108864) != 0 ? original.isLoadingRecommendations : isLoadingRecommendations;
        boolean nextIsLoadingDetail = (mask & 134217728) != 0 ? original.isLoadingDetail : isLoadingDetail;
        boolean nextIsPlaying = (mask & 268435456) != 0 ? original.isPlaying : isPlaying;
        String nextMessage = (mask & 536870912) != 0 ? original.message : message;

        // original is never modified. The result is a new instance whose kept lists and sets are
        // the same references held by original.
        return new MusicUiState(nextKeyword, nextSource, nextLineType, nextSiteRoute, nextQuality, nextAppTheme, nextDestination, nextLikedSongIds, nextRecentSongIds, nextRecentSongs, nextRecommendedSongs, nextOtterPlaylists, nextLikedPlaylists, nextUserPlaylists, nextSelectedPlaylist, nextSelectedPlaylistSongs, nextIsLoadingPlaylistSongs, nextPlaybackPositionMs, nextPlaybackDurationMs, nextLastPlayingSongId, nextLastPlaybackCachedFilePath, nextShowSettings, nextSongs, nextSearchSongs, nextSelectedDetail, nextIsSearching, nextIsLoadingRecommendations, nextIsLoadingDetail, nextIsPlaying, nextMessage);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicUiState)) {
            return false;
        }
        MusicUiState that = (MusicUiState) other;
        // keyword is compared with equals on this side, so it must be non-null. The enum
        // comparisons that follow use reference inequality, which is exact for enum constants.
        if (!this.keyword.equals(that.keyword)) {
            return false;
        }
        if (this.source != that.source) {
            return false;
        }
        if (this.lineType != that.lineType) {
            return false;
        }
        if (this.siteRoute != that.siteRoute) {
            return false;
        }
        if (this.quality != that.quality) {
            return false;
        }
        if (this.appTheme != that.appTheme) {
            return false;
        }
        if (this.destination != that.destination) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so nullable
        // collections and objects compare without a separate null check.
        if (!Intrinsics.areEqual(this.likedSongIds, that.likedSongIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentSongIds, that.recentSongIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentSongs, that.recentSongs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedSongs, that.recommendedSongs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otterPlaylists, that.otterPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likedPlaylists, that.likedPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userPlaylists, that.userPlaylists)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPlaylist, that.selectedPlaylist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedPlaylistSongs, that.selectedPlaylistSongs)) {
            return false;
        }
        // Primitive flags and longs compare by value; a playback position that differs by one
        // millisecond-unit makes the states unequal.
        if (this.isLoadingPlaylistSongs != that.isLoadingPlaylistSongs) {
            return false;
        }
        if (this.playbackPositionMs != that.playbackPositionMs) {
            return false;
        }
        if (this.playbackDurationMs != that.playbackDurationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPlayingSongId, that.lastPlayingSongId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastPlaybackCachedFilePath, that.lastPlaybackCachedFilePath)) {
            return false;
        }
        if (this.showSettings != that.showSettings) {
            return false;
        }
        // songs takes part in equality even though copy always carries it over unchanged.
        if (!Intrinsics.areEqual(this.songs, that.songs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchSongs, that.searchSongs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedDetail, that.selectedDetail)) {
            return false;
        }
        if (this.isSearching != that.isSearching) {
            return false;
        }
        if (this.isLoadingRecommendations != that.isLoadingRecommendations) {
            return false;
        }
        if (this.isLoadingDetail != that.isLoadingDetail) {
            return false;
        }
        if (this.isPlaying != that.isPlaying) {
            return false;
        }
        return Intrinsics.areEqual(this.message, that.message);
    }


    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 accumulation in constructor order. Only selectedPlaylist,
        // lastPlayingSongId, lastPlaybackCachedFilePath, selectedDetail and message are
        // null-guarded and contribute 0 when absent. Every other reference field is dereferenced,
        // so it must be non-null for hashCode to succeed.
        int result = this.keyword.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.lineType.hashCode();
        result = 31 * result + this.siteRoute.hashCode();
        result = 31 * result + this.quality.hashCode();
        result = 31 * result + this.appTheme.hashCode();
        result = 31 * result + this.destination.hashCode();
        result = 31 * result + this.likedSongIds.hashCode();
        result = 31 * result + this.recentSongIds.hashCode();
        result = 31 * result + this.recentSongs.hashCode();
        result = 31 * result + this.recommendedSongs.hashCode();
        result = 31 * result + this.otterPlaylists.hashCode();
        result = 31 * result + this.likedPlaylists.hashCode();
        result = 31 * result + this.userPlaylists.hashCode();
        result = 31 * result + (this.selectedPlaylist == null ? 0 : this.selectedPlaylist.hashCode());
        result = 31 * result + this.selectedPlaylistSongs.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false. Long.hashCode folds the high
        // and low 32 bits together, so the primitives feed the accumulator without boxing.
        result = 31 * result + Boolean.hashCode(this.isLoadingPlaylistSongs);
        result = 31 * result + Long.hashCode(this.playbackPositionMs);
        result = 31 * result + Long.hashCode(this.playbackDurationMs);
        result = 31 * result + (this.lastPlayingSongId == null ? 0 : this.lastPlayingSongId.hashCode());
        result = 31 * result + (this.lastPlaybackCachedFilePath == null ? 0 : this.lastPlaybackCachedFilePath.hashCode());
        result = 31 * result + Boolean.hashCode(this.showSettings);
        result = 31 * result + this.songs.hashCode();
        result = 31 * result + this.searchSongs.hashCode();
        result = 31 * result + (this.selectedDetail == null ? 0 : this.selectedDetail.hashCode());
        result = 31 * result + Boolean.hashCode(this.isSearching);
        result = 31 * result + Boolean.hashCode(this.isLoadingRecommendations);
        result = 31 * result + Boolean.hashCode(this.isLoadingDetail);
        result = 31 * result + Boolean.hashCode(this.isPlaying);
        result = 31 * result + (this.message == null ? 0 : this.message.hashCode());
        return result;
    }


    @Override
    public final String toString() {
        // Prints every field by name in constructor order; lists and sets are rendered in full
        // through their own toString.
        return "MusicUiState(keyword=" + this.keyword + ", source=" + this.source + ", lineType=" + this.lineType + ", siteRoute=" + this.siteRoute + ", quality=" + this.quality + ", appTheme=" + this.appTheme + ", destination=" + this.destination + ", likedSongIds=" + this.likedSongIds + ", recentSongIds=" + this.recentSongIds + ", recentSongs=" + this.recentSongs + ", recommendedSongs=" + this.recommendedSongs + ", otterPlaylists=" + this.otterPlaylists + ", likedPlaylists=" + this.likedPlaylists + ", userPlaylists=" + this.userPlaylists + ", selectedPlaylist=" + this.selectedPlaylist + ", selectedPlaylistSongs=" + this.selectedPlaylistSongs + ", isLoadingPlaylistSongs=" + this.isLoadingPlaylistSongs + ", playbackPositionMs=" + this.playbackPositionMs + ", playbackDurationMs=" + this.playbackDurationMs + ", lastPlayingSongId=" + this.lastPlayingSongId + ", lastPlaybackCachedFilePath=" + this.lastPlaybackCachedFilePath + ", showSettings=" + this.showSettings + ", songs=" + this.songs + ", searchSongs=" + this.searchSongs + ", selectedDetail=" + this.selectedDetail + ", isSearching=" + this.isSearching + ", isLoadingRecommendations=" + this.isLoadingRecommendations + ", isLoadingDetail=" + this.isLoadingDetail + ", isPlaying=" + this.isPlaying + ", message=" + this.message + ")";
    }

}
