/*
 * Cast controls screen: onCreate wires the media route button and a close button and takes the
 * SessionManager from the shared CastContext. onResume finishes the screen when the current
 * session fails its checks; otherwise it registers sessionListener, which onPause removes, so
 * session events are heard only while the screen is in the foreground. A failed start, an ended
 * session or a failed resume closes the screen; other session events are ignored.
 */
package com.jalvobex.ui.player.cast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.jalvobex.R;

/**
 * Full-screen controls of the media playing on the cast device (the cast menus' "play now" and the
 * cast notification open it). It closes when no cast session is connected or the session ends.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    /**
     * Set in onCreate and used by onResume and onPause, which always run after it.
     */
    public SessionManager sessionManager;

    /**
     * One instance, so the listener added in onResume is the same object onPause removes.
     */
    public final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
            finish();
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            finish();
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
            finish();
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expanded_controls);
        CastButtonFactory.setUpMediaRouteButton(this, (MediaRouteButton) findViewById(R.id.media_route_button));
        findViewById(R.id.bt_close).setOnClickListener(v -> finish());
        sessionManager = CastContext.getSharedInstance(this).getSessionManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CastSession session = sessionManager.getCurrentCastSession();
        // The null check comes first, so session.c() is only called on an existing session.
        if (session == null || !session.c()) {
            // Nothing is being cast, so there is nothing to control.
            finish();
            return;
        }
        // Paired with the removal in onPause, so each registration lasts one foreground period.
        sessionManager.addSessionManagerListener(sessionListener, CastSession.class);
    }

    @Override
    protected void onPause() {
        sessionManager.removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }
}
