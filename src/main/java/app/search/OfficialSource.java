/*
 * Implements the OFFICIAL line. search and resolveTrack each start a MusicRequestTask (selectors 6
 * and 5) through h5.e0_2.y on o5.d_2.f. The static helpers support those requests: buildUrl
 * assembles the query URL from an ordered parameter map, while extractString and firstString pull
 * text out of JSON replies whose shape varies. extractString searches recursively through objects
 * and arrays; firstString looks only at the given keys of one object and joins array values.
 */
package app.search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import common.TextUtils2;
import app.convert.ValueConverter;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.Song;
import app.music.fetch.MusicRequestTask;

public final class OfficialSource implements MusicApi {
  public final String baseUrl = ApiBase.of("http://203.0.113.10:18080");
  public final kotlin.jvm.functions.Function2 client = new HttpFetchContinuation(2, null, 4);

  public static final String buildUrl(OfficialSource source, String path, LinkedHashMap params) {
    // Stripping trailing slashes avoids a double slash. For example, base "h/" with path "search"
    // gives "h/search?...".
    String trimmedBase = kotlin.text.StringsKt.trimEnd(source.baseUrl, '/');
    Set entries = params.entrySet();
    // Entries are joined with "&" in the map's insertion order, each one formatted by
    // ValueConverter. A limit of -1 means no truncation. An empty map leaves the URL ending in
    // "?".
    return trimmedBase + "/" + path + "?" + kotlin.collections.CollectionsKt.joinToString((Iterable) entries, "&", "", "", -1, "...", new ValueConverter(15, source));
  }

  // Searches the given keys first, then nested objects and arrays, for a non-blank string.
  public static final String extractString(Object value, List<String> fields) {
    // Keys are checked in the given order on the object itself before any child is visited, so a
    // top-level match beats a deeper one.
    if (value instanceof JSONObject) {
      JSONObject json = (JSONObject) value;
      String result = null;
      Iterator<String> iterator = fields.iterator();
      while (iterator.hasNext()) {
        String key = iterator.next();
        String val = TextUtils2.nullIfBlank(json.optString(key));
        if (val != null) {
          result = val;
          break;
        }
      }

      if (result == null) {
        // Children are visited only when no listed key matched, in json.keys() order, and the
        // first child that yields a string wins.
        Iterator<String> childKeys = json.keys();
        Iterator seqIterator = ((f5.a_2) f5.k_2.P(childKeys)).iterator();
        while (seqIterator.hasNext()) {
          Object childObj = json.opt((String) seqIterator.next());
          result = extractString(childObj, fields);
          if (result != null) return result;
        }
        result = null;
      }
      return result;
    } else if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      int length = array.length();
      String foundResult = null;
      for (int i = 0; i < length; i++) {
        // Array elements are searched in index order, and the first non-blank result is returned.
        foundResult = extractString(array.opt(i), fields);
        if (foundResult != null && !kotlin.text.StringsKt.isBlank(foundResult)) {
          return foundResult;
        }
      }
      foundResult = null;
      return foundResult;
    } else {
      // A string leaf reached by recursion is returned whatever its key. For example, with fields
      // ["b"], {"a":"x"} yields what TextUtils2.nullIfBlank gives for "x". A number or boolean
      // leaf yields null, though one under a listed key was already matched as text by optString.
      return value instanceof String ? TextUtils2.nullIfBlank((String) value) : null;
    }
  }

  // Returns the first non-blank value among the keys; arrays are joined with "/".
  public static String firstString(JSONObject json, String... keys) {
    int length = keys.length;
    String result = null;
    int index = 0;
    while (index < length) {
      String key = keys[index];
      Object obj = json.opt(key);
      String textVal = null;

      // For example, ["A", "", "B"] becomes "A/B". If every element is blank, the value counts as
      // absent and the next key is tried.
      if (obj instanceof JSONArray) {
        java.util.List buffer = kotlin.collections.CollectionsKt.createListBuilder();
        JSONArray array = (JSONArray) obj;
        int arrLength = array.length();
        for (int j = 0; j < arrLength; j++) {
          buffer.add(array.optString(j));
        }
        java.util.List list = kotlin.collections.CollectionsKt.build(buffer);

        ArrayList<String> filtered = new ArrayList<>();
        ListIterator<String> filterIter = list.listIterator(0);
        while (filterIter.hasNext()) {
          String item = filterIter.next();
          if (!kotlin.text.StringsKt.isBlank(item)) {
            filtered.add(item);
          }
        }
        String joined = kotlin.collections.CollectionsKt.joinToString(filtered, "/", "", "", -1, "...", null);
        textVal = kotlin.text.StringsKt.isBlank(joined) ? null : joined;
      } else {
        // optString renders numbers as text, so 5 becomes "5". A missing key gives "" and is
        // skipped.
        String fallback = json.optString(key);
        if (!kotlin.text.StringsKt.isBlank(fallback)) {
          textVal = fallback;
        }
      }

      if (textVal != null) {
        result = textVal;
        break;
      }
      index++;
    }
    return result;
  }

  // Percent-encodes every UTF-8 byte outside the unreserved URL characters.
  public static String urlEncode(String value) {
    byte[] bytes = value.getBytes(kotlin.text.Charsets.UTF_8);

    StringBuilder builder = new StringBuilder(bytes.length * 3);
    for (byte b : bytes) {
      // Masking maps each signed byte to 0 to 255, so a byte of a multi-byte character is encoded,
      // for example, as "%C3" rather than as a negative value.
      int code = b & 0xFF;
      boolean isUnreserved =
          (code >= 'A' && code <= 'Z')
              || (code >= 'a' && code <= 'z')
              || (code >= '0' && code <= '9')
              || code == '-'
              || code == '_'
              || code == '.'
              || code == '~';

      if (isUnreserved) {
        builder.append((char) code);
      } else {
        builder.append('%');
        builder.append(String.format("%02X", Arrays.copyOf(new Object[] {code}, 1)));
      }
    }

    return builder.toString();
  }

  @Override
  public final LineType getProvider() {
    return provider;
  }

  @Override
  public final Object resolveTrack(
      Song stub,
      MusicSource source,
      Quality quality,
      kotlin.coroutines.Continuation continuation) {
    // The selector 5 task receives the stub and the quality; the source argument is not passed on.
    return h5.e0_2.y(
        o5.d_2.f,
        new MusicRequestTask(this, stub, quality, null, 5),
        continuation);
  }

  @Override
  public final Object search(
      String keyword, MusicSource source, kotlin.coroutines.Continuation continuation) {
    // The selector 6 task receives the source and the keyword.
    return h5.e0_2.y(
        o5.d_2.f,
        new MusicRequestTask(this, source, keyword, null, 6),
        continuation);
  }

  /**
   * Although declared after the methods, it is set by the constructor like the other fields, so
   * getProvider never sees it unset.
   */
  public final LineType provider = LineType.OFFICIAL;
}
