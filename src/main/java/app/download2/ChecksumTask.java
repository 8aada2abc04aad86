/*
 * Callable that picks its work by kind: for kind 0 it reads the target DownloadDetailViewModel's
 * details field and returns null; for any other kind it casts the target to
 * DefaultHeartBeatController and returns what that class's static c method returns.
 */
package app.download2;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class ChecksumTask implements Callable {
    public final int kind;
    public final Object target;
    @Override
    public final Object call() throws IOException, JSONException {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                ((DownloadDetailViewModel) obj).details.getClass();
                return null;
            default:
                return DefaultHeartBeatController.c((DefaultHeartBeatController) obj);
        }
    }

    /**
     * Arguments come target first, then kind.
     */
    public ChecksumTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
