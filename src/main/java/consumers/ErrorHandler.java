/*
 * Logs a failed player request under the PlayerViewModel tag and picks the message by kind.
 */
package consumers;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error side of the player view model's requests: kind 0 an episode's subtitles, kind 1 a
 * movie's details. The failure is logged; the panel stays as it was.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // Any kind other than 0 gets the details message, not just 1; the throwable is passed
        // along so its stack trace is logged as well.
        Log.e("PlayerViewModel", kind == 0 ? "episode subtitles failed" : "media details failed", error);
    }
}
