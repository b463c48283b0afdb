/*
 * Packs ten separate Compose bodies and one state update behind a single Function2, chosen by
 * caseIndex. Each constructor fixes or accepts a caseIndex and fills the three untyped slots
 * state, context and store, whose type and role differ per branch and are recovered by casts in
 * invoke. Composable branches take the Composer and change flags, emit layout nodes or forward to
 * PlayerScreen functions, and cache click handlers through rememberedValue. Case 2 instead takes a
 * playlist and a new name, renames that playlist in the UI state and persists the result through a
 * SnapshotStore.
 */
package app.ui;

import com.zenveria.gdmusic.R;

import app.playback.CombinedAction;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util.ComposeUtilsKt;
import composable.ComposeFunction3;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import text.font.FontWeight;
import format.Formatter;
import functions.Callback;
import functions.ClickAction;
import kotlin.jvm.functions.Function2;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacer;
import layout.SpacerSize;
import layout.Weights;
import kotlin.NoWhenBranchMatchedException;
import material.Buttons;
import material.ChartSlot;
import material.MaterialLocals;
import material.Typography;
import app.codec.AppPreferencesSnapshot;
import app.codec.LineType;
import app.codec.MusicPlaylist;
import app.codec.MusicSource;
import app.codec.MusicUiState;
import app.codec.SnapshotStore;
import app.codec.UserMusicPlaylist;
import modifier.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.Modifiers;
import modifier.VerticalAlignment;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNode;
import node.UiNodeOps;
import app.music.sync.ComposeHelper;
import app.music.sync.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import sync.ThrottleResult;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MusicLambda implements Function2 {
   /**
    * Picks the branch in invoke; values 0 to 9 select their case and any other value, such as the
    * 10 set by the first constructor, falls to the default branch.
    */
   public final int caseIndex;
   /**
    * Its type depends on caseIndex: a List in cases 0 and 1, a MutableState in cases 2 and 8, a
    * MusicPlaylist in case 9 and the default branch.
    */
   public final Object state;
   /**
    * Holds a Callback in cases 0, 3, 4, 5, 8 and default, AppColors in case 1, a SnapshotStore in
    * case 2, a String in case 6 and a MutableState in cases 7 and 9.
    */
   public final Object context;
   /**
    * Holds a MutableState in cases 0, 2, 7, 8, 9 and default, a Modifier in cases 3 to 5 and a
    * ClickAction in cases 1 and 6.
    */
   public final Object store;

   /**
    * Builds the default-branch lambda: caseIndex 10 matches no case, so invoke runs the playlist
    * button body with this callback, playlist and selection state.
    */
   public MusicLambda(Callback context, MusicPlaylist state, MutableState store) {
      caseIndex = 10;
      this.context = context;
      this.state = state;
      this.store = store;
   }

   // Each caseIndex selects a separate composable or callback body.
   @Override
   public final Object invoke(Object arg1, Object arg2) {
      int index = caseIndex;
      Modifier companion = ModifierCompanion.instance;
      // Sentinel that rememberedValue returns when nothing is stored at the current slot yet;
      // branches compare against it to build a handler on first composition.
      Object empty = ComposerCompanion.empty;
      // Stays false; cases 8 and default pass it where the low two bits of changed equal 2, which
      // gives the same result as passing the comparison itself.
      boolean defaultChanged = false;
      Unit unit = Unit.INSTANCE;
      Object store = this.store;
      Object state = this.state;
      Object context = this.context;
      switch (index) {
         case 0:
            {
               Iterable items = (List) state;
               Callback onSelect = (Callback) context;
               MutableState selection = (MutableState) store;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // shouldExecute receives bit 0 of changed and whether the low two bits differ from
               // 2; when it declines, skipToGroupEnd reuses the earlier output instead of emitting
               // again.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  HorizontalArrangement start = Arrangement.start;
                  // Column measure policy with children spaced 6.56 apart and aligned to the
                  // start.
                  ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacerSize(6.56F), Alignment.start, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifier = Modifiers.materialize(composer, companion);
                  UiNode.companion.getClass();
                  NodeFactory factory = UiNodeOps.constructor;
                  // Every layout node here follows the same order: start a reusable node, create
                  // it while inserting or reuse the existing one otherwise, then set measure
                  // policy, composition locals, key hash and modifier before any child is emitted.
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeHelper.set(composer, measurePolicy, UiNodeOps.setMeasurePolicy);
                  ComposeHelper.set(composer, locals, UiNodeOps.setCompositionLocals);
                  NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                  // The key hash is written only on first insertion or when the remembered one
                  // differs, so an unchanged hash is not set again on each recomposition.
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     Formatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }
                  ComposeHelper.set(composer, modifier, UiNodeOps.setModifier);
                  // The replace group wraps the whole loop and is closed by end(false) right after
                  // it.
                  composer.startReplaceGroup(-1779561244);
                  // Only null entries are rendered; any other entry ends in a failure.
                  for (Object item : items) {
                     if (item == null) {
                        // The handler is rebuilt when onSelect reports a change; the second check
                        // always receives null.
                        boolean invalid = composer.changed(onSelect) | composer.changed(null);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                           // The FlagResetAction captures onSelect and the selection state and is
                           // cached, so later compositions reuse the same instance while onSelect
                           // stays unchanged.
                           onClick = new FlagResetAction(onSelect, selection);
                           composer.updateRememberedValue(onClick);
                        }
                        // The button content comes from rememberLambda with a fixed key and a
                        // MenuActions(26) body; the remaining arguments are passed through as
                        // given.
                        Buttons.button((ClickAction) onClick, androidx.compose.foundation.layout.b_2.a, false, null, null,
                              null, null, ComposeFunction3.rememberLambda(638925099, new MenuActions(26), composer), composer, 805306416, 508);
                        continue;
                     }
                     throw new NoWhenBranchMatchedException();
                  }
                  // end(false) closes the replace group and end(true) closes the column node; the
                  // closing order must mirror the opening order or the composer's group stack is
                  // unbalanced.
                  composer.end(false);
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               List queue = (List) state;
               AppColors colors = (AppColors) context;
               ClickAction onClose = (ClickAction) store;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  Modifier padded = androidx.compose.foundation.layout.a_2.g(companion, 16.4F);
                  HorizontalArrangement start = Arrangement.start;
                  // Outer column spaces its children 9.84 apart; its modifier is built by a_2.g
                  // from companion and 16.4.
                  ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacerSize(9.84F), Alignment.start, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier columnModifier = Modifiers.materialize(composer, padded);
                  UiNode.companion.getClass();
                  NodeFactory factory = UiNodeOps.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  // The setters are kept in locals because both the column and the nested header
                  // row reuse them.
                  NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                  ComposeHelper.set(composer, columnPolicy, setMeasurePolicy);
                  NodeSetter setLocals = UiNodeOps.setCompositionLocals;
                  ComposeHelper.set(composer, locals, setLocals);
                  NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     Formatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }
                  NodeSetter setModifier = UiNodeOps.setModifier;
                  ComposeHelper.set(composer, columnModifier, setModifier);
                  VerticalAlignment centerVertically = Alignment.centerVertically;
                  // Header row: the title, then a spacer with weight 1 that takes the leftover
                  // width and pushes the close badge to the row's end.
                  RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                  int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowModifier = Modifiers.materialize(composer, companion);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeHelper.set(composer, rowPolicy, setMeasurePolicy);
                  ComposeHelper.set(composer, rowLocals, setLocals);
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                     Formatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                  }
                  ComposeHelper.set(composer, rowModifier, setModifier);
                  long titleColor = colors.text;
                  TextStyle titleStyle = ((Typography) composer.consume(MaterialLocals.typography)).titleStyle;
                  // Bold title using the theme's title style and the palette's text color; the
                  // trailing int arguments go to ChartSlot.text as given.
                  ChartSlot.text("播放队列", null, titleColor, 0L, FontWeight.bold, 0L, 0L, 0, false, 0, 0, titleStyle, composer,
                        196614, 0, 65498);
                  Spacer.spacer(composer, Weights.weight(1.0F));
                  // Close badge drawn with ic_close_24 and the palette's green and text colors,
                  // with onClose passed as its action.
                  PlayerScreen.drawCoverBadge(R.drawable.ic_close_24, colors.green, colors.text, onClose, composer, 0);
                  // Closes only the header row node; the column stays open so the queue content
                  // below becomes its next child.
                  composer.end(true);
                  // The two branches use replace groups with distinct keys, so switching between
                  // the empty message and the list replaces one group rather than reusing the
                  // other's slots.
                  if (queue.isEmpty()) {
                     composer.startReplaceGroup(1600010862);
                     ChartSlot.text("当前还没有解析出的多曲队列。",
                           null, colors.muted, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(1600123857);
                     SpacerSize spacing = new SpacerSize(8.2F);
                     // The content builder is rebuilt when queue or colors reports a change, then
                     // handed to lazyColumn as its item content with the 8.2 spacing.
                     boolean invalid = composer.changedInstance(queue) | composer.changed(colors);
                     Object content = composer.rememberedValue();
                     if (invalid || content == empty) {
                        content = new CombinedAction(2, queue, colors);
                        composer.updateRememberedValue(content);
                     }
                     ComposeUtilsKt.lazyColumn(null, null, null, spacing, null, null, false, (Callback) content, composer, 0, 239);
                     composer.end(false);
                  }
                  // Closes the outer column opened at the top of this branch.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               // Not a composable: arg1 is the playlist to rename and arg2 the new name, and both
               // fail at getClass if null before any state is read.
               MutableState uiState = (MutableState) store;
               MutableState preferencesState = (MutableState) state;
               SnapshotStore snapshotStore = (SnapshotStore) context;
               MusicPlaylist playlist = (MusicPlaylist) arg1;
               String newName = (String) arg2;
               playlist.getClass();
               newName.getClass();
               // Builds the persisted snapshot from the preference state and the current UI state,
               // so the rename works on the same playlist lists that are saved.
               AppPreferencesSnapshot snapshot = PlayerScreen.buildState(preferencesState, (MusicUiState) uiState.getValue());
               String playlistId = playlist.id;
               playlistId.getClass();
               // The name is trimmed, replaced by the default when blank and cut to 24 characters:
               // "  Road Trip " becomes "Road Trip", "   " becomes the default, and a 30-character
               // title keeps its first 24.
               String trimmed = StringsKt.trim(newName).toString();
               boolean blank = StringsKt.isBlank(trimmed);
               String defaultName = "我的歌单";
               String name = StringsKt.take(blank ? "我的歌单" : trimmed, 24);
               // Each liked playlist whose id matches becomes a copy carrying the new name; others
               // are added unchanged, so the list keeps its order and size.
               Iterable playlists = snapshot.likedPlaylists;
               ArrayList renamedPlaylists = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(playlists));
               for (MusicPlaylist item : (Iterable<MusicPlaylist>) playlists) {
                  if (Intrinsics.areEqual(item.id, playlistId)) {
                     item = MusicPlaylist.copy(item, name, null, 0, 29);
                  }
                  renamedPlaylists.add(item);
               }
               Iterable userPlaylists = snapshot.userPlaylists;
               ArrayList renamedUserPlaylists = new ArrayList<>(ComposeUtilsKt.collectionSizeOrDefault(userPlaylists));
               // Same rename for user playlists, keeping the song list and wrapping the renamed
               // playlist in a new UserMusicPlaylist; a null song list fails at getClass.
               for (UserMusicPlaylist userPlaylist : (Iterable<UserMusicPlaylist>) userPlaylists) {
                  if (Intrinsics.areEqual(userPlaylist.playlist.id, playlistId)) {
                     MusicPlaylist renamedPlaylist = MusicPlaylist.copy(userPlaylist.playlist, name, null, 0, 29);
                     List songs = userPlaylist.songs;
                     songs.getClass();
                     userPlaylist = new UserMusicPlaylist(renamedPlaylist, songs);
                  }
                  renamedUserPlaylists.add(userPlaylist);
               }
               // Snapshot copy carrying the two renamed lists.
               AppPreferencesSnapshot renamed = AppPreferencesSnapshot.copy(snapshot, null, null, null, null, null, renamedPlaylists, renamedUserPlaylists, null, 3999);
               MusicUiState current = (MusicUiState) uiState.getValue();
               List updatedPlaylists = renamed.likedPlaylists;
               List updatedUserPlaylists = renamed.userPlaylists;
               MusicPlaylist selected = ((MusicUiState) uiState.getValue()).selectedPlaylist;
               // Re-resolve the selection against the renamed lists when it was the renamed playlist or empty.
               findSelected: {
                  if (selected != null) {
                     // A selection pointing at the renamed playlist is dropped here so the search
                     // below replaces it with the renamed copy instead of keeping the old name.
                     if (Intrinsics.areEqual(selected.id, playlistId)) {
                        selected = null;
                     }
                     if (selected != null) {
                        break findSelected;
                     }
                  }
                  // Liked playlists are searched before user playlists, so when both hold the id
                  // the liked copy is selected; if neither holds it, selected ends up null.
                  Iterator iterator = renamed.likedPlaylists.iterator();
                  Object match;
                  do {
                     if (!iterator.hasNext()) {
                        match = null;
                        break;
                     }
                     match = iterator.next();
                  } while (!Intrinsics.areEqual(((MusicPlaylist) match).id, playlistId));
                  selected = (MusicPlaylist) match;
                  if (selected == null) {
                     Iterator userIterator = renamed.userPlaylists.iterator();
                     Object userMatch;
                     do {
                        if (!userIterator.hasNext()) {
                           userMatch = null;
                           break;
                        }
                        userMatch = userIterator.next();
                     } while (!Intrinsics.areEqual(((UserMusicPlaylist) userMatch).playlist.id, playlistId));
                     UserMusicPlaylist userPlaylist = (UserMusicPlaylist) userMatch;
                     selected = userPlaylist != null ? userPlaylist.playlist : null;
                  }
               }
               // The status message rebuilds the trimmed text from newName, so it shows the full
               // trimmed name even when the stored name was cut to 24 characters, and the default
               // name when blank.
               String trimmedName = StringsKt.trim(newName).toString();
               // New UI state carrying both renamed lists, the resolved selection and a status
               // message made of the fixed rename prefix and the name.
               MusicUiState updated = MusicUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
                     updatedPlaylists, updatedUserPlaylists, selected, null, false, 0L, 0L, null, null, false, null, null, false, false, false, false,
                     "已重命名歌单：" + (!StringsKt.isBlank(trimmedName) ? trimmedName : defaultName), 536842239);
               // The UI state is written first and the saved snapshot is rebuilt from updated, so
               // storage receives the same lists the state now holds.
               uiState.setValue(updated);
               snapshotStore.saveSnapshot(PlayerScreen.buildState(preferencesState, updated));
               return unit;
            }
         case 3:
            {
               MusicSource source = (MusicSource) state;
               Modifier modifier = (Modifier) store;
               Callback onChange = (Callback) context;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               // Cases 3 to 5 rerun a PlayerScreen composable with their captured arguments; arg2
               // is only checked to be an Integer, and the flags come from a fixed constant rather
               // than from it.
               PlayerScreen.showToggle(source, modifier, onChange, composer, ComposeHelper.updateChangedFlags(1));
               return unit;
            }
         case 4:
            {
               LineType lineType = (LineType) state;
               Modifier modifier = (Modifier) store;
               Callback onChange = (Callback) context;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               // Same forwarding as case 3, passing the captured LineType, modifier and callback
               // to ToggleSwitchRow.
               PlayerScreen.ToggleSwitchRow(lineType, modifier, onChange, composer, ComposeHelper.updateChangedFlags(1));
               return unit;
            }
         case 5:
            {
               MusicUiState uiState = (MusicUiState) state;
               Modifier modifier = (Modifier) store;
               Callback onChange = (Callback) context;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               // Forwards the captured UI state, modifier and callback to StatsRow with its own
               // fixed flag constant.
               PlayerScreen.StatsRow(uiState, modifier, onChange, composer, ComposeHelper.updateChangedFlags(57));
               return unit;
            }
         case 6:
            {
               AppColors colors = (AppColors) state;
               String label = (String) context;
               ClickAction onClick = (ClickAction) store;
               Composer composer = (Composer) arg1;
               ((Integer) arg2).getClass();
               // Case 6, set only by the AppColors constructor, forwards colors, label and click
               // action to Tile.
               PlayerScreen.Tile(colors, label, onClick, composer, ComposeHelper.updateChangedFlags(49));
               return unit;
            }
         case 7:
            {
               ThrottleResult result = (ThrottleResult) state;
               MutableState first = (MutableState) store;
               MutableState second = (MutableState) context;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // Only an unfinished result shows the text button; the finished path opens an
                  // empty group with another key so both paths leave one group for end(false) to
                  // close.
                  if (!result.finished) {
                     composer.startReplaceGroup(836589875);
                     boolean invalid = composer.changed(result);
                     Object onClick = composer.rememberedValue();
                     if (invalid || onClick == empty) {
                        // The handler is rebuilt when result changes and captures the result and
                        // both states, with 1 as its last argument.
                        onClick = new SelectionResetAction(result, first, second, 1);
                        composer.updateRememberedValue(onClick);
                     }
                     Buttons.textButton((ClickAction) onClick, null, false, null, null, null, PlayerScreen.LyricsSlot, composer, 805306368);
                  } else {
                     composer.startReplaceGroup(766138252);
                  }
                  composer.end(false);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 8:
            {
               Callback onConfirm = (Callback) context;
               MutableState first = (MutableState) store;
               MutableState second = (MutableState) state;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // Since defaultChanged is false, this argument equals the plain comparison used in
               // the other cases.
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                  // Only a change in onConfirm rebuilds the StateAction; first and second are
                  // captured at creation without being compared.
                  boolean invalid = composer.changed(onConfirm);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new StateAction(onConfirm, first, second, 2);
                     composer.updateRememberedValue(onClick);
                  }
                  Buttons.textButton((ClickAction) onClick, null, false, null, null, null, PlayerScreen.ConfirmSlot, composer, 805306368);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 9:
            {
               MusicPlaylist playlist = (MusicPlaylist) state;
               MutableState first = (MutableState) store;
               MutableState second = (MutableState) context;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  // Top-aligned row holding the two text buttons side by side.
                  RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.start, Alignment.top, composer, 0);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifier = Modifiers.materialize(composer, companion);
                  UiNode.companion.getClass();
                  NodeFactory factory = UiNodeOps.constructor;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  ComposeHelper.set(composer, rowPolicy, UiNodeOps.setMeasurePolicy);
                  ComposeHelper.set(composer, locals, UiNodeOps.setCompositionLocals);
                  NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     Formatter.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                  }
                  ComposeHelper.set(composer, modifier, UiNodeOps.setModifier);
                  // The primary handler is keyed on playlist, so a different playlist gives a new
                  // StateAction built with 1 as its last argument.
                  boolean invalid = composer.changed(playlist);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new StateAction(playlist, first, second, 1);
                     composer.updateRememberedValue(onClick);
                  }
                  Buttons.textButton((ClickAction) onClick, null, false, null, null, null, PlayerScreen.PrimarySlot, composer, 805306368);
                  // This handler has no key: it is created on first composition only and kept
                  // afterwards, holding the second state captured at that time.
                  Object onHistory = composer.rememberedValue();
                  if (onHistory == empty) {
                     onHistory = new FlagResetAction(second, 11);
                     composer.updateRememberedValue(onHistory);
                  }
                  Buttons.textButton((ClickAction) onHistory, null, false, null, null, null, PlayerScreen.HistorySlot, composer, 805306374);
                  // Closes the row node opened for the two buttons.
                  composer.end(true);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               Callback onSelect = (Callback) context;
               MusicPlaylist playlist = (MusicPlaylist) state;
               MutableState selection = (MutableState) store;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : defaultChanged)) {
                  // The SelectSongAction is rebuilt when onSelect or playlist changes; the
                  // selection state is captured without being compared.
                  boolean invalid = composer.changed(onSelect) | composer.changed(playlist);
                  Object onClick = composer.rememberedValue();
                  if (invalid || onClick == empty) {
                     onClick = new SelectSongAction(onSelect, playlist, selection, 1);
                     composer.updateRememberedValue(onClick);
                  }
                  Buttons.textButton((ClickAction) onClick, null, false, null, null, null, PlayerScreen.ActionSlot, composer, 805306368);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }

   /**
    * Case 2 form: store holds the UI state, state the preference state and context the
    * SnapshotStore that receives the renamed snapshot.
    */
   public MusicLambda(MutableState store, MutableState state, SnapshotStore context) {
      caseIndex = 2;
      this.store = store;
      this.state = state;
      this.context = context;
   }

   /**
    * The caller chooses caseIndex; fits branches whose store and context are both MutableState,
    * such as 7 and 9.
    */
   public MusicLambda(Object state, MutableState store, MutableState context, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
      this.store = store;
      this.context = context;
   }

   /**
    * Form for cases 3 to 5, where store is the Modifier and context the Callback; the int before
    * caseIndex is ignored.
    */
   public MusicLambda(Object state, Modifier store, Callback context, int unused, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
      this.store = store;
      this.context = context;
   }

   /**
    * List-first form for cases 0 and 1, whose branches cast context and store to the types they
    * need.
    */
   public MusicLambda(List state, Object context, Object store, int caseIndex) {
      this.caseIndex = caseIndex;
      this.state = state;
      this.context = context;
      this.store = store;
   }

   /**
    * Always case 6; the trailing int is ignored.
    */
   public MusicLambda(AppColors state, String context, ClickAction store, int unused) {
      caseIndex = 6;
      this.state = state;
      this.context = context;
      this.store = store;
   }

   /**
    * Always case 8, with the confirm callback in context and the two states in store and state.
    */
   public MusicLambda(Callback context, MutableState store, MutableState state) {
      caseIndex = 8;
      this.context = context;
      this.store = store;
      this.state = state;
   }
}
