/*
 * Listener for UMeng share results that shows a success, failure or cancel toast, ignoring the
 * platform and the error details.
 */
package com.weltevex.basket.utils;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.weltevex.basket.R;

final class UMSocialClosure implements UMShareListener {

	@Override
	public void onResult(SHARE_MEDIA media) {
		Toaster.showToast(R.string.toast_share_success);
	}

	@Override
	public void onError(SHARE_MEDIA media, Throwable e) {
		Toaster.showToast(R.string.toast_share_failed);
	}

	@Override
	public void onCancel(SHARE_MEDIA media) {
		Toaster.showToast(R.string.toast_share_canceled);
	}
}
