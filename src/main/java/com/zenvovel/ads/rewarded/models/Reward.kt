package com.zenvovel.ads.rewarded.models

/** The reward a closed rewarded ad earns; the app's listeners take it as a signal only. */
class Reward
