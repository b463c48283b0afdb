/*
 * Holds five inputs and a kind code; h runs the behaviour that kind selects. Kind 0 registers an
 * activity-result callback under a string key in a c.j_2 registry. It delivers any result already
 * waiting for that key and returns a c_2 whose a() undoes the registration. Kinds 1, 2 and the
 * default fill a LazyListScope with header, item and footer entries. Kind 3 starts an ActionTask
 * for an action string. Kind 4 restarts playback from a chosen queue index and moves the UI state
 * to the player. The two constructors store their arguments in different field orders.
 */
package app.playback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import c.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import h5.e0_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.codec.Destination;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;

import app.playback2.PlayMode;
import app.playback2.PlaybackServiceController;

import app.search.PlaylistImporter;
import service.SupplierLambda;
import service.WrapperLambda;

import ui.ActionTask;
import app.ui.MainMenuItem;
import app.ui.ComposeSectionLambda;
import app.ui.ListItemGetter;
import app.ui.PlaylistItemContent;
import app.ui.PlayerScreen;
import app.ui.AppColors;
import app.ui.MusicItemRow;
import app.ui.EmptyStateContent;
import app.ui.MusicScreenContent;
import app.ui.MusicControlLambda;

import x4.l_2;

public final class b_2 implements l_2 {
    public final int kind;
    public final Object input1;
    public final Object input2;
    public final Object input3;
    public final Object input4;
    public final Object input5;

    /**
     * The second, third and fourth arguments go to input3, input4 and input5, and the fifth goes
     * to input2. For example, b_2(a, b, c, d, e, k) leaves input2 = e, input3 = b and input5 = d.
     */
    public b_2(Object input1, Object input2, Object input3, Object input4, Object input5, int kind) {
        this.kind = kind;
        this.input1 = input1;
        this.input3 = input2;
        this.input4 = input3;
        this.input5 = input4;
        this.input2 = input5;
    }

    /**
     * Keeps the arguments in positional order. When the second and fourth arguments are statically
     * typed MutableState, Java picks this more specific overload over the Object one.
     */
    public b_2(Object input1, MutableState input2, Object input3, MutableState input4, Object input5, int kind) {
        this.kind = kind;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
    }

