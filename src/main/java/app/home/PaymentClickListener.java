/*
 * Opens the payment page for the drawer header's user. On each click it reads the email from
 * titleText and the name from subtitleText, URL-encodes both into query parameters and shows the
 * page in a WebDialog. Empty header text yields empty parameters.
 */
package app.home;

import android.net.Uri;
import android.view.View;

import web.WebDialog;

public final class PaymentClickListener implements View.OnClickListener {
        public final HomeFragment2 fragment;

        public PaymentClickListener(HomeFragment2 fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View v) {
            String email = fragment.drawerHeaderBinding.titleText.getText().toString();
            String name = fragment.drawerHeaderBinding.subtitleText.getText().toString();
            String url = "https://billing.app.example/public/pagamento?email=" + Uri.encode(email) + "&name=" + Uri.encode(name);

            WebDialog dialog = new WebDialog(fragment.getContext(), url);
            dialog.show();
        }
    }
