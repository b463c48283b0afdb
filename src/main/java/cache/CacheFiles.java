package cache;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.playback2.PlaybackCache;

/**
 * Finds the audio files that PlaybackCache wrote to cacheDir/playback-cache under
 * "{artist - name}.{ext}", and prunes that folder.
 */
public final class CacheFiles {
    private CacheFiles() {
    }

    /**
     * The newest non-empty cached file of the key, or null.
     */
    public static File find(File cacheDir, String key) {
        File[] files = cacheDir == null ? null : new File(cacheDir, "playback-cache").listFiles();
        String prefix = PlaybackCache.sanitizeFileName(key) + ".";
        File found = null;
        for (File file : files == null ? new File[0] : files) {
            String name = file.getName();
            if (file.isFile() && file.length() > 0 && name.startsWith(prefix) && name.indexOf('.', prefix.length()) < 0
                    && (found == null || file.lastModified() > found.lastModified())) {
                found = file;
            }
        }
        return found;
    }

    /**
     * Looks the key up in the cache folder of the file saved by the last session.
     */
    public static File find(String key, String lastCachedPath) {
        if (lastCachedPath == null || lastCachedPath.trim().isEmpty()) {
            return null;
        }
        File folder = new File(lastCachedPath).getParentFile();
        return folder == null ? null : find(folder.getParentFile(), key);
    }

    /**
     * Keeps the cached files of the given keys ("artist - name") and deletes the others.
     */
    public static void update(File cacheDir, List keys) {
        List<File> kept = new ArrayList<>();
        for (Object key : keys) {
            File file = find(cacheDir, String.valueOf(key));
            if (file != null) {
                kept.add(file);
            }
        }
        File[] files = new File(cacheDir, "playback-cache").listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() && !kept.contains(file)) {
                file.delete();
            }
        }
    }
}
