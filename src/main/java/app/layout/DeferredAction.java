/*
 * A disposal handle whose dispose behaviour depends on an integer kind, using three untyped slots
 * that are cast differently for each kind. Kind 0 runs a click action, then removes a lifecycle
 * dispatcher. Kind 1 writes a HomeKey's two values into two mutable states. Kind 2 removes an
 * event observer, then disposes a nested handle if one is set. Kind 3 removes a key from a state
 * collection and from a key holder. Any other kind saves a state registry. Callers must pass
 * objects matching the kind, or the casts in dispose throw ClassCastException.
 */
package app.layout;

import androidx.lifecycle.LifecycleOwner;

import collection.KeyMap;

import functions.ClickAction;

import holder.KeyHolder;

import input.HomeKey;

import kotlin.jvm.internal.Ref.ObjectRef;

import observer.EventObserver;

import app.playback.DisposeAction2;

import saveable.SavedStateHolder;
import saveable.StateRegistry;

import state.StateCollection;

import sync.DisposeHandle;
import androidx.compose.runtime.MutableState;

import java.util.Map;

public final class DeferredAction implements DisposeHandle {
    public final int kind;
    public final Object callback;
    public final Object owner;
    public final Object target;

    /**
     * Shortcut for kind 2: owner is the lifecycle owner, callback is the observer, and target is a
     * reference cell for the nested handle.
     */
    public DeferredAction(LifecycleOwner owner, EventObserver callback, ObjectRef target) {
        this.kind = 2;
        this.owner = owner;
        this.callback = callback;
        this.target = target;
    }

    public DeferredAction(Object callback, Object owner, Object target, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((ClickAction) this.callback).invoke();
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleEventDispatcher) this.target);
                return;
            case 1:
                MutableState lv = (MutableState) this.owner;
                HomeKey homeKey = (HomeKey) this.callback;
                lv.setValue(homeKey.primaryValue());
                ((MutableState) this.target).setValue(homeKey.secondaryValue());
                return;
            case 2:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((EventObserver) this.callback);
                // The reference is read when dispose runs, so a handle assigned after construction
                // is still released; null means there is nothing to dispose.
                DisposeAction2 da = (DisposeAction2) ((ObjectRef) this.target).element;
                if (da != null) {
                    da.dispose();
                    return;
                }
                return;
            case 3:
                StateCollection queue = (StateCollection) this.callback;
                Object key = this.owner;
                // The key is dropped from both the collection and the holder's key set, so neither
                // keeps it.
                queue.remove(key);
                ((KeyHolder) this.target).keys.remove(key);
                return;
            default:
                SavedStateHolder stateHolder = (SavedStateHolder) this.callback;
                // For the default kind, callback is the holder, owner is the key, and target is
                // the registry being disposed.
                KeyMap registries = stateHolder.registries;
                Object request = this.owner;
                // Only save when the registry for this key is still the one being disposed.
                if (registries.remove(request) == this.target) {
                    Map map = stateHolder.savedStates;
                    Map saved = ((StateRegistry) this.target).saveAll();
                    // An empty save result removes any earlier entry for the key instead of
                    // storing an empty map.
                    if (saved.isEmpty()) {
                        map.remove(request);
                        return;
                    } else {
                        map.put(request, saved);
                        return;
                    }
                }
                return;
        }
    }
}
