/*
 * Serves one mirror line: handleStream, search, resolveTrack and finishStream each pass a task
 * object to h5.e0_2.y along with o5.d_2.f and the caller's continuation. handleStream's task,
 * ApiTask case 0, comes back to resolveDetail here, which builds a playable detail from the song
 * with no request. parseTrack turns a loosely keyed JSON record into a Song, fills in defaults for
 * the text fields, and builds mirror URLs from the id when the record gives none.
 */
package app.search;

import java.util.Arrays;

import org.json.JSONObject;

import lookup.LookupTask;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;
import text.Formatter;

public final class MetingSource implements StreamHandler {
  /** The provider of this line's hot playlists, as a playlist names its source. */
  public static final String SOURCE_KEY = "mujie-musicbox";
  public final String baseUrl = ApiBase.of("https://meting-mirror.example");
  public final kotlin.jvm.functions.Function2 client = new HttpFetchContinuation(2, null, 3);
  /**
   * Reported by getProvider and stamped on every Song from parseTrack and every SongDetail from
   * resolveDetail.
   */
  public final LineType provider = LineType.COMPREHENSIVE6;

  // Percent-encodes every UTF-8 byte outside the unreserved URL characters.
  public static String urlEncode(String value) {
    byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);

    // Sized for the worst case, where every byte becomes a three-character %XX.
    StringBuilder builder = new StringBuilder(bytes.length * 3);
    for (byte b : bytes) {
      // Masking turns negative bytes into 0 to 255, so multi-byte characters encode byte by byte.
      // For example, a space gives "%20" and "é" (UTF-8 C3 A9) gives "%C3%A9".
      int code = b & 0xFF;
      boolean unreserved =
          (code >= 'A' && code <= 'Z')
              || (code >= 'a' && code <= 'z')
              || (code >= '0' && code <= '9')
              || code == '-'
              || code == '_'
              || code == '.'
              || code == '~';

      if (unreserved) {
        builder.append((char) code);
      } else {
        builder.append('%');
        // Arrays.copyOf only builds the varargs array; "%02X" writes two uppercase hex digits.
        builder.append(String.format("%02X", Arrays.copyOf(new Object[] {code}, 1)));
      }
    }

