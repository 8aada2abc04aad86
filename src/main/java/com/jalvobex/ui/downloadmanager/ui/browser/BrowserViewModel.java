/*
 * Holds browser state that the layout binds to and that the activity feeds from its WebView
 * callbacks. query holds the address, a callback keeps showClear in step with it, and browserEvent
 * carries load steps to the activity's observer.
 */
package com.jalvobex.ui.downloadmanager.ui.browser;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the downloader's in-app browser: the address typed in its bar, whether the bar's clear
 * icon shows, and the page loading events its progress bar and menu follow.
 */
public class BrowserViewModel extends ViewModel {

    /** Read by callers only to make sure the class is initialised. */
    public static int classInit;

    /** A page load step; FETCHING carries the load progress (0 to 100). */
    public enum BrowserEvent {
        /**
         * Each constant is a single shared instance, so progress holds only the latest value sent
         * with FETCHING.
         */
        FETCHING, PAGE_FINISHED;

        private int progress;

        public int progress() {
            return progress;
        }
    }

    public final ObservableField<String> query = new ObservableField<>();
    public final ObservableBoolean showClear = new ObservableBoolean();
    public final MutableLiveData<BrowserEvent> browserEvent = new MutableLiveData<>();

    public BrowserViewModel() {
        // The callback is registered once and runs on every set of query; null or empty text hides
        // the clear icon.
        query.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = query.get();
                showClear.set(text != null && !text.isEmpty());
            }
        });
    }

    /** The page is loading, at the given progress. */
    public void onProgressChanged(int progress) {
        // The progress is stored before setValue so that the observer reads the new number when it
        // is notified.
        BrowserEvent.FETCHING.progress = progress;
        browserEvent.setValue(BrowserEvent.FETCHING);
    }

    /** The page has loaded: its address goes to the bar. */
    public void onPageFinished(String url) {
        // Setting query also fires the constructor's callback, so once a page has loaded with an
        // address the clear icon shows.
        query.set(url);
        browserEvent.setValue(BrowserEvent.PAGE_FINISHED);
    }
}
