/*
 * Opens the same payment page as PaymentClickListener, but reaches the fragment through a
 * PaymentStatusSubscriber. It reads titleText and subtitleText at click time, so the URL reflects
 * the header as it is then. Uri.encode keeps characters such as & or spaces inside their
 * parameter.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import web.WebDialog;

public final class PaymentLinkClickListener implements View.OnClickListener {
        public final PaymentStatusSubscriber subscriber;

        public PaymentLinkClickListener(PaymentStatusSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void onClick(View v) {
            String email = subscriber.fragment.drawerHeaderBinding.titleText.getText().toString();
            HomeFragment2 fragment = subscriber.fragment;
            String url = "https://billing.app.example/public/pagamento?email=" + Uri.encode(email) + "&name="
                    + Uri.encode(fragment.drawerHeaderBinding.subtitleText.getText().toString());
            new WebDialog(fragment.getContext(), url).show();
        }
    }
