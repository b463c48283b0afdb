package support;

import java.io.File;
import java.util.Locale;

import app.codec.Quality;
import app.codec.SongDetail;
import app.download.DownloadMetadata;
import app.playback2.PlaybackCache;

/**
 * Builds the file naming and notification text of one download.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * The file is Downloads/GD音乐/{artist - name}.{extension}. The extension is taken from the
     * local file when one is given (a cached stream or a joined HLS file), else from the play URL's
     * path, else from the quality: flac for lossless, mp3 otherwise.
     */
    public static DownloadMetadata buildMetadata(SongDetail detail, File localFile) {
        String source = localFile != null ? localFile.getName() : detail.playUrl == null ? "" : detail.playUrl;
        String path = source.split("[?#]", 2)[0];
        String extension = path.substring(path.lastIndexOf('/') + 1);
        extension = extension.contains(".") ? extension.substring(extension.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (!extension.matches("[a-z0-9]{2,5}") || extension.equals("m3u8")) {
            extension = detail.quality == Quality.LOSSLESS ? "flac" : "mp3";
        }
        String qualityLabel = detail.quality == null ? null : detail.quality.label;
        String fileName = PlaybackCache.sanitizeFileName(detail.song.artist + " - " + detail.song.name) + "." + extension;
        String description = detail.song.artist + (qualityLabel == null ? "" : " · " + qualityLabel);
        return new DownloadMetadata(extension, qualityLabel, fileName, "GD音乐/" + fileName, description);
    }
}
