/*
 * Converts one value into another through h, with the int passed to the constructor choosing the
 * conversion. Variants 0 to 5, 11 and 12 all turn a String into URL-safe Base64 of its UTF-8 bytes
 * without padding. Variants 6, 7 and 13 pass a RecentSongSnapshot to SongEncoder.encode. Variants
 * 8 to 10 flatten a playlist, a user playlist or a download record into text by running each field
 * through a new ValueCodec of one of those kinds and joining the pieces with separators. Variant
 * 14 reads night mode from Resources, and the higher variants and the default rebuild values from
 * saved lists.
 */
package app.codec;

import a1.m0_2;
import a1.q0_2;

import android.content.res.Resources;

import app.convert.e0_2;
import app.convert.f0_2;
import app.convert.g0_2;
import app.convert.h0_2;
import app.convert.n0_2;
import app.convert.o0_2;

import encoding.SongEncoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

// One function object per variant: value selects which conversion h() performs.
public final class ValueCodec implements x4.l_2 {

  public final int value;

  public ValueCodec(int value) {
    this.value = value;
  }

  @Override
  public final Object h(Object obj) {
    // Any value outside 0 to 28, negative values included, falls to the default branch.
    switch(this.value) {
      case 0:
        {
          // obj must be a non-null String: null throws NullPointerException here, and any other
          // type throws ClassCastException at the cast.
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          // URL-safe Base64 uses only letters, digits, '-' and '_', so the '~' and ';' separators
          // used by variants 8 to 10 can never occur inside an encoded piece. For example, "ab"
          // becomes "YWI", and an empty string stays empty.
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 1:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 2:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 3:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 4:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 5:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 6:
        obj.getClass();
        // Variants 6, 7 and 13 behave alike. Only 13 is created inside h, where it serves as the
        // song encoder for variant 9.
        return SongEncoder.encode((app.codec.RecentSongSnapshot)obj);
      case 7:
        obj.getClass();
        return SongEncoder.encode((app.codec.RecentSongSnapshot)obj);
      case 8:
        {
          app.codec.MusicPlaylist playlist = (app.codec.MusicPlaylist)obj;
          playlist.getClass();
          // Encodes the id, name, cover URL, track count and provider each through variant 11 and
          // joins them with '~', giving exactly five pieces. A null cover URL becomes an empty
          // string, which encodes to nothing, so it shows up as two adjacent '~'.
          return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{playlist.id, playlist.name, playlist.coverUrl != null ? playlist.coverUrl : "", String.valueOf(playlist.trackCount), playlist.provider}), "~", "", "", -1, "...", new app.codec.ValueCodec(11));
        }
      case 9:
        {
          app.codec.UserMusicPlaylist userPlaylist = (app.codec.UserMusicPlaylist)obj;
          userPlaylist.getClass();
          app.codec.MusicPlaylist playlist = userPlaylist.playlist;
          // Encodes in two levels. The playlist part is built as in variant 8, and the songs are
          // each passed through SongEncoder via variant 13 and joined with ';'. Both parts are
          // then Base64-encoded again by variant 1 and joined with '~'. This second encoding hides
          // the inner '~' characters, so the result always contains exactly one '~'. An empty
          // songs list gives an empty second part, so the result ends in '~'. The playlist must
          // not be null here, or reading its id throws NullPointerException.
          return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{playlist.id, playlist.name, playlist.coverUrl != null ? playlist.coverUrl : "", String.valueOf(playlist.trackCount), playlist.provider}), "~", "", "", -1, "...", new app.codec.ValueCodec(11)), kotlin.collections.CollectionsKt.joinToString(userPlaylist.songs, ";", "", "", -1, "...", new app.codec.ValueCodec(13))}), "~", "", "", -1, "...", new app.codec.ValueCodec(1));
        }
      case 10:
        {
          app.codec.DownloadRecordSnapshot record = (app.codec.DownloadRecordSnapshot)obj;
          record.getClass();
          // Produces four pieces joined with '~': the download id as decimal text, then the title,
          // summary and path, each encoded by variant 2.
          return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(record.downloadId), record.title, record.summary, record.path}), "~", "", "", -1, "...", new app.codec.ValueCodec(2));
        }
      case 11:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 12:
        {
          obj.getClass();
          Charset charset = StandardCharsets.UTF_8;
          charset.getClass();
          byte[] bytes = ((String)obj).getBytes(charset);
          bytes.getClass();
          return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
      case 13:
        obj.getClass();
        return SongEncoder.encode((app.codec.RecentSongSnapshot)obj);
      case 14:
        {
          obj.getClass();
          boolean isNightMode = false;
          // An undefined night mode or "no" gives false.
          if((((Resources)obj).getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES) {
            isNightMode = true;
          }
          return isNightMode;
        }
      case 15:
        // obj is cast to c2.c_2 first, so any other type throws ClassCastException. The result is
        // false only for instances of c2.w_2.
        if(!((c2.c_2)obj instanceof c2.w_2)) {
          return true;
        }
        return false;
      case 16:
        {
          c2.t_2 range = (c2.t_2)obj;
          return b0.e_2.j(new StringBuilder("[").append(range.b).append(", "), range.c, ')');
        }
      case 17:
        {
          // The list needs at least four entries, or list.get throws. A slot that is null, or equal
          // to Boolean.FALSE, becomes null instead of being decoded through
          // f0_2.h.e.
          obj.getClass();
          List list = (List)obj;
          Object firstValue = list.get(0);
          x4.l_2 styleDecoder = (x4.l_2)f0_2.h.e;
          Boolean unset = Boolean.FALSE;
          h0_2 first = kotlin.jvm.internal.Intrinsics.areEqual(firstValue, unset) || firstValue == null ? null : (h0_2)styleDecoder.h(firstValue);
          Object secondValue = list.get(1);
          h0_2 second = kotlin.jvm.internal.Intrinsics.areEqual(secondValue, unset) || secondValue == null ? null : (h0_2)styleDecoder.h(secondValue);
          Object thirdValue = list.get(2);
          h0_2 third = kotlin.jvm.internal.Intrinsics.areEqual(thirdValue, unset) || thirdValue == null ? null : (h0_2)styleDecoder.h(thirdValue);
          Object fourthValue = list.get(3);
          h0_2 fourth = !kotlin.jvm.internal.Intrinsics.areEqual(fourthValue, unset) && fourthValue != null ? (h0_2)styleDecoder.h(fourthValue) : null;
          return new n0_2(first, second, third, fourth);
        }
      case 18:
        {
          obj.getClass();
          List list = (List)obj;
          // The items slot at index 1 is read before the text at index 0. Boolean.FALSE or null in
          // the items slot gives null items instead of a decoded list.
          Object itemsValue = list.get(1);
          android.support.v4.media.session.p_2 itemsSaver = f0_2.a;
          List items = kotlin.jvm.internal.Intrinsics.areEqual(itemsValue, Boolean.FALSE) || itemsValue == null ? null : (List)((x4.l_2)itemsSaver.e).h(itemsValue);
          Object textValue = list.get(0);
          String text = null;
          if(textValue != null) {
            text = (String)textValue;
          }
          // A null text slot makes this throw NullPointerException, so the text is required while
          // the items are optional.
          text.getClass();
          return new c2.h(items, text);
        }
      case 19:
        {
          obj.getClass();
          int intValue = (Integer)obj;
          return new n2.l_2(intValue);
        }
      case 20:
        {
          obj.getClass();
          List list = (List)obj;
          // The Number casts accept any boxed numeric type, so an Integer or Double slot is
          // converted to float rather than rejected.
          float first = ((Number)list.get(0)).floatValue();
          float second = ((Number)list.get(1)).floatValue();
          return new n2.p_2(first, second);
        }
      case 21:
        {
          obj.getClass();
          List list = (List)obj;
          Object firstValue = list.get(0);
          x4.l_2 unitDecoder = f0_2.q.e;
          Boolean unset = Boolean.FALSE;
          kotlin.jvm.internal.Intrinsics.areEqual(firstValue, unset);
          o2.o_2 first;
          // Both slots are required. A null slot leaves its decoded value null, and the getClass
          // call then throws NullPointerException, while any non-null value goes to the decoder.
          if(firstValue != null) {
            first = (o2.o_2)unitDecoder.h(firstValue);
          }
          else {
            first = null;
          }
          first.getClass();
          long firstBits = first.a;
          Object secondValue = list.get(1);
          kotlin.jvm.internal.Intrinsics.areEqual(secondValue, unset);
          o2.o_2 second = null;
          if(secondValue != null) {
            second = (o2.o_2)unitDecoder.h(secondValue);
          }
          second.getClass();
          long secondBits = second.a;
          // Only the long field a of each decoded value is kept for the result.
          return new n2.q_2(firstBits, secondBits);
        }
      case 22:
        {
          obj.getClass();
          int intValue = (Integer)obj;
          // The saved Integer is the weight value itself and goes straight to FontWeight.
          return new androidx.compose.ui.text.font.FontWeight(intValue);
        }
      case 23:
        {
          obj.getClass();
          float floatValue = (Float)obj;
          return new n2.a_2(floatValue);
        }
      case 24:
        {
          obj.getClass();
          List list = (List)obj;
          Object startValue = list.get(0);
          Integer start;
          if(startValue != null) {
            start = (Integer)startValue;
          }
          else {
            start = null;
          }
          // Start and end must both be present; a null slot throws NullPointerException before
          // g0_2.b is reached.
          start.getClass();
          int startIndex = start.intValue();
          Object endValue = list.get(1);
          Integer end = null;
          if(endValue != null) {
            end = (Integer)endValue;
          }
          end.getClass();
          long packed = g0_2.b(startIndex, end.intValue());
          return new o0_2(packed);
        }
      case 25:
        {
          obj.getClass();
          List list = (List)obj;
          Object colorValue = list.get(0);
          Boolean unset = Boolean.FALSE;
          kotlin.jvm.internal.Intrinsics.areEqual(colorValue, unset);
          a1.w_2 color;
          if(colorValue != null) {
            // In the color slot, Boolean.FALSE selects the constant a1.w_2.g, an Integer goes
            // through m0_2.c, and null throws at the getClass call below.
            if(kotlin.jvm.internal.Intrinsics.areEqual(colorValue, Boolean.FALSE)) {
              color = new a1.w_2(a1.w_2.g);
            }
            else {
              color = new a1.w_2(m0_2.c((Integer)colorValue));
            }
          }
          else {
            color = null;
          }
          color.getClass();
          long colorBits = color.a;
          Object offsetValue = list.get(1);
          e0_2 offsetSaver = f0_2.r;
          kotlin.jvm.internal.Intrinsics.areEqual(offsetValue, unset);
          z0.b_2 offset;
          if(offsetValue != null) {
            // The offset at index 1 is decoded through f0_2.r and is required, as is the Float
            // radius at index 2.
            offset = (z0.b_2)offsetSaver.e.h(offsetValue);
          }
          else {
            offset = null;
          }
          offset.getClass();
          long offsetBits = offset.a;
          Object radiusValue = list.get(2);
          Float radius = null;
          if(radiusValue != null) {
            radius = (Float)radiusValue;
          }
          radius.getClass();
          // The constructor takes the radius first and then the color and offset, unlike the list
          // order of color, offset, radius.
          return new q0_2(radius.floatValue(), colorBits, offsetBits);
        }
      case 26:
        {
          o2.o_2 unit;
          // Boolean.FALSE on its own, not inside a list, stands for the constant o2.o_2.c.
          // Otherwise obj is a two-slot list holding a Float amount and an o2.p_2 type, and both
          // are required.
          if(kotlin.jvm.internal.Intrinsics.areEqual(obj, Boolean.FALSE)) {
            unit = new o2.o_2(o2.o_2.c);
          }
          else {
            obj.getClass();
            List list = (List)obj;
            Object amountValue = list.get(0);
            Float amount;
            if(amountValue != null) {
              amount = (Float)amountValue;
            }
            else {
              amount = null;
            }
            amount.getClass();
            float floatValue = amount.floatValue();
            Object typeValue = list.get(1);
            o2.p_2 type = null;
            if(typeValue != null) {
              type = (o2.p_2)typeValue;
            }
            type.getClass();
            unit = new o2.o_2(a5.b_2.F(floatValue, type.a));
          }
          return unit;
        }
      case 27:
        {
          obj.getClass();
          List list = (List)obj;
          Object urlValue = list.get(0);
          String url;
          if(urlValue != null) {
            url = (String)urlValue;
          }
          else {
            url = null;
          }
          url.getClass();
          Object stylesValue = list.get(1);
          android.support.v4.media.session.p_2 stylesSaver = f0_2.i;
          // The url at index 0 is required, while the styles at index 1 are optional:
          // Boolean.FALSE or null yields null styles.
          n0_2 styles = !kotlin.jvm.internal.Intrinsics.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null ? (n0_2)((x4.l_2)stylesSaver.e).h(stylesValue) : null;
          return new c2.m_2(url, styles);
        }
      case 28:
        {
          z0.b_2 point;
          // Boolean.FALSE on its own maps to the fixed packed value below instead of a list of
          // coordinates.
          if(kotlin.jvm.internal.Intrinsics.areEqual(obj, Boolean.FALSE)) {
            // NaN in both halves
            point = new z0.b_2(9205357640488583168L);
          }
          else {
            obj.getClass();
            List list = (List)obj;
            Object xValue = list.get(0);
            Float x;
            if(xValue != null) {
              x = (Float)xValue;
            }
            else {
              x = null;
            }
            x.getClass();
            float xFloat = x.floatValue();
            Object yValue = list.get(1);
            Float y = null;
            if(yValue != null) {
              y = (Float)yValue;
            }
            y.getClass();
            float yFloat = y.floatValue();
            // x in the high 32 bits, y in the low 32 bits
            long packed = (long)Float.floatToRawIntBits(xFloat) << 32 | 0xffffffffL & Float.floatToRawIntBits(yFloat);
            // For example, x = 1.0f and y = 0.0f have raw bits 0x3F800000 and 0, which pack to
            // 0x3F80000000000000L.
            point = new z0.b_2(packed);
          }
          return point;
        }
      default:
        {
          obj.getClass();
          List list = (List)obj;
          // The output list is pre-sized to the input size, and items are decoded through f0_2.t
          // in order, so output order matches input order. An empty input gives an empty result.
          ArrayList locales = new ArrayList<>(list.size());
          int size = list.size();
          for(int index = 0; index < size; index++) {
            Object item = list.get(index);
            android.support.v4.media.session.p_2 localeSaver = f0_2.t;
            j2.a_2 locale;
            // A Boolean.FALSE or null item leaves locale null, and getClass then throws
            // NullPointerException, so every item must be present.
            if(kotlin.jvm.internal.Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
              locale = null;
            }
            else {
              locale = (j2.a_2)((x4.l_2)localeSaver.e).h(item);
            }
            locale.getClass();
            locales.add(locale);
          }
          return new j2.b_2(locales);
        }
    }
  }
}
