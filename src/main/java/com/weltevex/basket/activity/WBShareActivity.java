/*
 * Empty subclass of the social SDK's WBShareCallBackActivity that adds no behavior.
 */
package com.weltevex.basket.activity;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
