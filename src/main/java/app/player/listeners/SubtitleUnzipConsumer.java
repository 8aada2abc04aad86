/*
 * Consumes zip4j FileHeader entries, each naming one file to pull out of the stored archive. Every
 * call opens the archive anew and writes the entry into the owner's external files directory for
 * the data-directory path type. Failures surface only as a printed ZipException, and the
 * completion log runs either way.
 */
package app.player.listeners;

import android.os.Environment;

import app.player.CastAdapter;
import com.jalvobex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Unzips a subtitle entry to "1.vtt"; flag selects the owner type (0 download observer, 1 fetch
 * observer, other CastAdapter.SubtitleViewHolder) whose context supplies the output directory.
 */
public final class SubtitleUnzipConsumer implements Consumer {
    public final Object owner; public final File archive; public final int flag;
    @Override public void accept(Object obj) {
        // Only the owner cast and its context source differ between branches; flags 0 and 1 take
        // identical paths through the SubtitleFileHandler's player.
        switch (this.flag) {
            case 0:
                EasyPlexMainPlayer.SubtitleFileHandler downloadObserver = (EasyPlexMainPlayer.SubtitleFileHandler) this.owner;
                try {
                    // Because the output name is fixed, each entry extracted through this consumer
                    // targets the same 1.vtt file in that directory.
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(downloadObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e) {
                    e.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            case 1:
                EasyPlexMainPlayer.SubtitleFileHandler fetchObserver = (EasyPlexMainPlayer.SubtitleFileHandler) this.owner;
                try {
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(fetchObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e2) {
                    e2.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
            default:
                // Any flag other than 0 or 1 lands here, so owner must be a SubtitleViewHolder or
                // the cast throws ClassCastException.
                CastAdapter.SubtitleViewHolder holder = (CastAdapter.SubtitleViewHolder) this.owner;
                int i = CastAdapter.SubtitleViewHolder.VIEW_TYPE;
                try {
                    // The directory comes from the holder's adapter context instead of a player.
                    new net.lingala.zip4j.ZipFile(this.archive).extractFile(((net.lingala.zip4j.model.FileHeader) obj).getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
                } catch (ZipException e3) {
                    e3.printStackTrace();
                }
                Log.d("TAG", "file unzip completed");
                return;
        }
    }

    public SubtitleUnzipConsumer(Object owner, File archive, int flag) {
        this.flag = flag;
        this.owner = owner;
        this.archive = archive;
    }
}
