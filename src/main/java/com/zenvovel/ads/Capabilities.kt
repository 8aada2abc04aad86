package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

/** What the device can do for an ad's call to action. */
data class Capabilities(
    /** Whether the device can place phone calls */
    @SerializedName("tel") val tel: Boolean,

    /** Whether the device can send text messages */
    @SerializedName("sms") val sms: Boolean,

    /** Whether the device has a camera */
    @SerializedName("camera") val camera: Boolean,
)
