/*
 * Bundles many small two-argument functions, selected by kind. Kinds 0 to 7 each pass one fixed
 * label string to e0.z3_2.b, and kinds 8 and 9 call PlayerScreen.Content and
 * PlayerScreen.showSpacer. Kinds 10 to 18 are accumulator functions taking an (accumulator,
 * element) pair, such as adding a coroutine context element, incrementing a count or joining
 * strings. Kind 19 copies the children of a q0.c_2 into its map, and any other kind returns its
 * second argument. Nothing is shared between calls beyond the kind.
 */
package app.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaylistMenuHandler implements Function2 {

    public final int kind;

    /**
     * kind fixes which branch of invoke runs. Any value other than 0 to 19 falls to the default
     * branch, which returns obj2.
     */
    public PlaylistMenuHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                h0.r_2 composer = h0.r_2.of(obj);
                // obj2 carries the changed flags as an Integer. Its lowest bit, and whether its
                // two lowest bits differ from 2, are passed to composer.T; when T returns false,
                // composer.W is called instead of passing on the label.
                if (composer.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    // The label goes out with defaults for every other argument. Kinds 1 to 7
                    // repeat this call shape, with only the string changing.
                    e0.z3_2.b("重命名歌单", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            case 1:
                h0.r_2 composer2 = h0.r_2.of(obj);
                if (composer2.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("歌单名称", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.W();
                }
                return Unit.INSTANCE;
            case 2:
                h0.r_2 composer3 = h0.r_2.of(obj);
                if (composer3.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("导入歌单", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                } else {
                    composer3.W();
                }
                return Unit.INSTANCE;
            case 3:
                h0.r_2 composer4 = h0.r_2.of(obj);
                if (composer4.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("网易云/QQ音乐歌单链接", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.W();
                }
                return Unit.INSTANCE;
            case 4:
                h0.r_2 composer5 = h0.r_2.of(obj);
                if (composer5.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("新建歌单名称", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                } else {
                    composer5.W();
                }
                return Unit.INSTANCE;
            case 5:
                h0.r_2 composer6 = h0.r_2.of(obj);
                if (composer6.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("搜索歌曲、歌手或专辑", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                } else {
                    composer6.W();
                }
                return Unit.INSTANCE;
            case 6:
                h0.r_2 composer7 = h0.r_2.of(obj);
                if (composer7.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("更新", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                } else {
                    composer7.W();
                }
                return Unit.INSTANCE;
            case 7:
                h0.r_2 composer8 = h0.r_2.of(obj);
                if (composer8.T(((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
                    e0.z3_2.b("搜索真实音乐", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.W();
                }
                return Unit.INSTANCE;
            case 8:
                h0.r_2 composer9 = h0.r_2.of(obj);
                ((Integer) obj2).getClass();
                PlayerScreen.Content(h0.y_2.y(1), composer9);
                return Unit.INSTANCE;
            case 9:
                h0.r_2 composer10 = h0.r_2.of(obj);
                ((Integer) obj2).getClass();
                PlayerScreen.showSpacer(h0.y_2.y(1), composer10);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10 and 11 behave the same, both delegating to the library's
                // CoroutineContext.plus.
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 11:
                return ((kotlin.coroutines.CoroutineContext) obj).plus((kotlin.coroutines.CoroutineContext.Element) obj2);
            case 12:
                // Returns the Boolean accumulator unchanged whatever the element is; unboxing it
                // fails fast on null.
                Boolean bool = (Boolean) obj;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) obj2;
                bool.booleanValue();
                return bool;
            case 13:
                // Adds one per call, so folding over three elements starting from 0 yields 3.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 14:
                return obj;
            case 15:
                if (obj != null) {
                    a5.a_2.n();
                }
                return null;
            case 16:
                return (Object) obj;
            case 17:
                String str = (String) obj;
                kotlin.coroutines.CoroutineContext.Element element2 = (kotlin.coroutines.CoroutineContext.Element) obj2;
                str.getClass();
                element2.getClass();
                // Joins element strings with a comma and a space. Folding A and then B, starting
                // from an empty string, gives A and then A, B.
                return str.length() == 0 ? element2.toString() : str + ", " + element2;
            case 18:
                // Adds the element to the accumulated context, keeping the interceptor outermost.
                kotlin.coroutines.CoroutineContext acc = (kotlin.coroutines.CoroutineContext) obj;
                kotlin.coroutines.CoroutineContext.Element contextElement = (kotlin.coroutines.CoroutineContext.Element) obj2;
                // result starts as the element alone, and it is returned as-is when acc holds
                // nothing besides an element with the same key.
                kotlin.coroutines.CoroutineContext result = contextElement;
                acc.getClass();
                result.getClass();
                kotlin.coroutines.CoroutineContext removed = acc.minusKey(contextElement.getKey());
                kotlin.coroutines.CoroutineContext empty = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
                // Example: with acc holding X and interceptor I, adding E gives ((X, E), I). With
                // acc holding only I, it gives (E, I). With acc holding only X, it gives (X, E).
                if (removed != empty) {
                    kotlin.coroutines.ContinuationInterceptor.Key interceptorKey = kotlin.coroutines.ContinuationInterceptor.Key;
                    kotlin.coroutines.ContinuationInterceptor interceptor = (kotlin.coroutines.ContinuationInterceptor) removed.get(interceptorKey);
                    if (interceptor == null) {
                        result = new kotlin.coroutines.CombinedContext(removed, contextElement);
                    } else {
                        kotlin.coroutines.CoroutineContext left = removed.minusKey(interceptorKey);
                        if (left == empty) {
                            result = new kotlin.coroutines.CombinedContext(result, interceptor);
                        } else {
                            result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(left, contextElement), interceptor);
                        }
                    }
                }
                return result;
            case 19:
                // Walks the occupied slots of the scatter map and copies each child's saved values.
                q0.c_2 builder = (q0.c_2) obj2;
                // builder.d is the map being filled. builder.e supplies keys, values and metadata
                // arrays that are indexed in parallel.
                Map map = builder.d;
                l.g0_2 entries = builder.e;
                Object[] keys = entries.b;
                Object[] values = entries.c;
                long[] metadata = entries.a;
                // length is the index of the last group scanned. A metadata array shorter than 2
                // gives a negative value, and then nothing is scanned.
                int length = metadata.length - 2;
                if (length >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Each metadata word covers 8 slots, one byte per slot. count is 8 for
                            // every group before the last and 7 for the last, because with group
                            // == length, ~0 >>> 31 is 1. Example: metadata.length 5 gives length
                            // 3, so groups 0 to 2 scan 8 slots and group 3 scans 7.
                            int count = 8 - ((~(group - length)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A slot byte below 128 marks an occupied slot, whose key and
                                // value sit at index group * 8 + slot.
                                if ((255 & word) < 128) {
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map childMap = ((q0.d_2) values[index]).d();
                                    // A child with no saved values has its key removed rather than
                                    // being stored as an empty map.
                                    if (childMap.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, childMap);
                                    }
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == length) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is returned as null instead of an empty map.
                return map.isEmpty() ? null : map;
            default:
                return obj2;
        }
    }

    /**
     * The first argument is ignored; only i sets the kind.
     */
    public PlaylistMenuHandler(int ignored, int i) {
        this.kind = i;
    }
}
