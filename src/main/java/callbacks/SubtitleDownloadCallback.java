/*
 * Unzips a downloaded subtitle archive into the archive's own folder, under a fixed name beginning
 * with "1.". The constructor's kind decides what the argument is: a list of SubtitleItem for 7,
 * one SubtitleItem for 5, or a CastItem for 6. Any other kind does nothing, and extraction errors
 * propagate as ZipException.
 */
package callbacks;

import android.util.Log;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;
import java.util.List;

import cast.CastItem;

import app.ui.SubtitleDownloadTask;
import subtitles.SubtitleItem;

/**
 * The player's subtitle download callbacks; the kind picks what is done with the downloaded
 * archive. Kind 7: the archive of the first searched subtitle is unzipped to 1.srt beside it.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.Listener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SubtitleDownloadCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void a(File file) throws ZipException {
        switch (kind) {
            case 7:
                // An empty list throws IndexOutOfBoundsException before anything is extracted.
                SubtitleItem item = (SubtitleItem) ((List) argument).get(0);
                new ZipFile(file).extractFile(item.getFileName(), file.getParent(), "1.srt");
                Log.d("EasyPlexMainPlayer", "file unzip completed");
                return;
            case 5:
                // A searched subtitle picked in the list: its file is named after its format.
                SubtitleItem picked = (SubtitleItem) argument;
                // The entry named by the item is extracted; a format of "ass" gives 1.ass.
                new ZipFile(file).extractFile(picked.getFileName(), file.getParent(), "1." + picked.getFormat());
                Log.d("EasyPlexMainPlayer", "file unzip completed");
                return;
            case 6:
                // A server subtitle's archive: its file is named after the subtitle's type.
                CastItem subtitle = (CastItem) argument;
                String type = subtitle.getType();
                // The archive's first entry is taken whatever its name. A type of "vtt" or "ass"
                // picks that extension, and any other type, null included, gives 1.srt.
                new ZipFile(file).extractFile(new ZipFile(file).getFileHeaders().get(0).getFileName(), file.getParent(),
                        "vtt".equals(type) ? "1.vtt" : "ass".equals(type) ? "1.ass" : "1.srt");
                Log.d("EasyPlexMainPlayer", "file unzip completed");
                return;
            default:
        }
    }
}
