package app.codec;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The music platforms a line can search. saveSnapshot stores these by name(). id is sent as the
 * source parameter of the relay lines, code and apiName to the site line (code also finds a source
 * from a response, see findSourceByCode), prefix marks imported song ids and key joins the source
 * and song id into a de-duplication key. Ordinals 4 and 8 to 11 have no usable search interface
 * (SearchRefreshCoroutine), so their order matters.
 */
public enum MusicSource {
    NETEASE("netease", "netease", "netease", "wy", "netease", "\u7f51\u6613\u4e91"),
    KUWO("kuwo", "kuwo", "kuwo", "kw", "kuwo", "\u9177\u6211"),
    TENCENT("tencent", "tencent", "tencent", "tx", "tencent", "\u817e\u8baf\u97f3\u4e50"),
    QQ("qq", "qq", "tencent", "qq", "qq", "QQ\u97f3\u4e50"),
    KUGOU("kugou", "kugou", "kugou", "kg", "kugou", "\u9177\u72d7"),
    TIDAL("tidal", "tidal", "tidal", "td", "tidal", "TIDAL"),
    JOOX("joox", "joox", "joox", "jx", "joox", "JOOX"),
    BILIBILI("bilibili", "bilibili", "bilibili", "bl", "bilibili", "B\u7ad9"),
    MIGU("migu", "migu", "migu", "mg", "migu", "\u54aa\u5495"),
    SPOTIFY("spotify", "spotify", "spotify", "sp", "spotify", "Spotify"),
    YTMUSIC("ytmusic", "ytmusic", "ytmusic", "yt", "ytmusic", "YouTube Music"),
    DEEZER("deezer", "deezer", "deezer", "dz", "deezer", "Deezer");

    /** The constants in declaration order (LineListContent lists them as choices). */
    public static final EnumEntries<MusicSource> m = EnumEntriesKt.enumEntries(values());

    public final String id;
    public final String code;
    public final String apiName;
    public final String prefix;
    public final String key;
    public final String label;

    MusicSource(String id, String code, String apiName, String prefix, String key, String label) {
        this.id = id;
        this.code = code;
        this.apiName = apiName;
        this.prefix = prefix;
        this.key = key;
        this.label = label;
    }
}
