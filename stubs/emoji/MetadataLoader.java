// Stand-in for emoji2's MetadataRepoLoader as the loader copied into app/download/SystemDownloader
// implements it.
package emoji;

import common.LoadCallback;

public interface MetadataLoader {
    void load(LoadCallback callback);
}
