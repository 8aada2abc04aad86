/*
 * Extracts a zip4j FileHeader entry from the stored archive into an app context's external files
 * directory, with flag picking both the owner type and the output name. Flags 0 and 1 treat owner
 * as the player's SubtitleFileHandler and write 1.ass. Flag 2 uses the same owner type and writes
 * 1.vtt. Any other flag treats owner as a CastAdapter.SubtitleViewHolder whose adapter's context
 * supplies the directory, and writes 1.ass. Extraction errors are printed, and the completion line
 * is logged regardless.
 */
package app.player.listeners;

import android.os.Environment;

import app.player.CastAdapter;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleFileConsumer implements Consumer {
    public final Object owner; public final File archive; public final int flag;
    @Override public void accept(Object obj) {
        // flag and owner must match: a flag of 0 to 2 with a SubtitleViewHolder owner, or any
        // other flag with a SubtitleFileHandler, fails the cast with ClassCastException.
        switch (this.flag) {
            case 0:
                EasyPlexMainPlayer.SubtitleFileHandler downloadObserver = (EasyPlexMainPlayer.SubtitleFileHandler) this.owner;
                try {
                    // The directory argument is String.valueOf of the returned File, which gives
                    // its path, or the text null if the call returns null.
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(downloadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            case 1:
                EasyPlexMainPlayer.SubtitleFileHandler fetchObserver = (EasyPlexMainPlayer.SubtitleFileHandler) this.owner;
                try {
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(fetchObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            case 2:
                EasyPlexMainPlayer.SubtitleFileHandler loadObserver = (EasyPlexMainPlayer.SubtitleFileHandler) this.owner;
                try {
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(loadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            default:
                CastAdapter.SubtitleViewHolder holder = (CastAdapter.SubtitleViewHolder) this.owner;
                int i = CastAdapter.SubtitleViewHolder.VIEW_TYPE;
                try {
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
                } catch (ZipException e4) {
                    e4.printStackTrace();
                }
                // The log line runs even when extraction failed, since the catch does not return.
                Log.d("TAG", "file unzip completed");
                return;
        }
    }

    public SubtitleFileConsumer(Object owner, File archive, int flag) {
        this.flag = flag;
        this.owner = owner;
        this.archive = archive;
    }
}
