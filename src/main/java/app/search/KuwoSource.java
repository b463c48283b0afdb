/*
 * Serves one streaming line: it builds request URLs from a fixed API base, parses the JSON replies
 * into Song and SongDetail values, and hands the suspending search and stream calls to SearchTask
 * and SongTask objects. parseSearchResults turns a search body into Songs with no repeated ids,
 * filling blank fields with fallbacks. buildDetailUrl and parseDetail cover the detail request and
 * reply for one song. optStringField and urlEncode are helpers shared by both paths for reading
 * loosely typed JSON fields and escaping query values. JSON exceptions pass through sneakyThrow
 * instead of being declared.
 */
package app.search;

import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;
import app.codec.SongDetail;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.text.Charsets;
import org.json.JSONArray;
import org.json.JSONObject;
import q4.c_2;

public final class KuwoSource implements StreamHandler {
   /** The provider of this line's hot playlists, as a playlist names its source. */
   public static final String SOURCE_KEY = "mystery-line1";
   /**
    * API root, set once in the constructor through ApiBase.of; buildDetailUrl puts it at the start
    * of every detail URL.
    */
   public final String baseUrl;
   public final kotlin.jvm.functions.Function2 client;
   /**
    * The line this source stands for; it is stamped into every Song and SongDetail parsed here and
    * returned by getProvider.
    */
   public final LineType line;

   /**
    * All fields get fixed values here, so every instance behaves the same.
    */
   public KuwoSource() {
      HttpFetchContinuation function = new HttpFetchContinuation(2, null, 2);
      this.baseUrl = ApiBase.of("http://203.0.113.10:18080");
      this.client = function;
      this.line = LineType.MYSTERY_LINE1;
   }

   /**
    * Builds base + /detail with source, id, quality, name and artist query parameters,
    * percent-encoding the id, name and artist. The id is urlId unless that is blank, in which case
    * song.id is used: urlId "" with id "42" gives id=42.
    */
   public static final String buildDetailUrl(KuwoSource source, Song song, Quality quality) {
      StringBuilder url = new StringBuilder();
      url.append(source.baseUrl);
      url.append("/detail?source=mystery1&id=");
      String id = song.urlId;
      if(kotlin.text.StringsKt.isBlank(id)) {
         id = song.id;
      }

      url.append(urlEncode(id));
      url.append("&quality=");
      url.append(quality.code);
      url.append("&name=");
      url.append(urlEncode(song.name));
      url.append("&artist=");
      url.append(urlEncode(song.artist));
      return url.toString();
   }

