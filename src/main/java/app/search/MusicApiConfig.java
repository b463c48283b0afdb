/*
 * Fetches a playlist from a remote import endpoint and turns its JSON reply into app songs.
 * importPlaylist sends the link as one query parameter and reads the whole reply. It then picks
 * the platform from the source field, takes the name and walks the data array entry by entry. It
 * returns the built MusicPlaylist together with the song list as an ImportedPlaylist.
 */
package app.search;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.LineType;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.Song;
import app.playback2.JsonUtils;
import io.TextIo;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.Charsets;
import streams.CloseableUtils;
import kotlin.text.StringsKt;

public final class MusicApiConfig {

    /**
     * The base the encoded link is appended to as its url query parameter.
     */
    public final String baseUrl = ApiBase.of("http://203.0.113.1:18080/import-playlist");

    /**
     * Imports a playlist by its link: the endpoint answers its platform, name and songs, which become
     * official-line songs of a new imported playlist.
     */
    public ImportedPlaylist importPlaylist(String str) throws java.io.IOException, org.json.JSONException {
            // Encoding keeps characters such as '&' or '?' inside the link within the single url
            // parameter.
            String query = URLEncoder.encode(str, "UTF-8");
            query.getClass();
            String apiUrlText = this.baseUrl + "?url=" + query;
            URLConnection urlConnection = new URL(apiUrlText).openConnection();
            urlConnection.getClass();
            HttpURLConnection conn = (HttpURLConnection) urlConnection;
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(20000);
            // Reading may take up to 60 s before a SocketTimeoutException.
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("Connection", "close");
            // getInputStream throws an IOException on an error status, so only a successful reply
            // is parsed. A body that is not JSON makes the JSONObject constructor throw a
            // JSONException.
            InputStream inputStream = conn.getInputStream();
            inputStream.getClass();
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String body;
            try {
                body = TextIo.readFully(bufferedReader);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeSuppressed(bufferedReader, th);
                }
            }
            bufferedReader.close();
            JSONObject json = new JSONObject(body);
            String sourceKey = json.optString("source");
            sourceKey.getClass();
            String lowerCase = sourceKey.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            // Only 'tencent' or 'qq', in any letter case, select TENCENT. Any other or missing
            // source falls back to NETEASE.
            MusicSource source = (lowerCase.equals("tencent") || lowerCase.equals("qq")) ? MusicSource.TENCENT : MusicSource.NETEASE;
            String name = json.optString("name");
            // A blank name is replaced by a fixed default label, and the result is cut to at most
            // 24 characters; a 30-character name keeps its first 24.
            String truncate = StringsKt.take(StringsKt.isBlank(name) ? "导入歌单" : name, 24);
            JSONArray items = json.optJSONArray("data");
            ListBuilder songs = new ListBuilder();
            if (items != null) {
                int i = 0;
                int count = items.length();
                while (i < count) {
                    // index is the entry's position in data, skipped entries included, and is used
                    // in the fallback id.
                    int index = i;
                    i++;
                    JSONObject item = items.optJSONObject(index);
                    if (item != null) {
                        String rawTitle = item.optString("name");
                        rawTitle.getClass();
                        String title = StringsKt.trim(rawTitle).toString();
                        // Entries that are not objects, or whose title is blank, are dropped. A
                        // blank artist gets a default label instead.
                        if (!StringsKt.isBlank(title)) {
                            String rawArtist = item.optString("artist");
                            rawArtist.getClass();
                            String artist = StringsKt.trim(rawArtist).toString();
                            if (StringsKt.isBlank(artist)) {
                                artist = "未知歌手";
                            }
                            String id = JsonUtils.firstString(item, "url_id", "urlId", "songmid", "mid", "song_id", "songid", "id");
                            if (id == null) {
                                // With no id key, an id is built from the position, title and
                                // artist. For the fourth entry that is 'import:' + prefix + ':3:'
                                // + title + ':' + artist.
                                id = "import:" + source.prefix + ":" + index + ":" + title + ":" + artist;
                            }
                            // Cover and lyric ids each fall back to the song id when none of their
                            // keys gives a value.
                            String picId = JsonUtils.firstString(item, "pic_id", "picId", "cover_id", "coverId", "albummid", "albumMid");
                            if (picId == null) {
                                picId = id;
                            }
                            String lyricId = JsonUtils.firstString(item, "lyric_id", "lyricId", "lrc_id", "lrcId", "songmid", "mid", "id");
                            if (lyricId == null) {
                                lyricId = id;
                            }
                            songs.add(new Song(id, title, artist, null, source, LineType.OFFICIAL, id, picId, lyricId, "导入歌单", null, null, null, null, 15368));
                        }
                    }
                }
            }
            ListBuilder songs2 = (ListBuilder) songs.build();
            // The id joins the current time in ms with the hash of the truncated name, so repeated
            // imports get different ids unless they fall in the same millisecond. The track count
            // is the number of songs kept.
            MusicPlaylist playlist = new MusicPlaylist("imported-" + System.currentTimeMillis() + "-" + truncate.hashCode(), truncate, songs2.getSize(), "imported-playlist", 4);
            return new ImportedPlaylist(playlist, songs2);
    }
}