    return builder.toString();
  }

  @Override
  public final Object handleStream(Song song, Quality quality, kotlin.coroutines.Continuation continuation) {
    return h5.e0_2.y(
        o5.d_2.f,
        new ApiTask(song, this, quality, null, 0),
        continuation);
  }

  @Override
  public final LineType getProvider() {
    return provider;
  }

  @Override
  public final Object search(
      String keyword, MusicSource source, kotlin.coroutines.Continuation continuation) {
    // Only the keyword goes to MetingRequest; the source argument is not passed on.
    return h5.e0_2.y(
        o5.d_2.f,
        new MetingRequest(this, keyword, null, 1),
        continuation);
  }

  @Override
  public final Object resolveTrack(
      Song song, MusicSource source, Quality quality, kotlin.coroutines.Continuation continuation) {
    return h5.e0_2.y(
        o5.d_2.f,
        new LookupTask(this, song, source, quality, null, 2),
        continuation);
  }

  @Override
  public final Object finishStream(Song song, Quality quality, kotlin.coroutines.Continuation continuation) {
    // Same LookupTask class as resolveTrack, but with a different argument order and a final
    // selector of 1 instead of 2.
    return h5.e0_2.y(
        o5.d_2.f,
        new LookupTask(song, this, quality, null, 1),
        continuation);
  }

  public final Song parseTrack(JSONObject json) {
    String id = firstNonBlank(json, "id");
    // A record with no usable id is rejected with null, whatever its other fields hold.
    if (id == null) return null;

    String pic = firstNonBlank(json, "pic", "cover", "coverUrl", "picUrl", "image");
    String name = firstNonBlank(json, "name", "title");
    if (name == null) name = "未知歌曲";

    String artist = firstNonBlank(json, "artist", "author", "singer");
    if (artist == null) artist = "未知歌手";

    String album = firstNonBlank(json, "album", "albumName");
    if (album == null) album = "未知专辑";

    String url = firstNonBlank(json, "url");
    // For example, with id "123" and no url key, this becomes baseUrl +
    // "/meting/?server=netease&type=url&id=123".
    if (url == null) url = Formatter.concat(baseUrl, "/meting/?server=netease&type=url&id=", urlEncode(id));

    // The eighth Song argument always gets a value, either pic or, failing that, the id. The
    // thirteenth gets pic exactly as found, which may be null.
    String stringPic = pic == null ? id : pic;
    String lrc = firstNonBlank(json, "lrc", "lyric");
    if (lrc == null) {
      lrc = Formatter.concat(baseUrl, "/meting/?server=netease&type=lrc&id=", urlEncode(id));
    }

    String rawData = json.toString();

    String durationStr = firstNonBlank(json, "duration", "durationSeconds", "time", "dt");
    Integer durationSeconds = null;
    if (durationStr != null) {
      Long longVal = kotlin.text.StringsKt.toLongOrNull(durationStr);
      if (longVal != null) {
        // Values above 10000 are taken as milliseconds.
        long val = longVal.longValue() > 10000L ? longVal.longValue() / 1000L : longVal.longValue();
        durationSeconds = (int) val;
      }
    }

    return new Song(
        id,
        name,
        artist,
        album,
        MusicSource.NETEASE,
        provider,
        url,
        stringPic,
        lrc,
        rawData,
        null,
        durationSeconds,
        pic,
        null,
        9216
    );
  }

  /**
   * Keys are tried in the order given. A missing key gives "" from optString and is skipped, as is
   * any blank value or the text "null". Returns null if no key matches.
   */
  public static String firstNonBlank(JSONObject json, String... keys) {
    int length = keys.length;
    String result = null;
    int index = 0;
    while (index < length) {
      String key = keys[index];
      String optString = json.optString(key);

      String val = kotlin.text.StringsKt.isBlank(optString) || optString.equals("null") ? null : optString;

      if (val != null) {
        result = val;
        break;
      }
      index++;
    }
    return result;
  }

  /**
   * A song of this line as a detail without a request: its play URL (the mirror's type=url link,
   * or the song's own URL) and its cover when that is a URL.
   */
  public final SongDetail resolveDetail(Song song, Quality quality) {
      String directUrl = song.urlId;
      if (!kotlin.text.StringsKt.startsWith(directUrl, "http://", false) && !kotlin.text.StringsKt.startsWith(directUrl, "https://", false)) {
          directUrl = null;
      }
      String playUrl = directUrl;
      // Only NETEASE songs get a mirror link; a song from any other source without a direct URL
      // ends up with a null play URL.
      if (playUrl == null && song.source == app.codec.MusicSource.NETEASE) {
          String urlId = song.urlId;
          if (kotlin.text.StringsKt.isBlank(urlId)) {
              // A blank urlId falls back to the song's id for the mirror query.
              urlId = song.id;
          }
          playUrl = Formatter.concat(this.baseUrl, "/meting/?server=netease&type=url&id=", MetingSource.urlEncode(urlId));
      }
      String coverUrl = song.coverUrl;
      if (coverUrl == null) {
          // picId is used only when it is itself an http or https URL; otherwise the cover stays
          // null.
          coverUrl = song.picId;
          if (!kotlin.text.StringsKt.startsWith(coverUrl, "http://", false) && !kotlin.text.StringsKt.startsWith(coverUrl, "https://", false)) {
              coverUrl = null;
          }
      }
      return new SongDetail(Song.copy(song, null, null, null, null, null, null, null, null, null, null, null, coverUrl, null, 12287), playUrl, coverUrl, null, null, quality, this.provider, null, null, 392);
  }
}
