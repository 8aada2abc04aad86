package com.zenvovel.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The banner slot the app's layouts hold (home and details screens). The app never asks it for an
 * ad, so it stays an empty frame.
 */
class BannerAd(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
