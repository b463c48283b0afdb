/*
 * Runs one of twelve actions from a(), chosen by kind, on the target and argument captured at
 * construction. Kinds 0 and 1 install a callback or handler into an ActionBinding or
 * HandlerBinding. Kinds 3, 4 and 7 forward the argument, or a SongDetail's song, to a target
 * callback. Kind 2 fetches a cover bitmap for the playback service. Kinds 5, 6 and 8 act on UI
 * state and effect settings. Kinds 9 and 10 run a regex search or walk a slot-metadata array, and
 * the default searches a composer's slot table. Most kinds return Unit; 9 returns the match, the
 * default returns a collection, and an unknown effect mode returns null.
 */
package app.playback;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;

import app.codec.AppTheme;
import app.codec.Destination;
import app.codec.SongDetail;

import app.playback2.PlaybackEffectMode;
import app.playback2.PlaybackEffectSettings;

import com.zenveria.gdmusic.player.PlaybackForegroundService;

import app.music.sync.a2_2;
import androidx.compose.runtime.MutableState;
import app.music.sync.d2_2;
import app.music.sync.e2_2;
import app.music.sync.g2_2;
import app.music.sync.x_2;

import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.regex.Matcher;

import l.h0_2;

public final class PlayerTask implements x4.a_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Builds a kind-5 task. closeAction lands in argument and subscriptionState in target, the
     * reverse of their parameter order.
     */
    public PlayerTask(x4.a_2 closeAction, MutableState subscriptionState) {
        this.kind = 5;
        this.argument = closeAction;
        this.target = subscriptionState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        Object result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each branch casts target and argument for its own kind, so an instance built with the
        // wrong pair throws ClassCastException only when a() runs.
        switch (kind) {
            // Installs the callback that ActionBinding.f later runs, replacing any earlier one.
            case 0:
                ((ActionBinding) target).callback = (x4.a_2) argument;
                return unit;
            // Installs the handler on the HandlerBinding, replacing any earlier one.
            case 1:
                ((HandlerBinding) target).handler = (x4.p_2) argument;
                return unit;
            case 2:
                // Loads the cover image and refreshes the notification if the cover is still current.
                PlaybackForegroundService service = (PlaybackForegroundService) target;
                String url = (String) argument;
                int defaultValue = PlaybackForegroundService.defaultValue;
                Object decoded;
                // Any failure while opening or decoding, including a malformed URL, is caught and
                // wrapped in kotlin.Result.Failure. A bad cover therefore leaves the current notification
                // untouched instead of throwing.
                try {
                    // The connection is opened and read on whatever thread calls a(), so that
                    // thread blocks for the download.
                    InputStream stream = new URL(url).openStream();
                    try {
                        decoded = BitmapFactory.decodeStream(stream);
                    } catch (Throwable decodeError) {
                        // On a decode error, the stream and the error go to v4.b_2.d before the
                        // error is rethrown to the outer catch.
                        v4.b_2.d(stream, decodeError);
                        throw decodeError;
                    }
                    // On success, the stream is passed to v4.b_2.d with a null error.
                    v4.b_2.d(stream, null);
                } catch (Throwable error) {
                    decoded = new kotlin.Result.Failure(error);
                }
                // BitmapFactory.decodeStream returns null for data it cannot decode, so both a
                // failure and an undecodable image end up as a null bitmap.
                Bitmap bitmap = (Bitmap) (!(decoded instanceof kotlin.Result.Failure) ? decoded : null);
                // A result whose URL no longer equals currentCoverUrl is dropped, so a slow
                // download for an earlier cover cannot overwrite a newer one.
                if (kotlin.jvm.internal.Intrinsics.areEqual(url, service.currentCoverUrl) && bitmap != null) {
                    // The bitmap is stored before updateMetadata runs, so the metadata update sees
                    // the new cover.
                    service.coverBitmap = bitmap;
                    service.updateMetadata();
                    Object isPlaying;
                    try {
                        MediaPlayer mediaPlayer = service.mediaPlayer;
                        // A missing player counts as not playing. An exception from isPlaying is
                        // caught and also becomes false below.
                        isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
                    } catch (Throwable playerError) {
                        isPlaying = new kotlin.Result.Failure(playerError);
                    }
                    Object playing = isPlaying instanceof kotlin.Result.Failure ? Boolean.FALSE : isPlaying;
                    // Posting with id 1001 replaces the notification already shown under that id
                    // instead of adding a second one.
                    service.getSystemService(NotificationManager.class).notify(1001, service.buildNotification(((Boolean) playing).booleanValue()));
                }
                return unit;
            // Forwards only the song field of the SongDetail.
            case 3:
                ((x4.l_2) target).h(((SongDetail) argument).song);
                return unit;
            case 4:
                ((x4.l_2) target).h((Destination) argument);
                return unit;
            case 5:
                // The state becomes true before closeAction runs, so it is already set during the
                // close action and stays set if that action throws.
                x4.a_2 closeAction = (x4.a_2) argument;
                ((MutableState) target).setValue(Boolean.TRUE);
                closeAction.a();
                return unit;
            case 6:
                x4.l_2 callback = (x4.l_2) target;
                MutableState nameState = (MutableState) argument;
                // The trimmed text is what gets sent. For example, "  Rock  " sends "Rock", while
                // "   " trims to blank and falls back below.
                String name = kotlin.text.StringsKt.trim((String) nameState.getValue()).toString();
                // When the derived name is blank, the fixed default playlist name is
                // sent instead.
                if (kotlin.text.StringsKt.isBlank(name)) {
                    name = "我的歌单";
                }
                callback.h(name);
                // The input state is cleared only after the callback returns; if the callback
                // throws, the typed text stays.
                nameState.setValue("");
                return unit;
            case 7:
                ((x4.l_2) target).h((AppTheme) argument);
                return unit;
            case 8:
                x4.l_2 settingsCallback = (x4.l_2) target;
                PlaybackEffectSettings settings = (PlaybackEffectSettings) argument;
                settings.getClass();
                // The mode's ordinal picks a preset. Ordinal 0 passes settings.mode and all zeros.
                // Ordinals 1 to 6 pass null as the mode and fixed values for a different group of
                // parameters each, with zeros elsewhere. The last int of each copy call differs
                // per case and is passed through as given.
                PlaybackEffectMode mode = settings.mode;
                mode.getClass();
                switch (mode.ordinal()) {
                    case 0:
                        settings = PlaybackEffectSettings.copy(settings, settings.mode, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67108862);
                        break;
                    case 1:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.07f, 1.5f, 45.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67108849);
                        break;
                    case 2:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.0f, 0.0f, 0.0f, 1.0f, 0.25f, 1.2f, 6000.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67108623);
                        break;
                    case 3:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 3.5f, 40.0f, 0.35f, 0.6f, 4500.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67100927);
                        break;
                    case 4:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 240.0f, 360.0f, 0.25f, 0.25f, 120.0f, 6000.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 66592767);
                        break;
                    case 5:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 18.0f, 0.8f, 0.35f, 0.1f, 0.0f, 0.0f, 0.0f, 59244543);
                        break;
                    case 6:
                        settings = PlaybackEffectSettings.copy(settings, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 12.0f, 0.85f, 3000.0f, 8388607);
                        break;
                    default:
                        // An ordinal outside 0 to 6 calls a5.a_2.k() and returns null, since
                        // result is still null here, and the callback is not called.
                        a5.a_2.k();
                        return result;
                }
                // The callback receives clamped() applied to the preset, not the preset itself.
                settingsCallback.h(settings.clamped());
                return unit;
            case 9:
                kotlin.text.Regex regex = (kotlin.text.Regex) target;
                String input = (String) argument;
                regex.getClass();
                // The matcher always covers the whole input, and the search starts at index 0.
                Matcher matcher = regex.toPattern().matcher(input);
                matcher.getClass();
                // Returns the first match at or after index 0, or null when the input has no
                // match.
                return regex.find(input, 0);
            case 10:
                // Visits every occupied slot of the set and records its element.
                h0_2 set = (h0_2) target;
                x_2 composition = (x_2) argument;
                Object[] elements = set.b;
                long[] metadata = set.a;
                // lastIndex is the last metadata word scanned. With 3 words it is 1, so words 0
                // and 1 are visited. An array of fewer than 2 words visits nothing.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // A word that fails this mask test is skipped whole, without its eight
                        // bytes being checked one by one.
                        if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for each word before the last and 7 for the last. With
                            // lastIndex 1, index 0 gives ~(-1) = 0, so the count is 8; index 1
                            // gives ~0 = -1, whose top bit makes it 7.
                            int count = 8 - ((~(index - lastIndex)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // Each byte of the word describes one slot, lowest byte first. A
                                // value below 128 marks an occupied slot whose element sits at
                                // index * 8 + slot.
                                if ((0xffL & word) < 128L) {
                                    composition.z(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            // Only the last word has a count of 7, so the scan ends after it.
                            if (count != 8) {
                                return unit;
                            }
                        }
                        if (index != lastIndex) {
                            index++;
                        } else {
                            return unit;
                        }
                    }
                }
                return unit;
            default:
                {
                    // Finds the group that holds the argument and collects the data around it.
                    h0.r_2 composer = ((s0.b_2) target).d;
                    e2_2 slotTable = composer.c;
                    boolean searchEnabled = composer.C;
                    Collection entries = kotlin.collections.CollectionsKt.emptyList();
                    // When composer.C is false, the initial kotlin.collections.CollectionsKt.emptyList() collection is returned
                    // unchanged.
                    if (searchEnabled) {
                        s0.g_2 location = null;
                        // The reader opened here is closed in the finally block whether or not a
                        // match is found.
                        d2_2 reader = slotTable.c();
                        search: {
                            found: {
                                try {
                                    int nextGroup;
                                    // Groups are scanned in order up to slotTable.e, and the first
                                    // hit stops the whole search.
                                    groups: for (int group = 0; group < slotTable.e; group = nextGroup) {
                                        slots: {
                                            // A group's node is compared only when reader.l(group)
                                            // is true. Matching is by identity: either the node is
                                            // the argument itself, or it is an a2_2 whose field a
                                            // is the argument.
                                            if (reader.l(group)) {
                                                Object node = reader.n(group);
                                                if (node != argument) {
                                                    a2_2 holder;
                                                    if (node instanceof a2_2) {
                                                        holder = (a2_2) node;
                                                    } else {
                                                        holder = null;
                                                    }
                                                    if ((holder != null ? holder.a : null) != argument) {
                                                        break slots;
                                                    }
                                                }
                                                // A null data index in the location means the
                                                // group's node matched rather than one of its slots.
                                                location = new s0.g_2(group, null);
                                                break found;
                                            }
                                        }
                                        int[] groupData = reader.b;
                                        int dataStart = g2_2.b(groupData, group);
                                        nextGroup = group + 1;
                                        // The slot count is the entry at groupData[nextGroup * 5 +
                                        // 4], or reader.e after the last group, minus dataStart.
                                        // For example, 14 - 10 gives slots 0 to 3.
                                        int slotCount = (nextGroup < reader.c ? groupData[nextGroup * 5 + 4] : reader.e) - dataStart;
                                        int slot = 0;
                                        while (slot < slotCount) {
                                            Object value = reader.h(group, slot);
                                            if (value != argument) {
                                                a2_2 holder;
                                                if (value instanceof a2_2) {
                                                    holder = (a2_2) value;
                                                } else {
                                                    holder = null;
                                                }
                                                // Slots use the same identity test as nodes, so an
                                                // equal but distinct object is not a match.
                                                if ((holder != null ? holder.a : null) != argument) {
                                                    slot++;
                                                    continue;
                                                }
                                            }
                                            location = new s0.g_2(group, slot);
                                            result = location;
                                            // result is set before leaving, because this exit
                                            // skips the assignment after the found block.
                                            break groups;
                                        }
                                    }
                                    // Reached only when no group matched, so result stays null.
                                    break search;
                                } finally {
                                    reader.c();
                                }
                            }
                            // Reached only from a node match, which breaks out of found.
                            result = location;
                        }
                        // A non-null result always comes with a non-null location, which is read
                        // below.
                        if (result != null) {
                            int groupIndex = location.a;
                            Integer dataIndex = location.b;
                            // composer.C is read again, and the group data is gathered only while
                            // it is true; otherwise entries stays empty and only composer.J() is
                            // appended.
                            if (composer.C) {
                                d2_2 groupReader = slotTable.c();
                                try {
                                    // A second reader serves k4.m_2.c0 and is closed in its own
                                    // finally block.
                                    entries = k4.m_2.c0(groupReader, groupIndex, dataIndex);
                                } finally {
                                    groupReader.c();
                                }
                            }
                            // The entries from composer.J() are appended after the group data, so
                            // they come last.
                            entries = kotlin.collections.CollectionsKt.plus(entries, composer.J());
                        }
                    }
                    return entries;
                }
        }
    }

    /**
     * kind selects the branch in a() and decides how target and argument are cast there.
     */
    public PlayerTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
