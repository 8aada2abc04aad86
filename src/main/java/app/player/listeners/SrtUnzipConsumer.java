/*
 * Extracts one zip entry, given as a zip4j FileHeader, from the stored archive into the player's
 * external files directory under the name 1.srt. A ZipException is printed rather than thrown, and
 * the completion message is logged either way.
 */
package app.player.listeners;

import android.os.Environment;

import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SrtUnzipConsumer implements Consumer {
    public final File archive; public final EasyPlexMainPlayer.SubtitleFileHandler owner;
    @Override public void accept(Object obj) {
        EasyPlexMainPlayer.SubtitleFileHandler observer = this.owner;
        File file = this.archive;
        try {
            // A new ZipFile is built on every call, and the directory argument is String.valueOf
            // of the returned File.
            new net.lingala.zip4j.ZipFile(file).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }

    public SrtUnzipConsumer(EasyPlexMainPlayer.SubtitleFileHandler owner, File archive) {
        this.owner = owner;
        this.archive = archive;
    }
}
