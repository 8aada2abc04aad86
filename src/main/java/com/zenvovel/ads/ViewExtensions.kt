package com.zenvovel.ads

import android.view.View
import android.view.ViewGroup

/** Detaches any view from its parent. */
internal fun View.detachFromParent() = (parent as? ViewGroup)?.removeView(this)
