/*
 * Runs one of several unrelated click actions, chosen by the integer type given at construction,
 * with target and payload cast to whatever that case needs. Cases 0 and 4 open a full-screen
 * bottom review dialog for an anime or a movie. In that dialog, each of four seek bars gets a
 * listener that holds all four bars and the rating label, and close and send handlers are attached
 * before it is shown. Cases 2 and 3 open the details screen that matches the item's type string,
 * case 6 signs in with a phone code, case 5 clears favourites and case 1 pops up a download menu.
 * Case 7 and every other value pass the click to static methods of view classes. Screens are
 * started through startActivitySafely, and a target or payload of the wrong class fails with a
 * ClassCastException on click.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.concurrent.futures.a_2;

import app.util.DialogAnimator;
import app.external.DetailsFragment;
import download.model.DownloadItem;
import app.filter.GenresAdapter;
import app.slider.sum.SumProgressListenerA;
import app.slider.sum.SumProgressListenerB;
import app.slider.sum.SumProgressListenerC;
import app.slider.sum.SumProgressListenerA;
import app.streams.AppConfigStore;
import com.applovin.impl.tx;
import com.jalvobex.R;
import com.jalvobex.ui.animes.AnimeDetailsActivity;
import com.jalvobex.ui.moviedetails.MovieDetailsActivity;
import com.jalvobex.ui.seriedetails.SerieDetailsActivity;
import com.jalvobex.ui.settings.SettingsActivity;
import com.jalvobex.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTermsFooterLink;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;
import com.paypal.pyplcheckout.ui.feature.home.adapters.WebAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.safedk.android.utils.Logger;
import com.xw.repo.BubbleSeekBar;
import model.MediaItem2;
import app.model.movie.OtpVerifyListener;

/**
 * One instance serves one button, so what target and payload mean depends entirely on the type
 * passed with them.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 to 7 each have a case and any other value falls to the
     * default branch.
     */
    private final int type;
    /**
     * Receiver of the action, such as an activity, adapter, holder or view; it must be the class
     * the chosen case casts to.
     */
    private final Object target;
    /**
     * Second argument of the action, for example the item to open, the dialog to dismiss or the
     * entered code.
     */
    private final Object payload;

    public ActionClickListener3(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {

        switch (type) {
            case 7: {

                // The link view, its state and the clicked view are handed on unchanged; this
                // class does nothing else for this type.
                PayPalBillingAgreementsTermsFooterLink.b(
                        (PayPalBillingAgreementsTermsFooterLink) target,
                        (BaTermsFooterState) payload,
                        v
                );
                break;
            }
            case 6: {

                // Case 6: the payload is the entered code, paired below with the verificationId
                // the activity keeps from the earlier code request.
                PhoneAuthActivity self =
                        (PhoneAuthActivity) target;

                String code = (String) payload;

                // Empty input ends here with a toast, so no credential is built and no sign-in
                // request is sent.
                if (self.binding.passwordField.getText().toString().isEmpty())
                    Toast.makeText(self, R.string.phone_is_empty, Toast.LENGTH_SHORT).show();
                else {

                    PhoneAuthCredential credential =
                            new PhoneAuthCredential(
                                    self.verificationId,
                                    code,
                                    null,
                                    null,
                                    true
                            );

                    // Sign-in is asynchronous; OtpVerifyListener gets the result together with the
                    // activity, so success and failure are handled there, not here.
                    FirebaseAuth.getInstance()
                            .signInWithCredential(credential)
                            .addOnCompleteListener(
                                    new OtpVerifyListener(self)
                            );
                }
                break;
            }
            case 5:{

                // Case 5: the payload is the confirmation dialog holding this button; it is
                // dismissed only after the favourites are cleared and the toast is shown.
                SettingsActivity activity =
                        (SettingsActivity) target;

                Dialog dialog =
                        (Dialog) payload;

                activity.favoritesManager.clearAll();

                Toast.makeText(activity,"Sua lista foi limpa!",Toast.LENGTH_SHORT).show();
                dialog.dismiss();

                break;
            }
            case 4:{

                // Case 4: review dialog for a movie, with the payload as the item being rated.
                MovieDetailsActivity activity =
                        (MovieDetailsActivity) target;

                MediaItem2 rating =
                        (MediaItem2) payload;

                // A null user id means nobody is logged in, so only the login-required toast
                // appears and no dialog is created.
                if (activity.tokenManager.getUserData().getId() == null) {
                    Toast.makeText(
                            activity,
                            activity.getText(R.string.review_require_login),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {

                    Dialog dialog =
                            new Dialog(activity);

                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);

                    WindowManager.LayoutParams wlp =
                            a_2.e(0, dialog.getWindow());

                    tx.a(dialog, wlp);

                    // Bottom gravity with full width and height makes the dialog fill the screen;
                    // these values reach the window only when setAttributes runs after show().
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView movietitle =
                            dialog.findViewById(R.id.movietitle);

                    TextView userRating =
                            dialog.findViewById(R.id.userRating);

                    BubbleSeekBar storyseekbar =
                            dialog.findViewById(R.id.storySeekbar);

                    BubbleSeekBar caractersseekbar =
                            dialog.findViewById(R.id.caractersSeekbar);

                    BubbleSeekBar mottionsdesginseekbar =
                            dialog.findViewById(R.id.mottionsdesginSeekbar);

                    BubbleSeekBar musicseekbar =
                            dialog.findViewById(R.id.musicSeekbar);

                    // The motion design bar is hidden for movies but still gets a listener and is
                    // passed to every listener and to the submit handler, so it must remain in the
                    // layout.
                    mottionsdesginseekbar.setVisibility(View.GONE);

                    movietitle.setText(rating.getTitle());

                    // Each listener receives all four bars and the label, not just the bar it is
                    // attached to, so any bar's change has the full set at hand.
                    storyseekbar.setOnProgressChangedListener(
                            new SumProgressListenerA(
                                    userRating,
                                    storyseekbar,
                                    caractersseekbar,
                                    mottionsdesginseekbar,
                                    musicseekbar
                            )
                    );

                    caractersseekbar.setOnProgressChangedListener(
                            new SumProgressListenerA(
                                    userRating,
                                    storyseekbar,
                                    caractersseekbar,
                                    mottionsdesginseekbar,
                                    musicseekbar
                            )
                    );

                    // The hidden bar uses SumProgressListenerB and the music bar
                    // SumProgressListenerC, unlike the two A listeners above; swapping a class
                    // changes how that bar drives the label.
                    mottionsdesginseekbar.setOnProgressChangedListener(
                            new SumProgressListenerB(
                                    userRating,
                                    storyseekbar,
                                    caractersseekbar,
                                    mottionsdesginseekbar,
                                    musicseekbar
                            )
                    );

                    musicseekbar.setOnProgressChangedListener(
                            new SumProgressListenerC(
                                    userRating,
                                    storyseekbar,
                                    caractersseekbar,
                                    mottionsdesginseekbar,
                                    musicseekbar
                            )
                    );

                    Button send = dialog.findViewById(R.id.view_report);

                    // The close button dismisses through DialogDismissListener with code 12, and
                    // the same button is handed to DialogAnimator below.
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new DialogDismissListener(dialog, 12));

                    // Submit mode 1 receives the activity, the item, all four bars and the dialog,
                    // so the bar values are reachable when Send is pressed.
                    send.setOnClickListener(
                            new ReviewSubmitListener(
                                    activity,
                                    rating,
                                    storyseekbar,
                                    caractersseekbar,
                                    mottionsdesginseekbar,
                                    musicseekbar,
                                    dialog,
                                    1
                            )
                    );

                    dialog.show();
                    // The layout params edited above are applied to the window only here, after
                    // show().
                    dialog.getWindow().setAttributes(wlp);
                    DialogAnimator.showDialogWithClick(dialog, 7, dialog.findViewById(R.id.bt_close), wlp);
                }
                break;
            }
            case 3: {
                // Case 3: opens details for the item's type; only "anime", "serie" and "movie" map
                // to a screen, and any other type, including null, does nothing because the
                // literal is the receiver of equals.
                GenresAdapter p = (GenresAdapter) target;
                MediaItem2 item = (MediaItem2) payload;
                if ("anime".equals(item.getType())) {
                    Intent i = new Intent(p.context, AnimeDetailsActivity.class);
                    i.putExtra("movie", item);
                    // NEW_TASK is set because the stored context is a plain Context, and starting
                    // an activity from a context that is not an activity needs this flag.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(p.context, i);
                } else if ("serie".equals(item.getType())) {
                    Intent i = new Intent(p.context, SerieDetailsActivity.class);
                    i.putExtra("movie", item);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(p.context, i);
                } else if ("movie".equals(item.getType())) {
                    Intent i = new Intent(p.context, MovieDetailsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("movie", item);
                    startActivitySafely(p.context, i);
                }

                break;
            }
            case 2: {
                // Case 2: the same routing as case 3, with the context taken from AppConfigStore;
                // all three screens read the item from the "movie" extra.
                AppConfigStore p = (AppConfigStore) target;
                MediaItem2 item = (MediaItem2) payload;
                if ("anime".equals(item.getType())) {
                    Intent i = new Intent(p.context, AnimeDetailsActivity.class);
                    i.putExtra("movie", item);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(p.context, i);
                } else if ("serie".equals(item.getType())) {
                    Intent i = new Intent(p.context, SerieDetailsActivity.class);
                    i.putExtra("movie", item);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivitySafely(p.context, i);
                } else if ("movie".equals(item.getType())) {
                    Intent i = new Intent(p.context, MovieDetailsActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("movie", item);
                    startActivitySafely(p.context, i);
                }

                break;
            }
            case 1: {
                // Case 1: target is the download entry and payload the fragment's holder; both go
                // to the menu listener so a chosen entry acts on this item.
                DownloadItem item = (DownloadItem) target;
                DetailsFragment.ItemViewHolder self = (DetailsFragment.ItemViewHolder) payload;
                int action = app.external.DownloadInjector.initFlag;

                // The popup is anchored to the clicked view and filled from download_item_popup;
                // selection goes to the listener built from the holder and item.
                PopupMenu popup = new PopupMenu(v.getContext(), v);
                popup.getMenuInflater().inflate(R.menu.download_item_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new com.applovin.impl.sdk.ad.d_2(self, item));
                popup.show();

                break;
            }
            case 0: {
                // Case 0: the review dialog for an anime; the login check reads animeDetail's user
                // data, the title comes from getName, the motion bar stays visible and different
                // listener classes and codes are used.
                AnimeDetailsActivity anime = (AnimeDetailsActivity) target;
                MediaItem2 rating = (MediaItem2) payload;
                if (anime.animeDetail.getUserData().getId() == null) {
                    Toast.makeText(anime, anime.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
                } else {

                    Dialog dialog = new Dialog(anime);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_review);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams wlp = a_2.e(0, dialog.getWindow());
                    tx.a(dialog, wlp);
                    wlp.gravity = Gravity.BOTTOM;
                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    TextView movietitle = dialog.findViewById(R.id.movietitle);
                    TextView userRating = dialog.findViewById(R.id.userRating);
                    BubbleSeekBar storyseekbar = dialog.findViewById(R.id.storySeekbar);
                    BubbleSeekBar caractersseekbar = dialog.findViewById(R.id.caractersSeekbar);
                    BubbleSeekBar mottionsdesginseekbar = dialog.findViewById(R.id.mottionsdesginSeekbar);
                    BubbleSeekBar musicseekbar = dialog.findViewById(R.id.musicSeekbar);

                    movietitle.setText(rating.getName());

                    // Three bars use AverageProgressListener and the motion bar uses
                    // RatingLabelListener; every listener gets all bars and the label.
                    storyseekbar.setOnProgressChangedListener(
                            new AverageProgressListener(
                                    userRating, storyseekbar, caractersseekbar,
                                    mottionsdesginseekbar, musicseekbar));

                    caractersseekbar.setOnProgressChangedListener(
                            new AverageProgressListener(
                                    userRating, storyseekbar, caractersseekbar,
                                    mottionsdesginseekbar, musicseekbar));

                    mottionsdesginseekbar.setOnProgressChangedListener(
                            new RatingLabelListener(
                                    userRating, storyseekbar, caractersseekbar,
                                    mottionsdesginseekbar, musicseekbar));

                    musicseekbar.setOnProgressChangedListener(
                            new AverageProgressListener(
                                    userRating, storyseekbar, caractersseekbar,
                                    mottionsdesginseekbar, musicseekbar));

                    Button send = dialog.findViewById(R.id.view_report);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
                    // Submit mode 0 is the anime variant of the handler used with mode 1 in the
                    // movie case.
                    send.setOnClickListener(new ReviewSubmitListener(anime, rating, storyseekbar, caractersseekbar, mottionsdesginseekbar, musicseekbar, dialog, 0));

                    dialog.show();
                    dialog.getWindow().setAttributes(wlp);
                    DialogAnimator.showDialogWithClick(dialog, 0, dialog.findViewById(R.id.bt_close), wlp);
                }

                break;
            }
            default: {
                // Case 7 and every unknown type end here, so a wrong type value still casts target
                // and payload to these classes.
                WebAddCardViewHolder.c(
                        (WebAddCardViewHolder) target,
                        (CardUiModel.AddCardUiModel.Web) payload,
                        v
                );
                break;
            }
        }
    }

    // Logs the call and starts the activity unless the intent is null
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so a null intent is logged but nothing is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // Failures from startActivity, such as no activity matching the intent, propagate to the
        // click handler.
        context.startActivity(intent);
    }
}
