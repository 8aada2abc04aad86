/*
 * Abstract binding for a details screen that keeps the title and subtitle text and three frames as
 * final fields. Its constructor takes many more views, from images and a progress bar to four
 * button labels, but stores only those five.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout thirdFrame;
    /** The signed-in user's email and name, sent with the payment page (PaymentClickListener). */
    public TextView emailInput;
    public TextView nameInput;

    /**
     * The five non-null fields come from the third, fourth, fifth, seventh and twelfth arguments.
     * The other views are accepted but not kept.
     */
    public DetailsFragmentBinding(Object bindingComponent,
                                  View root,
                                  TextView titleText,
                                  TextView subtitleText,
                                  FrameLayout firstFrame,
                                  ImageView playImage,
                                  FrameLayout secondFrame,
                                  ImageView backImage,
                                  LinearLayout menuLayout,
                                  ImageView networkIcon, ImageView bgImage,
                                  FrameLayout thirdFrame,
                                  ProgressBar progressBar,
                                  TextView infoText,
                                  TextView buttonText1,
                                  TextView buttonText2,
                                  TextView buttonText3,
                                  TextView buttonText4) {
        // No observable fields are registered with the base class, so no field-change
        // notifications reach this binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }
}