   /**
    * Returns an empty list when the body holds no recognizable song array. Otherwise it maps each
    * object entry to a Song and then drops any later entry whose id repeats. The source argument
    * supplies only the line.
    */
   public static final List parseSearchResults(KuwoSource source, String body) {
      JSONArray array = parseSongArray(body);
      if(array == null) {
         return EmptyList.INSTANCE;
      } else {
         ListBuilder songs = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
         int length = array.length();

         for(int index = 0; index < length; ++index) {
            JSONObject item = array.optJSONObject(index);
            // Entries that are not JSON objects are skipped.
            if(item != null) {
               // The id comes from id, or from url_id when id is blank, and is trimmed; an entry
               // whose id is still blank is dropped.
               String id = item.optString("id");
               if(kotlin.text.StringsKt.isBlank(id)) {
                  id = item.optString("url_id");
               }

               id = kotlin.text.StringsKt.trim(id).toString();
               if(!kotlin.text.StringsKt.isBlank(id)) {
                  // Fixed placeholder texts replace a blank name, artist or album, so every Song
                  // has display text.
                  String name = optStringField(item, "name", "title");
                  if(kotlin.text.StringsKt.isBlank(name)) {
                     name = "\u672a\u77e5\u6b4c\u66f2";
                  }

                  String artist = optStringField(item, "artist", "singer");
                  if(kotlin.text.StringsKt.isBlank(artist)) {
                     artist = "\u672a\u77e5\u6b4c\u624b";
                  }

                  String album = optStringField(item, "album");
                  if(kotlin.text.StringsKt.isBlank(album)) {
                     album = "\u672a\u77e5\u4e13\u8f91";
                  }

                  LineType line = source.line;
                  // url_id, pic_id and lyric_id each fall back to the song id when blank, so each
                  // of these keys is non-empty.
                  String urlId = item.optString("url_id");
                  if(kotlin.text.StringsKt.isBlank(urlId)) {
                     urlId = id;
                  }

                  String picId = item.optString("pic_id");
                  if(kotlin.text.StringsKt.isBlank(picId)) {
                     picId = id;
                  }

                  String lyricId = item.optString("lyric_id");
                  if(kotlin.text.StringsKt.isBlank(lyricId)) {
                     lyricId = id;
                  }

                  // cover is "" when none of the three keys yields text.
                  String cover = optStringField(item, "cover", "coverUrl", "pic");
                  songs.add(new Song(id, name, artist, album, MusicSource.KUWO, line, urlId, picId, lyricId, null, null, null, cover, null, 11776));
               }
            }
         }

         ListBuilder built = (ListBuilder) kotlin.collections.CollectionsKt.build(songs);
         // Keep only the first song for each id.
         HashSet seenIds = new HashSet();
         ArrayList result = new ArrayList();
         ListIterator iterator = built.listIterator(0);

         while(true) {
            java.util.Iterator songIterator = (java.util.Iterator)iterator;
            if(!songIterator.hasNext()) {
               return result;
            }

            Object next = songIterator.next();
            // HashSet.add returns false for an id already seen, so entries with ids [a, b, a] give
            // [a, b], in their original order.
            if(seenIds.add(((Song)next).id)) {
               result.add(next);
            }
         }
      }
   }

   /**
    * Accepts either a bare JSON array or an object holding the songs under data (as an array),
    * data.data, data.list, data.songs, list or songs, tried in that order. It returns null when
    * none of these match. Malformed JSON throws through sneakyThrow.
    */
   public static JSONArray parseSongArray(String body) {
      try {
         String text = kotlin.text.StringsKt.trim(body).toString();
         if(kotlin.text.StringsKt.startsWith(text, "[", false)) {
            return new JSONArray(text);
         }

         if(kotlin.text.StringsKt.startsWith(text, "{", false)) {
            JSONObject root = new JSONObject(text);
            Object data = root.opt("data");
            if(data instanceof JSONArray) {
               return (JSONArray)data;
            }

            // When data is an object, only its inner keys are tried, and the root list and songs
            // are never consulted.
            if(data instanceof JSONObject) {
               JSONObject dataObject = (JSONObject)data;
               JSONArray songs = dataObject.optJSONArray("data");
               if(songs == null) {
                  songs = dataObject.optJSONArray("list");
                  if(songs == null) {
                     songs = dataObject.optJSONArray("songs");
                  }
               }

               return songs;
            }

            JSONArray songs = root.optJSONArray("list");
            return songs == null ? root.optJSONArray("songs") : songs;
         }

         // Text that starts with neither bracket, including an empty body, yields null.
         return null;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Tries keys in order and returns the first usable value. For an array, this is its entries
    * joined with "/"; for an object, its name; for any other value, its string form with "\/"
    * unescaped. Missing or blank keys fall through to the next key, and "" comes back when nothing
    * matches.
    */
   public static String optStringField(JSONObject json, String... keys) {
      for(String key : keys) {
         Object value = json.opt(key);
         if(value instanceof JSONArray) {
            ListBuilder parts = (ListBuilder) kotlin.collections.CollectionsKt.createListBuilder();
            JSONArray array = (JSONArray)value;
            int length = array.length();

            for(int index = 0; index < length; ++index) {
               parts.add(array.optString(index));
            }

            ListBuilder built = (ListBuilder) kotlin.collections.CollectionsKt.build(parts);
            ArrayList nonBlank = new ArrayList();
            ListIterator iterator = built.listIterator(0);

            while(true) {
               java.util.Iterator partIterator = (java.util.Iterator)iterator;
               if(!partIterator.hasNext()) {
                  // This returns even if every entry was blank, giving "" without trying later
                  // keys. For example, ["A", " ", "B"] gives "A/B", and the -1 limit means the
                  // list is never shortened.
                  return kotlin.collections.CollectionsKt.joinToString(nonBlank, "/", "", "", -1, "...", null);
               }

               Object next = partIterator.next();
               String part = (String)next;
               if(!kotlin.text.StringsKt.isBlank(part)) {
                  nonBlank.add(next);
               }
            }
         }

         String found = null;
         if(value instanceof JSONObject) {
            // An object counts only if its name is non-blank; otherwise the next key is tried.
            String name = ((JSONObject)value).optString("name");
            if(!kotlin.text.StringsKt.isBlank(name)) {
               found = name;
            }

            if(found != null) {
               return found;
            }
         } else if(value != null) {
            // optString on the same key turns numbers and booleans into text, so 42 becomes "42".
            String text = json.optString(key);
            if(!kotlin.text.StringsKt.isBlank(text)) {
               found = text;
            }

            if(found != null) {
               // Replaces the literal two-character sequence backslash-slash with a plain slash.
               return kotlin.text.StringsKt.replace(found, "\\/", "/", false);
            }
         }
      }

      return "";
   }

   /**
    * Percent-encodes the UTF-8 bytes of text, leaving only ASCII letters, digits and - _ . ~ as
    * they are. A space becomes %20, and é, whose UTF-8 bytes are C3 A9, becomes %C3%A9.
    */
   public static String urlEncode(String text) {
      byte[] bytes = text.getBytes(Charsets.UTF_8);
      // The capacity is three chars per byte, the worst case when every byte becomes %XX.
      StringBuilder encoded = new StringBuilder(bytes.length * 3);

      for(byte b : bytes) {
         // Masking with 255 turns the negative byte values of multi-byte characters into 128 to
         // 255, so the range checks and hex format see the unsigned value.
         int value = b & 255;
         // '[', '{' and ':' are the characters just past 'Z', 'z' and '9', so the bounds are
         // exclusive; 45, 95, 46 and 126 are - _ . ~.
         if('A' <= value && value < '[' || 'a' <= value && value < '{' || '0' <= value && value < ':' || value == 45 || value == 95 || value == 46 || value == 126) {
            encoded.append((char)value);
         } else {
            encoded.append('%');
            encoded.append(String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(value)}, 1)));
         }
      }

