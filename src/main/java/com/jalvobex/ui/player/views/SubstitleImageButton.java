/*
 * Subtitle toggle button built on AppCompatImageButton and implementing Checkable. The constructor
 * reads the on and off drawables from XML, and setChecked swaps the background. toggle and the
 * "checked" binding adapter both go through setChecked, which keeps the field and the drawable in
 * step. isChecked and toggle are final, so subclasses cannot change how the state is read or
 * flipped.
 */
package com.jalvobex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.BindingAdapter;

import com.jalvobex.R;

import styleable.StateButtonStyleable;

public class SubstitleImageButton extends AppCompatImageButton implements Checkable{

	public boolean checked = false;

	@DrawableRes
	public int subtitlesOnDrawable;

	@DrawableRes
	public int subtitlesOffDrawable;

	public SubstitleImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		if (attrs != null) {
			// Attribute 0 is the subtitles-on drawable and attribute 1 is the off one; recycle in
			// the finally block releases the TypedArray even if a lookup throws.
			TypedArray ta = getContext().getTheme().obtainStyledAttributes(attrs, StateButtonStyleable.attrs, 0, 0);
			try {
				subtitlesOnDrawable = ta.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
				subtitlesOffDrawable = ta.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
			} finally {
				ta.recycle();
			}
		}

		if (checked) {
			setBackgroundResource(subtitlesOnDrawable);
		} else {
			setBackgroundResource(subtitlesOffDrawable);
		}

		invalidate();
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;

		if (checked) {
			setBackgroundResource(subtitlesOnDrawable);
		} else {
			setBackgroundResource(subtitlesOffDrawable);
		}

		invalidate();
	}

	@BindingAdapter("checked")
	public static void bindChecked(SubstitleImageButton substitleImageButton, boolean checked) {
		substitleImageButton.setChecked(checked);
	}

	@Override
	public final boolean isChecked() {
		return checked;
	}

	@Override
	public final void toggle() {
		setChecked(!checked);
	}
}