    @Override
    public final Object h(Object arg) {
        switch (kind) {
            case 0: {
                final a_2 helper = (a_2) this.input1;

                final c.j_2 registry = (c.j_2) this.input3;
                final String key = (String) this.input4;
                a1.r_2 callback = (a1.r_2) this.input5;
                MutableState callbackRef = (MutableState) this.input2;

                DisposableEffectScope scope = (DisposableEffectScope) arg;

                // The callback is read through currentCallback.getValue() at each delivery, not
                // captured here, so a callback swapped into the state later is still the one
                // invoked.
                z_2 holder = new z_2(callbackRef);
                State currentCallback = (MutableState) holder.a;

                Bundle savedResultsMap = registry.g;
                Map keyToRequestCodeMap = registry.a;

                String keyToLookup = key;

                LinkedHashMap requestCodeToKeyMap = registry.f;
                // getClass() makes a null key fail here with NullPointerException before the
                // registry maps are touched.
                keyToLookup.getClass();
                LinkedHashMap keyToRequestCodeMapReal = registry.b;

                Integer existingRequestCode = (Integer) keyToRequestCodeMapReal.get(keyToLookup);
                // A key that already has a request code keeps it. Registering the same key again
                // does not consume a second code.
                if (existingRequestCode == null) {

                    SupplierLambda naturalNumbers = new SupplierLambda(5);

                    f5.c_2 availableRequestCodesSequence = new f5.c_2(naturalNumbers, new WrapperLambda(2, naturalNumbers), 1);
                    Iterator iterator = new f5.a_2(availableRequestCodesSequence).iterator();

                    // Walks the candidate numbers in order and takes the first one absent from
                    // registry.a. It records the pair in both directions so the code maps to the
                    // key and the key maps to the code. If the sequence runs out, a5.a_2.o is
                    // called with the message and the case returns null.
                    while (true) {
                        if (!iterator.hasNext()) {
                            a5.a_2.o("Sequence contains no element matching the predicate.");
                            return null;
                        }
                        Number requestCodeNumber = (Number) iterator.next();
                        if (!keyToRequestCodeMap.containsKey(requestCodeNumber.intValue())) {
                            int requestCode = requestCodeNumber.intValue();
                            keyToRequestCodeMap.put(requestCode, keyToLookup);
                            keyToRequestCodeMapReal.put(keyToLookup, requestCode);
                            break;
                        }
                    }
                }

                String keyForLambda = key;
                g.b_2 launcher = new g.b_2(holder, callback);
                // The launcher is put under the key before pending results are checked, so a later
                // result for this key finds it registered.
                registry.e.put(keyForLambda, launcher);

                // A result that arrived while no callback was registered sits in registry.f. It is
                // removed before delivery so it reaches the callback once.
                if (requestCodeToKeyMap.containsKey(keyForLambda)) {
                    Object pendingResult = requestCodeToKeyMap.get(keyForLambda);
                    requestCodeToKeyMap.remove(keyForLambda);
                    l_2 current = (l_2) currentCallback.getValue();
                    current.h(pendingResult);
                }

                Bundle extras = savedResultsMap;
                String requestKey = keyForLambda;

                Object savedResult;
                // From API 34 the typed lookup goes through c3.e_2.a. Older releases read an
                // untyped Parcelable and discard anything that is not a g.a_2, which leaves
                // savedResult null.
                if (Build.VERSION.SDK_INT >= 34) {
                    savedResult = c3.e_2.a(requestKey, extras);
                } else {
                    Class<g.a_2> resultClass = g.a_2.class;
                    Object rawResult = extras.getParcelable(requestKey);
                    if (!resultClass.isInstance(rawResult)) {
                        rawResult = null;
                    }
                    savedResult = rawResult;
                }
                g.a_2 activityResult = (g.a_2) savedResult;
                if (activityResult != null) {
                    // The saved entry is removed from the bundle before the callback runs, so the
                    // same result is not delivered again on a later registration.
                    extras.remove(requestKey);
                    int resultCode = activityResult.d;
                    Intent data = activityResult.e;
                    Object resultData = null;
                    // For any other code than RESULT_OK the callback gets null. An OK
                    // result gets the Intent's data URI, or null when there is no Intent.
                    if (resultCode == android.app.Activity.RESULT_OK) {
                        resultData = data;
                    }
                    Intent activityResultData = (Intent) resultData;
                    Object callbackData = null;
                    if (activityResultData != null) {
                        callbackData = ((Intent) activityResultData).getData();
                    }
                    l_2 currentCallbackFunc = (l_2) currentCallback.getValue();
                    currentCallbackFunc.h(callbackData);
                }

                // helper.a now holds the launcher that the returned c_2 (kind 0) unregisters.
                // Until this line runs, that teardown finds it null.
                g.c_2 launcherImpl = new g.c_2(registry, key, callback);
                helper.a = launcherImpl;

                return new c_2(0, helper);
            }
            case 1: {

                PlayMode repeatMode = (PlayMode) this.input1;
                List queue = (List) this.input3;
                AppColors mediaTtsController = (AppColors) this.input4;
                l_2 onShowLyrics = (l_2) this.input5;
                l_2 onShowQueue = (l_2) this.input2;

                androidx.compose.foundation.lazy.LazyListScope composer = (androidx.compose.foundation.lazy.LazyListScope) arg;
                composer.getClass();

                MainMenuItem listSection = new MainMenuItem(mediaTtsController, onShowLyrics, 1);
                u.i_2.a(composer, new p0.c_2(1239863624, listSection, true));

                // The extra entry appears only in SHUFFLE mode with one to three queued items. For
                // example, a queue of 2 in SHUFFLE adds it, while a queue of 4 or an empty one
                // does not.
                if (repeatMode == PlayMode.SHUFFLE && queue.size() <= 3 && !queue.isEmpty()) {
                    MusicControlLambda useful = new MusicControlLambda(mediaTtsController, 6);
                    u.i_2.a(composer, new p0.c_2(-357819997, useful, true));
                }

                if (queue.isEmpty()) {
                    MusicControlLambda emptyPlaylist = new MusicControlLambda(mediaTtsController, 7);
                    u.i_2.a(composer, new p0.c_2(717392154, emptyPlaylist, true));
                } else {
                    int size = queue.size();
                    MusicItemRow songList = new MusicItemRow(queue, onShowQueue::invoke, mediaTtsController);
                    p0.c_2 cComposable = new p0.c_2(367811372, songList, true);
                    // Emits size items built by MusicItemRow; an empty queue takes the placeholder
                    // branch instead.
                    u.i_2.b(composer, size, u.p_2.g, cComposable);
                }

                // The footer is added last in both branches, after the placeholder or the items.
                u.i_2.a(composer, PlayerScreen.HallLambda);
                break;
            }
            // Controls section first, then either the empty-queue placeholder or one item per
            // entry keyed by ListItemGetter, then the footer.
            case 2: {

                List queue = (List) this.input1;
                AppColors playMode = (AppColors) this.input3;
                x4.a_2 onPlayPause = (x4.a_2) this.input4;
                x4.a_2 onNext = (x4.a_2) this.input5;
                x4.a_2 onPrevious = (x4.a_2) this.input2;

                androidx.compose.foundation.lazy.LazyListScope composer = (androidx.compose.foundation.lazy.LazyListScope) arg;
                composer.getClass();

                ComposeSectionLambda topSection = new ComposeSectionLambda(playMode, onPlayPause, onNext, onPrevious, 0);
                u.i_2.a(composer, new p0.c_2(738875573, topSection, true));

                // Exactly one of the placeholder or the item block is emitted. Items use
                // ListItemGetter keys, unlike kind 1, which passes u.p_2.g.
                if (queue.isEmpty()) {
                    MusicControlLambda emptyQueue = new MusicControlLambda(playMode, 5);
                    u.i_2.a(composer, new p0.c_2(-1331759536, emptyQueue, true));
                } else {
                    int size = queue.size();
                    ListItemGetter keyGenerator = new ListItemGetter(0, queue);
                    PlaylistItemContent queueItems = new PlaylistItemContent(queue, playMode, 0);
                    p0.c_2 itemsComposable = new p0.c_2(-632812321, queueItems, true);
                    u.i_2.b(composer, size, keyGenerator, itemsComposable);
                }

                u.i_2.a(composer, PlayerScreen.ThemeLambda);
                break;
            }
            case 3: {

                CoroutineScope coroutineScope = (CoroutineScope) this.input1;
                MutableState sessions = (MutableState) this.input2;
                PlaylistImporter player = (PlaylistImporter) this.input3;
                MutableState lastMediaIndex = (MutableState) this.input4;
                SnapshotStore playbackPreferenceRepository = (SnapshotStore) this.input5;

                // getClass() rejects a null action with NullPointerException before the task is
                // built.
                String intentAction = (String) arg;
                intentAction.getClass();

                // The task is started on coroutineScope through e0_2.q, and h returns Unit without
                // waiting for it to finish.
                e0_2.q(coroutineScope, null, new ActionTask(intentAction, sessions, player, lastMediaIndex, playbackPreferenceRepository, null), 3);
                break;
            }
            case 4: {

                PlaybackServiceController onSetCurrentSongsAndLaunchPlayer = (PlaybackServiceController) this.input1;
                MutableState actualPlaylist = (MutableState) this.input2;
                MutableState shuffledSongs = (MutableState) this.input3;
                MutableState playMode = (MutableState) this.input4;
                MutableState playerStateHolder = (MutableState) this.input5;

                int index = (Integer) arg;

                // The actual playlist is preferred; the shuffled list is used only when the
                // playlist is empty.
                List sourceList = (List) actualPlaylist.getValue();
                if (sourceList.isEmpty()) {
                    sourceList = (List) shuffledSongs.getValue();
                }

                // setQueue receives the full source list and the index, before shuffledSongs is
                // trimmed.
                onSetCurrentSongsAndLaunchPlayer.setQueue(sourceList, index, (PlayMode) playMode.getValue());

                // Drops the first index songs. For example, 5 songs and index 2 leave the last 3
                // in shuffledSongs. An index beyond the size leaves an empty list.
                shuffledSongs.setValue(kotlin.collections.CollectionsKt.drop(sourceList, index));

                // reorderQueue sees the trimmed list, because the state was set on the line above.
                PlayerScreen.reorderQueue(playMode, actualPlaylist, (List) shuffledSongs.getValue());

                MusicUiState playerState = (MusicUiState) playerStateHolder.getValue();
                // Copies the current state with the destination set to PLAYER and a status
                // message. All other fields are kept as the copy call decides.
                MusicUiState newPlayerState = MusicUiState.copy(playerState, null, null, null, null, null, null, Destination.PLAYER, null, null, null, null, null, null, null, null, null, false, 0L, 0L, null, null, false, null, null, false, false, false, true, "已切换到播放列表歌曲", 268435391);
                playerStateHolder.setValue(newPlayerState);
                break;
            }
            default: {

                MusicUiState uiState = (MusicUiState) this.input1;
                AppColors mediaTtsController = (AppColors) this.input3;
                l_2 onPlayAll = (l_2) this.input4;
                l_2 onNavigateToImport = (l_2) this.input5;
                l_2 onNavigateToTagSearch = (l_2) this.input2;

                androidx.compose.foundation.lazy.LazyListScope composer = (androidx.compose.foundation.lazy.LazyListScope) arg;
                composer.getClass();

                // The header, play-all button, song list and stats entry are always emitted in
                // that order.
                MusicControlLambda header = new MusicControlLambda(mediaTtsController, 10);
                u.i_2.a(composer, new p0.c_2(-1421240392, header, true));

                MainMenuItem playAllButton = new MainMenuItem(mediaTtsController, onPlayAll, 4);
                u.i_2.a(composer, new p0.c_2(126923247, playAllButton, true));

                MusicScreenContent songList = new MusicScreenContent(uiState, mediaTtsController, 2);
                u.i_2.a(composer, new p0.c_2(-2024559888, songList, true));

                EmptyStateContent statsButton = new EmptyStateContent(uiState, mediaTtsController, onNavigateToImport, onNavigateToTagSearch, 0);
                u.i_2.a(composer, new p0.c_2(118924273, statsButton, true));

                // The second EmptyStateContent entry appears when a playlist is selected or the
                // selected playlist's song list is non-empty. Either condition alone is enough.
                if (uiState.selectedPlaylist != null || !uiState.selectedPlaylistSongs.isEmpty()) {
                    EmptyStateContent listContent = new EmptyStateContent(uiState, mediaTtsController, onNavigateToImport, onNavigateToTagSearch, 1);
                    u.i_2.a(composer, new p0.c_2(1276043283, listContent, true));
                }

                // ListSlot closes the list after every other entry.
                u.i_2.a(composer, PlayerScreen.ListSlot);
                break;
            }
        }
        // Every kind except 0 returns kotlin.Unit.INSTANCE; kind 0 returns its c_2 earlier.
        return kotlin.Unit.INSTANCE;
    }
}
