/*
 * An RxJava Action that, when run, reads the owner's controller at that moment and passes its
 * mediaDetails to appContainer.saveRecord.
 */
package app.streams;

import io.reactivex.rxjava3.functions.Action;

/**
 * Background work of the featured slider's holder. Kind 1 saves the history entry of the title
 * that was just started (the controller's mediaDetails) to the local history table.
 */
public final class ImpressionTask implements Action {
    public final CastDialogController.CastDialogHandler owner;
    public final int kind;

    public ImpressionTask(CastDialogController.CastDialogHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        CastDialogController controller = owner.controller;
        // mediaDetails is read at run time, so what gets saved is whatever the controller holds
        // when the action executes.
        controller.appContainer.saveRecord(controller.mediaDetails);
    }
}
