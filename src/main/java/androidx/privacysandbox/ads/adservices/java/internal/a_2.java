/*
 * Serves either as the listener that gets a downloaded subtitle archive or as an Action that saves
 * a history record, chosen by which interface is called. The same argument field holds a subtitle
 * list for kind 3, a subtitle type string for kind 4 and an AnimeDetailsModel for the Action.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.util.Log;

import app.ui.SubtitleDownloadTask;

import cast.CastItem;

import io.reactivex.rxjava3.functions.Action;

import java.io.File;
import java.util.List;

import model.AnimeDetailsModel;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import repository.AppContainer;

/**
 * The app's merged lambdas (kind, owner, argument) that the shrinker placed in this package.
 * Kind 3: the player, the archive of the first server subtitle is unzipped beside it.
 * Kind 4: the player's subtitle list, the archive of the chosen subtitle (argument: its type) is
 * unzipped beside it.
 * Kind 5: EpisodeTracker, saves the history entry of the episode that plays.
 * An archive's first file becomes 1.ass, 1.vtt or 1.srt by the subtitle's type, the name the
 * delayed step that follows plays.
 */
public final class a_2 implements SubtitleDownloadTask.Listener, Action {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public a_2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void a(File file) throws ZipException {
        // Kind 3 reads the type from the first CastItem in the list, so that list must not be
        // empty; other kinds take the argument itself as the type.
        String type = this.kind == 3 ? ((CastItem) ((List) this.argument).get(0)).getType() : (String) this.argument;
        // Example: "ass" gives 1.ass and "vtt" gives 1.vtt, while "srt", null or any other value
        // gives 1.srt.
        String name = "ass".equals(type) ? "1.ass" : "vtt".equals(type) ? "1.vtt" : "1.srt";
        ZipFile zipFile = new ZipFile(file);
        // Only the archive's first entry is extracted, into the archive's own folder under the
        // fixed name, so a later extraction of the same type replaces the earlier file; an empty
        // archive makes get(0) throw.
        zipFile.extractFile(zipFile.getFileHeaders().get(0), file.getParent(), name);
        Log.d("EasyPlexMainPlayer", "file unzip completed");
    }

    /**
     * run ignores kind and always saves a history record, so only the Action use (kind 5) should
     * call it.
     */
    @Override
    public final void run() {
        ((AppContainer) this.owner).saveRecord((AnimeDetailsModel) this.argument);
    }
}
