/*
 * Runs one of five coroutine bodies in a single suspend-lambda class, chosen by caseId: a Meting
 * song detail, the site autosource lookup, saving two bitmap lists into the cache directory,
 * copying a picked image into a playlist cover file, or launching two playlist cover tasks. The
 * three Object fields carry the chosen case's arguments. j builds a fresh instance bound to a new
 * continuation; d calls j and then m with Unit; m casts the fields back and runs the body.
 * Anything thrown inside m is rethrown unchanged.
 */
package app.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import common.TextUtils2;
import app.codec.LineType;
import app.codec.MusicSource;
import app.codec.Quality;
import app.codec.SiteRoute;
import app.codec.Song;
import app.codec.SongDetail;
import playlist.Playlist;
import playlist.PlaylistCoverTask;
import session.Session;
import text.Formatter;
import app.ui.PlayerScreen;

public final class ApiTask extends q4.i_2 implements x4.p_2 {
    /**
     * Picks the body in d, j and m. Values 0 to 3 have their own branch; any other value, 4 from
     * the second constructor, takes the default branch.
     */
    public final int caseId;
    /**
     * Not final because, for the default case, j stores the coroutine scope here after
     * construction.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ApiTask(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, int caseId) {
        // The 2 is the lambda's arity, the scope and the continuation, matching the two parameters
        // of d.
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Leaves firstArg unset; it stays null until j copies the launching scope into it.
     */
    public ApiTask(Session session, Playlist playlist, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseId = 4;
        this.secondArg = session;
        this.thirdArg = playlist;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        // Case 2 throws away m's return value and answers Unit itself; every other case returns
        // whatever m returns.
        switch (this.caseId) {
            case 0:
                return ((ApiTask) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
            case 1:
                return ((ApiTask) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
            case 2: {
                ApiTask task = (ApiTask) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                task.m(unit);
                return unit;
            }
            case 3:
                return ((ApiTask) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
            default:
                return ((ApiTask) j((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).m(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation j(Object scope, kotlin.coroutines.Continuation continuation) {
        // Each run gets a new instance carrying the same arguments, so the instance built by a
        // constructor acts only as a template.
        switch (this.caseId) {
            case 0:
                return new ApiTask((Song) this.firstArg, (MetingSource) this.secondArg, (Quality) this.thirdArg, continuation, 0);
            case 1:
                return new ApiTask((Song) this.firstArg, (GdStudioApi) this.secondArg, (Quality) this.thirdArg, continuation, 1);
            case 2:
                return new ApiTask((Context) this.firstArg, (ArrayList) this.secondArg, (ArrayList) this.thirdArg, continuation, 2);
            case 3:
                return new ApiTask((String) this.firstArg, (Context) this.secondArg, (Uri) this.thirdArg, continuation, 3);
            default:
                ApiTask apiTask = new ApiTask((Session) this.secondArg, (Playlist) this.thirdArg, continuation);
                // The default body in m reads this field back as the CoroutineScope it launches
                // into.
                apiTask.firstArg = scope;
                return apiTask;
        }
    }

    // Each case runs the body of a different coroutine, selected by caseId.
    @Override
    public final Object m(Object result) {
        try {
            switch (this.caseId) {
                case 0: {
                    // If the resume value is a failure, it is rethrown before the body does any
                    // work; d always passes Unit.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Delegates to resolveDetail, which builds the detail from the song alone
                    // without a request.
                    return ((MetingSource) this.secondArg).resolveDetail((Song) this.firstArg, (Quality) this.thirdArg);
                }
                case 1: {
                    kotlin.ResultKt.throwOnFailure(result);
                    return SiteSource.autosource((Song) this.firstArg, (GdStudioApi) this.secondArg, (Quality) this.thirdArg);
                }
                case 2: {
                    kotlin.ResultKt.throwOnFailure(result);
                    File cacheDir = ((Context) this.firstArg).getCacheDir();
                    // The second list is concatenated ahead of the third, and the combined list is
                    // passed along with the cache directory.
                    PlayerScreen.saveBitmapsFromList(cacheDir, kotlin.collections.CollectionsKt.plus((ArrayList) this.secondArg, (ArrayList) this.thirdArg));
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    // Copies the picked image into the app's playlist cover folder.
                    Context context = (Context) this.secondArg;
                    kotlin.ResultKt.throwOnFailure(result);
                    String playlistName = (String) this.firstArg;
                    StringBuilder builder = new StringBuilder();
                    // Keeps letters, digits, '-' and '_'. For example, "My Mix!" becomes "MyMix".
                    // isLetterOrDigit also keeps non-ASCII letters such as CJK characters.
                    for (int index = 0; index < playlistName.length(); index++) {
                        char ch = playlistName.charAt(index);
                        if (Character.isLetterOrDigit(ch) || ch == '-' || ch == '_') {
                            builder.append(ch);
                        }
                    }
                    String baseName = builder.toString();
                    // A name made only of spaces or punctuation filters down to empty, so the
                    // cover is named from "playlist".
                    if (kotlin.text.StringsKt.isBlank(baseName)) {
                        baseName = "playlist";
                    }
                    File coversDir = new File(context.getFilesDir(), "playlist_covers");
                    // The result of mkdirs is ignored; if the folder is missing, the
                    // FileOutputStream constructor fails and the error propagates.
                    coversDir.mkdirs();
                    // The timestamp keeps repeated picks for the same playlist from overwriting
                    // each other. The name always ends in ".jpg", whatever the image's format.
                    String fileName = baseName + "-" + System.currentTimeMillis() + ".jpg";
                    File coverFile = new File(coversDir, fileName);
                    InputStream inputStream = context.getContentResolver().openInputStream((Uri) this.thirdArg);
                    try {
                        // openInputStream may return null, and that case is turned into an
                        // IllegalArgumentException carrying a message.
                        if (inputStream == null) {
                            throw new IllegalArgumentException("无法读取图片");
                        }
                        FileOutputStream outputStream = new FileOutputStream(coverFile);
                        try {
                            v4.a_2.d(inputStream, outputStream);
                        } catch (Throwable copyError) {
                            v4.b_2.d(outputStream, copyError);
                            throw copyError;
                        }
                        // On success the output is closed first, then the input.
                        outputStream.close();
                    } catch (Throwable readError) {
                        v4.b_2.d(inputStream, readError);
                        throw readError;
                    }
                    inputStream.close();
                    return Uri.fromFile(coverFile).toString();
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(result);
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
                    Session session = (Session) this.secondArg;
                    Playlist playlist = (Playlist) this.thirdArg;
                    // Both PlaylistCoverTask instances receive the same session and playlist and
                    // differ only in the final 1 or 2. The first call's return value is dropped,
                    // and the second one's becomes the body's result.
                    h5.e0_2.q(coroutineScope, null, new PlaylistCoverTask(session, playlist, null, 1), 1);
                    return h5.e0_2.q(coroutineScope, null, new PlaylistCoverTask(session, playlist, null, 2), 1);
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown without wrapping, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so this throws the original object. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
