/*
 * Converts one loosely typed input object into a typed value, with the integer kind fixed at
 * construction choosing the conversion. List inputs are read by position. Required elements are
 * either cast directly or handed to converters held in ConverterRegistry and ListConverters, so
 * the kinds that build nested items call back into other Callback instances. Other kinds turn map
 * entries or pairs into "key=value" query fragments, clean up a lyric line taken from a regex
 * match, filter or trim text lines, or build enter and exit animations for content transitions.
 * Any throwable raised inside a conversion reaches the caller unchanged through the sneakyThrow
 * rethrow.
 */
package app.convert;

import android.support.v4.media.session.p_2;
import android.util.Log;

import app.functional.Callback;
import kotlin.jvm.internal.Intrinsics;
import app.format.Formatter;
import app.codec.Destination;
import app.codec.Song;
import kotlin.NoWhenBranchMatchedException;
import app.log.TextUtils2;
import kotlin.text.MatchResult;
import java.util.List;
import kotlin.text.StringsKt;
import app.search.ApiClient;
import app.search.CustomApiClient;
import app.search.GdStudioApi;
import app.search.NeteaseSource;
import app.search.OfficialSource;
import app.search.TidalLyricsProvider;
import app.playback2.JsonUtils;
import kotlin.Pair;
import app.style.Alignment;
import app.style.Border;
import app.style.Color;
import app.style.Dimens;
import app.style.Padding;
import app.style.Radius;
import app.style.Spacing;
import app.style.Tint;
import app.style.Weight;
import app.style.Shape;
import app.style.Gradient;
import app.style.Motion;
import app.style.Fill;
import app.style.Align;
import app.style.units.TimeValue;
import app.style.units.TimeUnit;
import app.time.Duration;
import app.time.DurationParser;
import app.time.Easing;
import app.locale.LocaleHolder;
import app.locale.LocaleUtils;
import app.locale.TextDirection;
import androidx.compose.animation.AnimatedContentTransitionScope;
import app.layout.Curves;
import app.layout.FloatCurve;
import app.layout.OffsetCurve;
import app.layout.Animation;
import app.motion.Timing;
import app.motion.Interp;
import app.motion.Interpolators;
import text.font.FontWeight;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontFamily;
import app.ui.OffsetMapper;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class ValueConverter implements Callback {
   /**
    * Selects the branch of convert. It is final, so one instance always performs the same
    * conversion. Values 0 to 28 have their own branches, and any other value falls to the default
    * animation branch.
    */
   public final int kind;

   /**
    * The kind cannot change after construction, so each conversion needs its own instance.
    */
   public ValueConverter(int kind) {
      this.kind = kind;
   }

   // The second argument is ignored.
   public ValueConverter(int kind, Object unused) {
      this.kind = kind;
   }

   /**
    * Returns the converted value, or null where a branch allows it, such as a blank lyric body or
    * blank song text. The input must have the type the branch casts to, otherwise a
    * ClassCastException is thrown.
    */
   @Override
   public final Object convert(Object value) {
      // URLEncoder.encode with a charset name declares UnsupportedEncodingException. Catching
      // Throwable and passing it to sneakyThrow lets convert rethrow that and every other failure
      // without declaring a checked exception.
      try {
         // Each kind selects one conversion.
         switch(this.kind) {
         case 0: {
            // The output list keeps the input order and size. Each element goes through the
            // converter stored in ConverterRegistry.textItem.
            List list = (List)value;
            int size = list.size();
            ArrayList items = new ArrayList(size);
            size = list.size();

            for(int index = 0; index < size; ++index) {
               Object element = list.get(index);
               p_2 entry = ConverterRegistry.textItem;
               TextItem item;
               // A false or null element counts as absent, and the getClass call below then fails
               // with NullPointerException, so every element is required.
               if (Intrinsics.areEqual(element, false)) {
                  item = null;
               } else if (element == null) {
                  item = null;
               } else {
                  item = (TextItem)((Callback)entry.e).convert(element);
               }

               item.getClass();
               items.add(item);
            }

            return items;
         }
         case 1: {
            ((String)value).getClass();
            String tag = (String)value;
            LocaleUtils.INSTANCE.getClass();
            // Locale.forLanguageTag does not throw on a malformed tag. It yields a locale whose
            // tag is "und", as for "en_US", which is why the result is compared against "und".
            Locale locale = Locale.forLanguageTag(tag);
            if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
               Log.e("Locale", "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
            }

            // The holder is returned even for an undetermined locale, so the log entry is the only
            // sign of a bad tag.
            return (Object)(new LocaleHolder(locale));
         }
         case 2: {
            ((List)value).getClass();
            // Expects Padding at index 0, Weight at 1 and Shape at 2. Each must be non-null, or
            // getClass throws NullPointerException.
            List list = (List)value;
            Object defaultDimens = Dimens.DEFAULT;
            Object element = list.get(0);
            Padding padding;
            // Direct casts reject only null. A Boolean false here would fail the cast with
            // ClassCastException instead of counting as absent.
            if (element != null) {
               padding = (Padding)element;
            } else {
               padding = null;
            }

            padding.getClass();
            float paddingValue = padding.value;
            element = list.get(1);
            Weight weight;
            if (element != null) {
               weight = (Weight)element;
            } else {
               weight = null;
            }

            weight.getClass();
            int weightValue = weight.value;
            element = list.get(2);
            Shape shape;
            if (element != null) {
               shape = (Shape)element;
            } else {
               shape = null;
            }

            shape.getClass();
            // The constructor takes weight first and padding second, the reverse of the list
            // order, so swapping these arguments would silently mix the two values.
            return (Object)(new Dimens(weightValue, paddingValue));
         }
         case 3: {
            ((List)value).getClass();
            // Layout is 0 ItemKind, 1 payload, 2 start as Integer, 3 end as Integer, 4 text.
            // Elements 0, 2, 3 and 4 must be non-null.
            List list = (List)value;
            Object element = list.get(0);
            ItemKind itemKind;
            if (element != null) {
               itemKind = (ItemKind)element;
            } else {
               itemKind = null;
            }

            itemKind.getClass();
            element = list.get(2);
            Integer startBoxed;
            if (element != null) {
               startBoxed = (Integer)element;
            } else {
               startBoxed = null;
            }

            startBoxed.getClass();
            int start = startBoxed;
            element = list.get(3);
            Integer endBoxed;
            if (element != null) {
               endBoxed = (Integer)element;
            } else {
               endBoxed = null;
            }

            endBoxed.getClass();
            int end = endBoxed;
            element = list.get(4);
            String text;
            if (element != null) {
               text = (String)element;
            } else {
               text = null;
            }

            text.getClass();
            Object result;
            // The kind's ordinal picks the registry converter that decodes the payload at index 1.
            // Every branch wraps the decoded payload in a TextItem with the same start, end and
            // text. For example, ordinal 2 sends the payload through ConverterRegistry.tagItem,
            // while ordinal 6 takes it as a plain string and wraps it in NameItem without a
            // converter.
            switch(itemKind.ordinal()) {
            case 0: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.buttonClickLambda;
               ButtonClickLambda button;
               // A payload of false or null counts as absent and is then rejected by getClass, so
               // every item kind needs a payload.
               if (Intrinsics.areEqual(element, false)) {
                  button = null;
               } else if (element == null) {
                  button = null;
               } else {
                  button = (ButtonClickLambda)((Callback)entry.e).convert(element);
               }

               button.getClass();
               result = new TextItem(start, end, button, text);
               break;
            }
            case 1: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.handlerItem;
               HandlerItem handler;
               if (Intrinsics.areEqual(element, false)) {
                  handler = null;
               } else if (element == null) {
                  handler = null;
               } else {
                  handler = (HandlerItem)((Callback)entry.e).convert(element);
               }

               handler.getClass();
               result = new TextItem(start, end, handler, text);
               break;
            }
            case 2: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.tagItem;
               TagItem tagItem;
               if (Intrinsics.areEqual(element, false)) {
                  tagItem = null;
               } else if (element == null) {
                  tagItem = null;
               } else {
                  tagItem = (TagItem)((Callback)entry.e).convert(element);
               }

               tagItem.getClass();
               result = new TextItem(start, end, tagItem, text);
               break;
            }
            case 3: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.plainItem;
               PlainItem plainItem;
               if (Intrinsics.areEqual(element, false)) {
                  plainItem = null;
               } else if (element == null) {
                  plainItem = null;
               } else {
                  plainItem = (PlainItem)((Callback)entry.e).convert(element);
               }

               plainItem.getClass();
               result = new TextItem(start, end, plainItem, text);
               break;
            }
            case 4: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.markerItem;
               MarkerItem markerItem;
               if (Intrinsics.areEqual(element, false)) {
                  markerItem = null;
               } else if (element == null) {
                  markerItem = null;
               } else {
                  markerItem = (MarkerItem)((Callback)entry.e).convert(element);
               }

               markerItem.getClass();
               result = new TextItem(start, end, markerItem, text);
               break;
            }
            case 5: {
               element = list.get(1);
               p_2 entry = ConverterRegistry.labelItem;
               LabelItem labelItem;
               if (Intrinsics.areEqual(element, false)) {
                  labelItem = null;
               } else if (element == null) {
                  labelItem = null;
               } else {
                  labelItem = (LabelItem)((Callback)entry.e).convert(element);
               }

               labelItem.getClass();
               result = new TextItem(start, end, labelItem, text);
               break;
            }
            case 6: {
               element = list.get(1);
               String name;
               if (element != null) {
                  name = (String)element;
               } else {
                  name = null;
               }

               name.getClass();
               NameItem nameItem = new NameItem(name);
               result = new TextItem(start, end, nameItem, text);
               break;
            }
            default:
               // An ordinal outside 0 to 6 has no branch and raises NoWhenBranchMatchedException.
               throw new NoWhenBranchMatchedException();
            }

            return result;
         }
         case 4: {
            String text = (String)value;
            // requireNonNull rejects null text with a NullPointerException before the item is
            // built.
            return (Object)(new TagItem(Objects.requireNonNull(text)));
         }
         case 5: {
            String text = (String)value;
            // Follows the same null rule as kind 4 but produces a PlainItem.
            return (Object)(new PlainItem(Objects.requireNonNull(text)));
         }
         case 6: {
            ((List)value).getClass();
            // The label at index 0 is required. The extra at index 1 is optional, and false or
            // null leaves it null in the built LabelItem.
            List list = (List)value;
            Object element = list.get(0);
            String label;
            if (element != null) {
               label = (String)element;
            } else {
               label = null;
            }

            label.getClass();
            element = list.get(1);
            ExtraItem extra;
            if (Intrinsics.areEqual(element, false)) {
               extra = null;
            } else if (element == null) {
               extra = null;
            } else {
               extra = (ExtraItem)((Callback)ConverterRegistry.extraItem.e).convert(element);
            }

            return (Object)(new LabelItem(label, extra));
         }
         case 7: {
            ((List)value).getClass();
            // Layout is 0 Spacing, 1 Alignment, 2 time value, 3 Border, 4 toggle, 5 Dimens, 6
            // Radius, 7 Color, 8 Tint. Spacing, alignment, time, radius and color must be present.
            // Border, toggle, dimens and tint become null when the element is false or null.
            List list = (List)value;
            Object element = list.get(0);
            Spacing spacing;
            if (element != null) {
               spacing = (Spacing)element;
            } else {
               spacing = null;
            }

            spacing.getClass();
            int spacingValue = spacing.value;
            element = list.get(1);
            Alignment alignment;
            if (element != null) {
               alignment = (Alignment)element;
            } else {
               alignment = null;
            }

            alignment.getClass();
            int alignmentValue = alignment.value;
            element = list.get(2);
            TimeUnit[] units = TimeValue.UNITS;
            ConverterHolder timeEntry = ConverterRegistry.timeValue;
            Intrinsics.areEqual(element, false);
            TimeValue time;
            // The time element goes to ConverterRegistry.timeValue for any non-null value. Only
            // null is rejected, by the getClass check below.
            if (element != null) {
               time = (TimeValue)timeEntry.converter.convert(element);
            } else {
               time = null;
            }

            // The required time, radius and color are unwrapped to primitives. Border, toggle,
            // dimens and tint are passed on as objects that may be null.
            time.getClass();
            long timeValue = time.value;
            element = list.get(3);
            Border defaultBorder = Border.DEFAULT;
            p_2 borderEntry = ConverterRegistry.border;
            Border border;
            if (Intrinsics.areEqual(element, false)) {
               border = null;
            } else if (element == null) {
               border = null;
            } else {
               border = (Border)((Callback)borderEntry.e).convert(element);
            }

            element = list.get(4);
            p_2 toggleEntry = ListConverters.toggleValue;
            ToggleValue toggle;
            if (Intrinsics.areEqual(element, false)) {
               toggle = null;
            } else if (element == null) {
               toggle = null;
            } else {
               toggle = (ToggleValue)((Callback)toggleEntry.e).convert(element);
            }

            element = list.get(5);
            Dimens defaultDimens = Dimens.DEFAULT;
            p_2 dimensEntry = ConverterRegistry.dimens;
            Dimens dimens;
            if (Intrinsics.areEqual(element, false)) {
               dimens = null;
            } else if (element == null) {
               dimens = null;
            } else {
               dimens = (Dimens)((Callback)dimensEntry.e).convert(element);
            }

            element = list.get(6);
            p_2 radiusEntry = ListConverters.radius;
            Radius radius;
            // Radius is decoded through ListConverters.radius and then required, so a false or
            // null element passes the absent test but fails at the getClass check below.
            if (Intrinsics.areEqual(element, false)) {
               radius = null;
            } else if (element == null) {
               radius = null;
            } else {
               radius = (Radius)((Callback)radiusEntry.e).convert(element);
            }

            radius.getClass();
            int radiusValue = radius.value;
            element = list.get(7);
            Color color;
            if (element != null) {
               color = (Color)element;
            } else {
               color = null;
            }

            color.getClass();
            int colorValue = color.value;
            element = list.get(8);
            p_2 tintEntry = ListConverters.tint;
            Tint tint;
            if (Intrinsics.areEqual(element, false)) {
               tint = null;
            } else if (element == null) {
               tint = null;
            } else {
               tint = (Tint)((Callback)tintEntry.e).convert(element);
            }

            return (Object)(new ButtonClickLambda(spacingValue, alignmentValue, timeValue, border, toggle, dimens, radiusValue, colorValue, tint));
         }
         case 8: {
            ((List)value).getClass();
            // Layout is 0 duration, 1 time, 2 font weight, 3 FontStyle, 4 FontFamily, 6 text, 7
            // second time, 8 Align, 9 Gradient, 10 TextDirection, 11 second duration, 12 Motion,
            // 13 Easing. Both durations and both times are required, and the others may end up
            // null.
            List list = (List)value;
            Object element = list.get(0);
            int durationKind = Duration.KIND;
            Intrinsics.areEqual(element, false);
            Duration duration;
            // A duration element has three cases. False gives Duration.UNSPECIFIED, an Integer is
            // parsed by DurationParser.parse, and null is rejected by getClass below. Any other
            // type fails the Integer cast.
            if (element != null) {
               if (element.equals(false)) {
                  long unspecified = Duration.UNSPECIFIED;
                  duration = new Duration(unspecified);
               } else {
                  long parsed = DurationParser.parse((Integer)element);
                  duration = new Duration(parsed);
               }
            } else {
               duration = null;
            }

            duration.getClass();
            long durationValue = duration.value;
            element = list.get(1);
            TimeUnit[] units = TimeValue.UNITS;
            Callback timeConverter = ConverterRegistry.timeValue.converter;
            Intrinsics.areEqual(element, false);
            TimeValue time;
            if (element != null) {
               time = (TimeValue)timeConverter.convert(element);
            } else {
               time = null;
            }

            time.getClass();
            long timeValue = time.value;
            element = list.get(2);
            FontWeight defaultWeight = FontWeight.Normal;
            p_2 weightEntry = ConverterRegistry.fontWeight;
            FontWeight fontWeight;
            if (Intrinsics.areEqual(element, false)) {
               fontWeight = null;
            } else if (element == null) {
               fontWeight = null;
            } else {
               fontWeight = (FontWeight)((Callback)weightEntry.e).convert(element);
            }

            // Style, family and text are plain casts with no absent test, so a false element in
            // those positions fails with ClassCastException, while null stays null.
            element = list.get(3);
            FontStyle fontStyle;
            if (element != null) {
               fontStyle = (FontStyle)element;
            } else {
               fontStyle = null;
            }

            element = list.get(4);
            FontFamily fontFamily;
            if (element != null) {
               fontFamily = (FontFamily)element;
            } else {
               fontFamily = null;
            }

            element = list.get(6);
            String text;
            if (element != null) {
               text = (String)element;
            } else {
               text = null;
            }

            element = list.get(7);
            Intrinsics.areEqual(element, false);
            TimeValue secondTime;
            if (element != null) {
               secondTime = (TimeValue)timeConverter.convert(element);
            } else {
               secondTime = null;
            }

            secondTime.getClass();
            long secondTimeValue = secondTime.value;
            element = list.get(8);
            p_2 alignEntry = ConverterRegistry.align;
            Align align;
            if (Intrinsics.areEqual(element, false)) {
               align = null;
            } else if (element == null) {
               align = null;
            } else {
               align = (Align)((Callback)alignEntry.e).convert(element);
            }

            element = list.get(9);
            p_2 gradientEntry = ConverterRegistry.gradient;
            Gradient gradient;
            if (Intrinsics.areEqual(element, false)) {
               gradient = null;
            } else if (element == null) {
               gradient = null;
            } else {
               gradient = (Gradient)((Callback)gradientEntry.e).convert(element);
            }

            element = list.get(10);
            TextDirection defaultDirection = TextDirection.DEFAULT;
            p_2 directionEntry = ConverterRegistry.textDirection;
            TextDirection direction;
            if (Intrinsics.areEqual(element, false)) {
               direction = null;
            } else if (element == null) {
               direction = null;
            } else {
               direction = (TextDirection)((Callback)directionEntry.e).convert(element);
            }

            element = list.get(11);
            Intrinsics.areEqual(element, false);
            Duration secondDuration;
            if (element != null) {
               // Uses the same three-way handling as the duration at index 0.
               if (element.equals(false)) {
                  long unspecified = Duration.UNSPECIFIED;
                  secondDuration = new Duration(unspecified);
               } else {
                  long parsed = DurationParser.parse((Integer)element);
                  secondDuration = new Duration(parsed);
               }
            } else {
               secondDuration = null;
            }

            secondDuration.getClass();
            long secondDurationValue = secondDuration.value;
            element = list.get(12);
            p_2 motionEntry = ConverterRegistry.motion;
            Motion motion;
            if (Intrinsics.areEqual(element, false)) {
               motion = null;
            } else if (element == null) {
               motion = null;
            } else {
               motion = (Motion)((Callback)motionEntry.e).convert(element);
            }

            element = list.get(13);
            Easing defaultEasing = Easing.DEFAULT;
            p_2 easingEntry = ConverterRegistry.easing;
            Easing easing;
            if (Intrinsics.areEqual(element, false)) {
               easing = null;
            } else if (element == null) {
               easing = null;
            } else {
               easing = (Easing)((Callback)easingEntry.e).convert(element);
            }

            return (Object)(new HandlerItem(durationValue, timeValue, fontWeight, fontStyle, fontFamily, null, text, secondTimeValue, align, gradient, direction, secondDurationValue, motion, easing, 49184));
         }
         case 9: {
            ((List)value).getClass();
            // Both the Boolean at index 0 and the Scope at index 1 must be non-null. The
            // ToggleValue is built from the boolean.
            List list = (List)value;
            Object element = list.get(0);
            Boolean enabledBoxed;
            if (element != null) {
               enabledBoxed = (Boolean)element;
            } else {
               enabledBoxed = null;
            }

            enabledBoxed.getClass();
            boolean enabled = enabledBoxed;
            element = list.get(1);
            Scope scope;
            if (element != null) {
               scope = (Scope)element;
            } else {
               scope = null;
            }

            scope.getClass();
            return (Object)(new ToggleValue(enabled));
         }
         case 10: {
            ((Integer)value).getClass();
            // A null input fails at getClass. Otherwise the Integer is unboxed into the radius
            // unchanged.
            int radiusValue = (Integer)value;
            return (Object)(new Radius(radiusValue));
         }
         case 11: {
            ((List)value).getClass();
            // The Fill at index 0 and the Boolean at index 1 are both required. The Fill's int
            // value and the flag go straight into Tint.
            List list = (List)value;
            Object element = list.get(0);
            Fill fill;
            if (element != null) {
               fill = (Fill)element;
            } else {
               fill = null;
            }

            fill.getClass();
            int fillValue = fill.value;
            element = list.get(1);
            Boolean flagBoxed;
            if (element != null) {
               flagBoxed = (Boolean)element;
            } else {
               flagBoxed = null;
            }

            flagBoxed.getClass();
            boolean flag = flagBoxed;
            return (Object)(new Tint(fillValue, flag));
         }
         case 12: {
            ((Map.Entry)value).getClass();
            // Builds one "key=value" query fragment with form encoding in UTF-8. This turns a
            // space into "+" and "&" into "%26", so key "a b" and value "c&d" are encoded as "a+b"
            // and "c%26d" around "=". The charset-name overload declares the checked exception
            // that sneakyThrow passes on.
            Map.Entry entry = (Map.Entry)value;
            String key = (String)entry.getKey();
            String entryValue = (String)entry.getValue();
            String encodedKey = URLEncoder.encode(key, "UTF-8");
            encodedKey.getClass();
            String encodedValue = URLEncoder.encode(entryValue, "UTF-8");
            encodedValue.getClass();
            return Formatter.format(encodedKey, "=", encodedValue);
         }
         case 13: {
            ((Map.Entry)value).getClass();
            // Keeps the fragment shape of kind 12, but key and value must be non-null and encoding
            // is delegated to ApiClient.urlEncode. Kinds 14, 15, 16 and 18 follow the same pattern
            // with other encoders.
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            key.getClass();
            String keyText = (String)key;
            Object entryValue = entry.getValue();
            entryValue.getClass();
            String valueText = (String)entryValue;
            return Formatter.format(ApiClient.urlEncode(keyText), "=", ApiClient.urlEncode(valueText));
         }
         case 14: {
            ((Map.Entry)value).getClass();
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            key.getClass();
            String keyText = (String)key;
            Object entryValue = entry.getValue();
            entryValue.getClass();
            String valueText = (String)entryValue;
            return Formatter.format(CustomApiClient.urlEncode(keyText), "=", CustomApiClient.urlEncode(valueText));
         }
         case 15: {
            ((Map.Entry)value).getClass();
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            key.getClass();
            String keyText = (String)key;
            Object entryValue = entry.getValue();
            entryValue.getClass();
            String valueText = (String)entryValue;
            return Formatter.format(OfficialSource.urlEncode(keyText), "=", OfficialSource.urlEncode(valueText));
         }
         case 16: {
            ((Map.Entry)value).getClass();
            Map.Entry entry = (Map.Entry)value;
            Object key = entry.getKey();
            key.getClass();
            String keyText = (String)key;
            Object entryValue = entry.getValue();
            entryValue.getClass();
            String valueText = (String)entryValue;
            return Formatter.format(NeteaseSource.percentEncode(keyText), "=", NeteaseSource.percentEncode(valueText));
         }
         case 17: {
            ((String)value).getClass();
            // Pads a one-character string to two characters. "7" becomes "07", while "12" and the
            // empty string come back unchanged.
            String digits = (String)value;
            String padded;
            if (digits.length() == 1) {
               padded = "0".concat(digits);
            } else {
               padded = digits;
            }

            return padded;
         }
         case 18: {
            ((Map.Entry)value).getClass();
            // Key and value are cast without a null check and passed straight to
            // GdStudioApi.urlEncode.
            Map.Entry entry = (Map.Entry)value;
            String key = (String)entry.getKey();
            String entryValue = (String)entry.getValue();
            return Formatter.format(GdStudioApi.urlEncode(key), "=", GdStudioApi.urlEncode(entryValue));
         }
         case 19: {
            ((MatchResult)value).getClass();
            // Groups 1 and 2 are alternative timestamp captures, and group 3 is the line text.
            MatchResult line = (MatchResult)value;
            Object timeGroup = ((List)line.getGroupValues()).get(1);
            // isBlank treats an empty or whitespace-only group 1 as missing, so the timestamp then
            // comes from group 2.
            String timestamp = (String)(StringsKt.isBlank((String)timeGroup) ? null : timeGroup);
            if (timestamp == null) {
               timestamp = (String)((List)line.getGroupValues()).get(2);
            }

            String body = (String)((List)line.getGroupValues()).get(3);
            // The entities are decoded before the tag patterns run. A body escaped as "&lt;br&gt;"
            // therefore becomes a real <br>, which the next step turns into a newline.
            body = StringsKt.replace(body, "&amp;", "&", false);
            // "&amp;" is decoded first, so a doubly escaped "&amp;lt;" becomes "&lt;" and then "<"
            // here. It can then be matched by the tag patterns below.
            body = StringsKt.replace(body, "&lt;", "<", false);
            body = StringsKt.replace(body, "&gt;", ">", false);
            body = StringsKt.replace(body, "&quot;", "\"", false);
            body = StringsKt.replace(body, "&#39;", "'", false);
            body = StringsKt.replace(body, "&apos;", "'", false);
            // Flags 66 combine Pattern.CASE_INSENSITIVE (2) and Pattern.UNICODE_CASE (64), so
            // "<BR>", "<br/>" and "<br />" all become newlines.
            Pattern pattern = Pattern.compile("<br\\s*/?>", 66);
            pattern.getClass();
            body = pattern.matcher(body).replaceAll("\n");
            body.getClass();
            // Removes every remaining tag but keeps the text between tags, so "<i>hi</i>" becomes
            // "hi".
            pattern = Pattern.compile("<[^>]+>");
            pattern.getClass();
            body = pattern.matcher(body).replaceAll("");
            body.getClass();
            body = StringsKt.trim(body).toString();
            // A line whose text is blank after cleanup yields null instead of a timestamped empty
            // line.
            if (StringsKt.isBlank(body)) {
               return null;
            }

            // With three or more colon parts, the first part is dropped and the second is padded
            // to two digits. For example, "0:5:07.10" gives minutes "05" followed by ":" and
            // "07.10". A non-numeric second part becomes "00", parts past the third are discarded,
            // and with fewer than three parts the timestamp is kept as captured.
            List parts = StringsKt.split(timestamp, new String[]{":"}, false, 0);
            if (parts.size() >= 3) {
               Integer parsed = StringsKt.toIntOrNull((String)parts.get(1));
               int number = 0;
               if (parsed != null) {
                  number = parsed;
               }

               String rest = (String)parts.get(2);
               timestamp = Formatter.format(StringsKt.padStart(String.valueOf(number), 2, '0'), ":", rest);
            }

            // The result is the timestamp in square brackets followed directly by the cleaned
            // text.
            return "[" + timestamp + "]" + body;
         }
         case 20: {
            ((Pair)value).getClass();
            Pair pair = (Pair)value;
            // Key and value of the pair are each encoded with TidalLyricsProvider.urlEncode and
            // joined around "=".
            String key = (String)pair.getFirst();
            String pairValue = (String)pair.getSecond();
            return Formatter.format(TidalLyricsProvider.urlEncode(key), "=", TidalLyricsProvider.urlEncode(pairValue));
         }
         case 21: {
            ((String)value).getClass();
            String text = (String)value;
            return StringsKt.trim(text).toString();
         }
         case 22: {
            ((String)value).getClass();
            String text = (String)value;
            boolean keep;
            // Keeps lines that have visible text and do not begin with "#". "a=b" gives true,
            // while "# note" and "   " give false. The "#" test runs on the untrimmed text, so "
            // # note" counts as kept.
            if (!StringsKt.isBlank(text) && !StringsKt.startsWith(text, "#", false)) {
               keep = true;
            } else {
               keep = false;
            }

            return keep ? (Object)true : (Object)false;
         }
         case 23: {
            ((String)value).getClass();
            String text = (String)value;
            return StringsKt.trim(text).toString();
         }
         case 24: {
            ((Pair)value).getClass();
            // Works like kind 12 but reads the pair's first and second values instead of a map
            // entry's key and value.
            Pair pair = (Pair)value;
            String key = (String)pair.getFirst();
            String pairValue = (String)pair.getSecond();
            String encodedKey = URLEncoder.encode(key, "UTF-8");
            encodedKey.getClass();
            String encodedValue = URLEncoder.encode(pairValue, "UTF-8");
            encodedValue.getClass();
            return Formatter.format(encodedKey, "=", encodedValue);
         }
         case 25: {
            boolean isNull = false;
            // Returns true only for null input, so it acts as a null test on any value.
            if (value == null) {
               isNull = true;
            }

            return isNull ? (Object)true : (Object)false;
         }
         case 26: {
            ((AnimatedContentTransitionScope)value).getClass();
            // Enter fades in over a tween of 180 and scales up from 0.96, while exit fades out
            // over a tween of 120. Kind 27 differs only in a fade-in of 160 and a starting scale
            // of 0.92.
            FloatCurve fade = Curves.fadeIn(Timing.tween(180, 0, (Interp)null, 6), 2);
            FloatCurve enter = fade.plus(Curves.scaleIn(null, 0.96F, 5));
            OffsetCurve exit = Curves.fadeOut(Timing.tween(120, 0, (Interp)null, 6), 2);
            // The Animation pairs enter and exit and is turned into the content transform returned
            // for the transition scope.
            return (Object)(new Animation(enter, exit).toContentTransform());
         }
         case 27: {
            ((AnimatedContentTransitionScope)value).getClass();
            FloatCurve fade = Curves.fadeIn(Timing.tween(160, 0, (Interp)null, 6), 2);
            FloatCurve enter = fade.plus(Curves.scaleIn(null, 0.92F, 5));
            OffsetCurve exit = Curves.fadeOut(Timing.tween(120, 0, (Interp)null, 6), 2);
            return (Object)(new Animation(enter, exit).toContentTransform());
         }
         case 28: {
            ((Song)value).getClass();
            // The song's text from TextUtils2 is returned only when it is non-null and not blank,
            // otherwise null.
            String text = TextUtils2.textOf((Song)value);
            if (text != null && !StringsKt.isBlank(text)) {
               return text;
            }

            return null;
         }
         default: {
            ((AnimatedContentTransitionScope)value).getClass();
            // Direction follows Destination ordinals. Going from ordinal 1 to 3 is forward, going
            // from 3 to 1 is backward, and staying on the same destination counts as forward.
            AnimatedContentTransitionScope range = (AnimatedContentTransitionScope)value;
            boolean forward;
            if (((Destination)range.getTargetState()).ordinal() >= ((Destination)range.getInitialState()).ordinal()) {
               forward = true;
            } else {
               forward = false;
            }

            Interp easing = Interpolators.DEFAULT;
            // The forward flag reaches both slides through OffsetMapper, so enter and exit both
            // follow the direction chosen above.
            FloatCurve enter = Curves.slideIn(Timing.tween(360, 0, easing, 2), new OffsetMapper(0, forward));
            OffsetCurve exit = Curves.slideOut(Timing.tween(240, 0, easing, 2), new OffsetMapper(1, forward));
            // Enter combines slide, fade and a scale from 0.965, all over tweens of 360 with the
            // shared easing. Exit combines slide, fade and a scale to 0.985 over tweens of 240, so
            // the outgoing content finishes before the incoming content.
            enter = enter.plus(Curves.fadeIn(Timing.tween(360, 0, easing, 2), 2));
            enter = enter.plus(Curves.scaleIn(Timing.tween(360, 0, easing, 2), 0.965F, 4));
            exit = exit.plus(Curves.fadeOut(Timing.tween(240, 0, easing, 2), 2));
            exit = exit.plus(Curves.scaleOut(Timing.tween(240, 0, easing, 2), 0.985F));
            Animation animation = new Animation(enter, exit);
            // The size transform is set before conversion so that it becomes part of the returned
            // content transform.
            animation.sizeTransform = JsonUtils.create(2);
            return animation.toContentTransform();
         }
         }
      } catch (Throwable thrown) {
         // sneakyThrow always throws, so its RuntimeException return type only lets this line be
         // written as a throw. The original throwable reaches the caller without being wrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because T is erased, the cast does no runtime check and the same throwable object is
      // thrown as it is.
      throw (T)thrown;
   }
}
