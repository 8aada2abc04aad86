/*
 * Stand-in for the data-binding adapters (androidx.databinding.adapters, not served here): the
 * seek bar adapter of the generated-form bindings, with the listener members as they call them.
 */
package androidx.databinding.adapters;

import android.widget.SeekBar;

/**
 * Binding adapter that splits a SeekBar's change listener into its three events.
 */
public class SeekBarBindingAdapter {

    /** Sets one change listener that hands each event to the matching listener (null ones skipped). */
    public static void a(SeekBar view, final OnStartTrackingTouch start, final OnStopTrackingTouch stop, final OnProgressChanged progressChanged) {
        if (start == null && stop == null && progressChanged == null) {
            view.setOnSeekBarChangeListener(null);
            return;
        }
        view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progressChanged != null) {
                    // The seek bar, progress and fromUser flag are dropped here; the library's
                    // OnProgressChanged receives all three.
                    progressChanged.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (start != null) {
                    start.a();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (stop != null) {
                    stop.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public interface OnStartTrackingTouch {
        void a();
    }

    public interface OnStopTrackingTouch {
        void onStopTrackingTouch(SeekBar seekBar);
    }

    public interface OnProgressChanged {
        void a();
    }
}
