/*
 * Abstract binding for a profile-style screen: an app bar with a nested toolbar image binding, a
 * scrolling column of rows, text labels, buttons and four switches, plus a bindable ProfileState
 * item. Subclasses pass every view to the constructor, which stores each in a final field, and
 * implement setItem to bind the state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.model.movie.ProfileState;

public abstract class ContentAppBarBinding extends ViewDataBinding {

  /**
   * Set through the subclass's setItem; the annotation allows null.
   */
  @Bindable
  public ProfileState mItem;

  /**
   * adContainer and adcontainer differ only in letter case and are two separate views, so check
   * which one an edit targets.
   */
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adcontainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView captionText;

  /**
   * One of four SwitchCompat fields, with toggleNotifications, toggleVoice and userId. Because
   * they share a type, mixing them up still compiles.
   */
  @NonNull
  public final SwitchCompat displayToggle;

  @NonNull
  public final ImageView displayToggleIcon;

  @NonNull
  public final LinearLayout editProfileRow;

  @NonNull
  public final LinearLayout emailRow;

  @NonNull
  public final ImageView emailRowIcon;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout infoText1;

  @NonNull
  public final ConstraintLayout mainContainer;

  /**
   * menuHome through menuHome4, like the numbered row and container fields below, are separate
   * views told apart only by their suffix.
   */
  @NonNull
  public final TextView menuHome;

  @NonNull
  public final TextView menuHome2;

  @NonNull
  public final TextView menuHome3;

  @NonNull
  public final TextView menuHome4;

  @NonNull
  public final LinearLayout mobileQuality;

  @NonNull
  public final LinearLayout mobileQuality1;

  @NonNull
  public final Button otherStuffButton;

  @NonNull
  public final FrameLayout paymentProvider;

  @NonNull
  public final LinearLayout phoneNumberRow;

  @NonNull
  public final LinearLayout phoneNumberRow1;

  @NonNull
  public final ImageView playstoreImage;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final LinearLayout rowContainerBottomLayout;

  @NonNull
  public final LinearLayout rowContainerMobileTopLayout;

  @NonNull
  public final LinearLayout rowContainerMobileTopLayout1;

  @NonNull
  public final LinearLayout rowContainerMobileTopLayout2;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button signOutButton;

  @NonNull
  public final LinearLayout themeRow;

  @NonNull
  public final LinearLayout themeRow1;

  @NonNull
  public final LinearLayout themeRowTwo;

  @NonNull
  public final LinearLayout topRowContainer;

  @NonNull
  public final SwitchCompat toggleNotifications;

  @NonNull
  public final SwitchCompat toggleVoice;

  /**
   * A nested binding rather than a view, so the views inside it are reached through this object.
   */
  @NonNull
  public final ToolbarImageBinding toolbarImage;

  @NonNull
  public final TextView userAge;

  @NonNull
  public final TextView userEmail;

  /**
   * Typed as a SwitchCompat, like the three toggles above.
   */
  @NonNull
  public final SwitchCompat userId;

  /**
   * Arguments are assigned by position to the fields of the same name. Many share a type, so a
   * caller that swaps two LinearLayouts or TextViews compiles yet binds the wrong view.
   */
  public ContentAppBarBinding(Object _bindingComponent, View _root,
      LinearLayout adContainer, LinearLayout adcontainer, AppBarLayout appBar, TextView brandText,
      TextView captionText, SwitchCompat displayToggle, ImageView displayToggleIcon,
      LinearLayout editProfileRow, LinearLayout emailRow, ImageView emailRowIcon, Button homeButton,
      ImageView imageLogo, TextView infoText, LinearLayout infoText1,
      ConstraintLayout mainContainer, TextView menuHome, TextView menuHome2, TextView menuHome3,
      TextView menuHome4, LinearLayout mobileQuality, LinearLayout mobileQuality1,
      Button otherStuffButton, FrameLayout paymentProvider, LinearLayout phoneNumberRow,
      LinearLayout phoneNumberRow1, ImageView playstoreImage, TextView privacyPolicy,
      LinearLayout rowContainerBottomLayout, LinearLayout rowContainerMobileTopLayout,
      LinearLayout rowContainerMobileTopLayout1, LinearLayout rowContainerMobileTopLayout2,
      NestedScrollView scrollView, Button signOutButton, LinearLayout themeRow,
      LinearLayout themeRow1, LinearLayout themeRowTwo, LinearLayout topRowContainer,
      SwitchCompat toggleNotifications, SwitchCompat toggleVoice,
      ToolbarImageBinding toolbarImage, TextView userAge, TextView userEmail,
      SwitchCompat userId) {
    // Reserves six observed local field slots for subclasses.
    super(_bindingComponent, _root, 6);
    this.adContainer=adContainer;
    this.adcontainer=adcontainer;
    this.appBar=appBar;
    this.brandText=brandText;
    this.captionText=captionText;
    this.displayToggle=displayToggle;
    this.displayToggleIcon=displayToggleIcon;
    this.editProfileRow=editProfileRow;
    this.emailRow=emailRow;
    this.emailRowIcon=emailRowIcon;
    this.homeButton=homeButton;
    this.imageLogo=imageLogo;
    this.infoText=infoText;
    this.infoText1=infoText1;
    this.mainContainer=mainContainer;
    this.menuHome=menuHome;
    this.menuHome2=menuHome2;
    this.menuHome3=menuHome3;
    this.menuHome4=menuHome4;
    this.mobileQuality=mobileQuality;
    this.mobileQuality1=mobileQuality1;
    this.otherStuffButton=otherStuffButton;
    this.paymentProvider=paymentProvider;
    this.phoneNumberRow=phoneNumberRow;
    this.phoneNumberRow1=phoneNumberRow1;
    this.playstoreImage=playstoreImage;
    this.privacyPolicy=privacyPolicy;
    this.rowContainerBottomLayout=rowContainerBottomLayout;
    this.rowContainerMobileTopLayout=rowContainerMobileTopLayout;
    this.rowContainerMobileTopLayout1=rowContainerMobileTopLayout1;
    this.rowContainerMobileTopLayout2=rowContainerMobileTopLayout2;
    this.scrollView=scrollView;
    this.signOutButton=signOutButton;
    this.themeRow=themeRow;
    this.themeRow1=themeRow1;
    this.themeRowTwo=themeRowTwo;
    this.topRowContainer=topRowContainer;
    this.toggleNotifications=toggleNotifications;
    this.toggleVoice=toggleVoice;
    this.toolbarImage=toolbarImage;
    this.userAge=userAge;
    this.userEmail=userEmail;
    this.userId=userId;
  }

  /**
   * Accepts null per its annotation; how the state reaches the views is defined in the subclass.
   */
  public abstract void setItem(@Nullable ProfileState item);
}
