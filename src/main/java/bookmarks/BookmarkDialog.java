/*
 * Shows one bookmark in an alert dialog and can delete it. The delete runs on the IO scheduler:
 * success finishes with an OK result, and a failure goes to DispatchCallback. The close button
 * finishes with CANCEL and no intent. finishWithResult reports to the activity and dismisses, and
 * pending work is disposed with the fragment.
 */
package bookmarks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.Collections;

import app.ui.callbacks.DispatchCallback;
import base.FragmentCallback;
import data.entity.Bookmark;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One bookmark (argument "bookmark"): its name and address, with delete. It finishes with a
 * result for the hosting activity (FragmentCallback): "result_action_delete_bookmark" once deleted,
 * "result_action_delete_bookmark_failed" when the delete fails (DispatchCallback's default kind).
 */
public class BookmarkDialog extends DialogFragment {
    public Bookmark bookmark;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static BookmarkDialog newInstance(Bookmark bookmark) {
        BookmarkDialog dialog = new BookmarkDialog();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The argument is read here, so the dialog must come from newInstance; without a bookmark,
        // setTitle's bookmark.name throws NullPointerException.
        bookmark = requireArguments().getParcelable("bookmark");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(bookmark.name)
                .setMessage(bookmark.url)
                .setPositiveButton(R.string.bookmark_delete, null)
                .setNegativeButton(R.string.bookmark_close, (d, which) -> finishWithResult(null, FragmentCallback.ResultCode.CANCEL))
                .create();
        // Replacing the button's own click handling once the dialog is shown keeps AlertDialog
        // from dismissing on the tap, so the dialog stays open until the delete reports back.
        dialog.setOnShowListener(di -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> delete()));
        return dialog;
    }

    public final void delete() {
        disposables.add(AppDatabase.getInstance(requireContext()).downloadDao().delete(Collections.singletonList(bookmark))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> finishWithResult(new Intent("result_action_delete_bookmark").putExtra("bookmark", bookmark),
                        FragmentCallback.ResultCode.OK), new DispatchCallback(2, this, bookmark)));
    }

    /** Closes the dialog and hands the result to the hosting activity, if it takes results. */
    public final void finishWithResult(Intent intent, FragmentCallback.ResultCode code) {
        if (getActivity() instanceof FragmentCallback) {
            ((FragmentCallback) getActivity()).onFragmentFinished(this, intent, code);
        }
        // Allowing state loss lets the dialog close even when the delete finishes after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        // Disposing keeps a delete still running from finishing a dialog that is already
        // destroyed.
        disposables.clear();
        super.onDestroy();
    }
}
