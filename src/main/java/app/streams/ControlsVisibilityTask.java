package app.streams;

import android.view.View;

import app.databinding.SlideBinding;

/**
 * Shows or hides the content and detail layouts depending on the account state.
 *
 * The function repeats itself with delays a few times.
 */
public final class ControlsVisibilityTask implements Runnable {
    /**
     * Holder containing the UI elements of the details screen.
     */
    public final CastDialogController.CastDialogHandler holder;

    /**
     * Hides the layouts for account state 2, shows them otherwise.
     */
    public void run() {
        // Only state 2 hides the layouts; every other value shows them.
        int accState = androidx.concurrent.futures.a_2.c(holder.controller.prefs);
        SlideBinding binding = holder.binding;
        if (accState != 2) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.detailLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.detailLayout.setVisibility(View.GONE);
        }

        // The counter lives on the controller and is never reset here. From 0 the task runs three
        // times, at about 0 s, 1 s and 2 s.
        holder.controller.currentIndex++;
        if(holder.controller.currentIndex < 3) {
            // Re-posts this same task 1000 ms later on the controller's handler.
            holder.controller.handler.postDelayed(this, 1000);
        }
    }

    public ControlsVisibilityTask(CastDialogController.CastDialogHandler holder) {
        this.holder = holder;
    }
}
