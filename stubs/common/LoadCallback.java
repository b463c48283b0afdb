// Bridge: emoji2's MetadataRepoLoaderCallback under the name that the emoji2 loader copied into
// app/download/SystemDownloader uses.
package common;

import androidx.emoji2.text.EmojiCompat;

public abstract class LoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
}