      return encoded.toString();
   }

   @Override
   public final Object search(String query, MusicSource source, kotlin.coroutines.Continuation continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
      return h5.e0_2.y(o5.d_2.f, new SearchTask(this, query, null, 1), continuation);
   }

   /**
    * handleStream, resolveTrack and finishStream each build a SongTask from the song and quality,
    * and they differ only in its last argument: 1, 2 and 0 respectively.
    */
   @Override
   public final Object handleStream(Song song, Quality quality, kotlin.coroutines.Continuation continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
      return h5.e0_2.y(o5.d_2.f, new SongTask(this, song, quality, null, 1), continuation);
   }

   @Override
   public final LineType getProvider() {
      return this.line;
   }

   @Override
   public final Object resolveTrack(Song song, MusicSource source, Quality quality, kotlin.coroutines.Continuation continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
      return h5.e0_2.y(o5.d_2.f, new SongTask(this, song, quality, null, 2), continuation);
   }

   @Override
   public final Object finishStream(Song song, Quality quality, kotlin.coroutines.Continuation continuation) {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = h5.m0_2.a;
      return h5.e0_2.y(o5.d_2.f, new SongTask(this, song, quality, null, 0), continuation);
   }

   /**
    * Parses a detail reply whose root may hold detail, pic, lyric and play objects, treating
    * absent ones as empty. It merges the reply into a copy of song, where each field prefers the
    * reply and falls back to the song's own value. The url and lyric are read only when withUrl
    * and withLyric are set; otherwise they stay null.
    */
   public final SongDetail parseDetail(String body, Song song, Quality quality, boolean withUrl, boolean withLyric) {
      try {
         JSONObject root = new JSONObject(body);
         JSONObject detail = root.optJSONObject("detail");
         if(detail == null) {
            detail = new JSONObject();
         }

         JSONObject pic = root.optJSONObject("pic");
         if(pic == null) {
            pic = new JSONObject();
         }

         JSONObject lyric = root.optJSONObject("lyric");
         if(lyric == null) {
            lyric = new JSONObject();
         }

         JSONObject play = root.optJSONObject("play");
         if(play == null) {
            play = new JSONObject();
         }

         // Cover order: pic's url, pic or cover; then detail's cover or pic; then song.coverUrl;
         // and null if all of these are blank.
         String cover = optStringField(pic, "url", "pic", "cover");
         if(kotlin.text.StringsKt.isBlank(cover)) {
            cover = optStringField(detail, "cover", "pic");
         }

         if(kotlin.text.StringsKt.isBlank(cover)) {
            String songCover = song.coverUrl;
            cover = songCover == null ? "" : songCover;
         }

         if(kotlin.text.StringsKt.isBlank(cover)) {
            cover = null;
         }

         String durationText = optStringField(detail, "duration_text", "durationText");
         if(kotlin.text.StringsKt.isBlank(durationText)) {
            durationText = song.raw;
         }

         // optInt gives 0 for a missing or non-numeric duration, and any value of zero or less
         // counts as no duration.
         int seconds = detail.optInt("duration", 0);
         Integer duration = seconds;
         if(seconds <= 0) {
            duration = null;
         }

         // Without a duration, parse "minutes:seconds" from the text.
         if(duration == null) {
            if(durationText != null) {
               // "3:25" splits into two parts and gives 3*60+25 = 205 seconds; "1:02:03" or "abc"
               // does not split into exactly two integers and leaves duration null.
               List parts = kotlin.text.StringsKt.split(durationText, new String[]{":"}, false, 0);
               if(parts.size() == 2) {
                  Integer minutes = kotlin.text.StringsKt.toIntOrNull((String)parts.get(0));
                  if(minutes != null) {
                     int minuteCount = minutes;
                     Integer secondCount = kotlin.text.StringsKt.toIntOrNull((String)parts.get(1));
                     if(secondCount != null) {
                        duration = minuteCount * 60 + secondCount.intValue();
                     } else {
                        duration = null;
                     }
                  } else {
                     duration = null;
                  }
               } else {
                  duration = null;
               }
            } else {
               duration = null;
            }

            if(duration == null) {
               // The last fallback is the song's own durationSeconds, which may itself be null.
               duration = song.durationSeconds;
            }
         }

         // id, name and artist each keep the song's value when the detail field is blank.
         String id = optStringField(detail, "id");
         String resolvedId = kotlin.text.StringsKt.isBlank(id) ? song.id : id;
         String name = optStringField(detail, "name", "title");
         String resolvedName = kotlin.text.StringsKt.isBlank(name) ? song.name : name;
         String artist = optStringField(detail, "artist", "singer");
         Song updated = Song.copy(song, resolvedId, resolvedName, kotlin.text.StringsKt.isBlank(artist) ? song.artist : artist, null, null, null, null, null,
                 kotlin.text.StringsKt.isBlank(durationText) ? song.raw : durationText, null, duration, cover, null, 9720);
         String url;
         if(withUrl) {
            // A top-level url wins over play.url; escaped slashes are restored, and a blank result
            // becomes null.
            String rawUrl = root.optString("url");
            if(kotlin.text.StringsKt.isBlank(rawUrl)) {
               rawUrl = play.optString("url");
            }

            url = kotlin.text.StringsKt.replace(rawUrl, "\\/", "/", false);
            if(kotlin.text.StringsKt.isBlank(url)) {
               url = null;
            }
         } else {
            url = null;
         }

         String lyricText = null;
         if(withLyric) {
            // The lyric is read from lyric.lyric, or from lyric.lrc when that is blank.
            lyricText = optStringField(lyric, "lyric", "lrc");
            if(kotlin.text.StringsKt.isBlank(lyricText)) {
               lyricText = null;
            }
         }

         // The resolved cover goes both into the updated Song and into its own SongDetail
         // argument.
         return new SongDetail(updated, url, cover, null, lyricText, quality, this.line, null, null, 392);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
      // method never returns, and its RuntimeException return type only lets callers write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
