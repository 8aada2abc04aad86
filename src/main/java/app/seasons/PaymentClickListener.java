/*
 * Opens a web dialog on a payment page whose query carries the email and name typed into the
 * activity's form.
 */
package app.seasons;

import android.net.Uri;
import android.view.View;

import com.jalvobex.ui.seriedetails.EpisodeDetailsActivity;

import web.WebDialog;

public final class PaymentClickListener implements View.OnClickListener {
    public final EpisodeDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        // Both fields are read at click time and passed through Uri.encode, so reserved characters
        // cannot break the query; a name of A&B is sent as A%26B.
        new WebDialog(episodeDetailsActivity, "https://payments.example/public/pagamento?email=" + Uri.encode(episodeDetailsActivity.binding.emailInput.getText().toString()) + "&name=" + Uri.encode(episodeDetailsActivity.binding.nameInput.getText().toString())).show();
    }

    public PaymentClickListener(EpisodeDetailsActivity episodeDetailsActivity) {
        this.activity = episodeDetailsActivity;
    }
}
