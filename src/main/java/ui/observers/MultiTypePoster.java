/*
 * An Rx consumer that posts each emitted item into one MutableLiveData, casting it to the type
 * chosen by kind.
 */
package ui.observers;

import androidx.lifecycle.MutableLiveData;

import app.media.AuthResponse;

import genres.GenresResponse;

import model.MediaItem2;

import movies.MovieItem;

import io.reactivex.rxjava3.functions.Consumer;

import episodes.StreamItem;

public final class MultiTypePoster implements Consumer {
    public final int kind;
    public final MutableLiveData target;

    public MultiTypePoster(MutableLiveData target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object it) {
        // Kinds 2, 3, negative numbers and anything above 5 fall to the AuthResponse cast. An item
        // of the wrong type throws ClassCastException and nothing is posted.
        switch (kind) {
            case 0:
                // postValue hands the value to the main thread, so accept may run on any thread.
                // If several posts arrive before the main thread runs, only the last one is
                // delivered.
                target.postValue((GenresResponse) it);
                break;
            case 1:
                target.postValue((MovieItem) it);
                break;
            case 4:
                target.postValue((StreamItem) it);
                break;
            case 5:
                target.postValue((MediaItem2) it);
                break;
            default:
                target.postValue((AuthResponse) it);
                break;
        }
    }
}
