/* Stand-in for the PayPal checkout SDK (not served): nothing is ever paid. */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

/** A card on the pay sheet's carousel. */
public class CardUiModel {
    /** A saved funding source. */
    public static class PaymentSourceUiModel extends CardUiModel {
    }

    /** An offer card. */
    public static class OfferCardUiModel extends CardUiModel {
    }

    /** The add-card tile, web or native. */
    public static class AddCardUiModel extends CardUiModel {
        public static class Web extends AddCardUiModel {
        }

        public static class Native extends AddCardUiModel {
        }
    }
}
