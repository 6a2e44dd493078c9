/*
 * Maps the error codes of login, SMS verification, registration, account recovery, room and
 * chat-room responses to toast messages. Each method switches on one response type's Errno and
 * shows a single string resource through Toaster; codes not listed show nothing. Several codes
 * share a message, such as the incorrect verification code text used for login, registration and
 * recovery.
 */
package com.weltevex.basket.utils;

import com.weltevex.basket.R;
import com.weltevex.basket.model.business.ChatRoomOpResponse;
import com.weltevex.basket.model.business.RoomOpResponse;
import com.weltevex.basket.model.business.SmsAccountRecoveryResponse;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.business.SmsRegisterResponse;
import com.weltevex.basket.model.business.SmsVerifyResponse;

public class ResponseErrorToaster {
    /**
     * Missing account, bad credential, blocked account and wrong SMS code each get a message; a
     * null errno makes the switch throw NullPointerException, as in every method here.
     */
    public static void showLoginError(SmsLoginResponse.Errno errno) {
        switch (errno) {
            case ACCOUNT_NOT_EXISTS:
                Toaster.showToast(R.string.account_not_found);
                break;
            case INVALID_CREDENTIAL:
                Toaster.showToast(R.string.invalid_credential);
                break;
            case BLOCKED_ACCOUNT:
                Toaster.showToast(R.string.blocked_account);
                break;
            case INVALID_SMS_VERIFICATION_CODE:
                Toaster.showToast(R.string.incorrect_verify_code);
                break;
            default:
                break;
        }
    }

    /**
     * Errors from requesting an SMS code; the number-in-use case reuses the phone_number_exist
     * text that registration also shows.
     */
    public static void showSmsVerifyError(SmsVerifyResponse.Errno errno) {
        switch (errno) {
            case INVALID_MOBILE:
                Toaster.showToast(R.string.invalid_phone_number);
                break;
            case RATE_LIMIT:
                Toaster.showToast(R.string.rate_limit);
                break;
            case MOBILE_ALREADY_IN_USE:
                Toaster.showToast(R.string.phone_number_exist);
                break;
            default:
                break;
        }
    }

    /**
     * Conflicts on mobile, email or display name, plus a wrong SMS code, each get their own
     * message.
     */
    public static void showRegisterError(SmsRegisterResponse.Errno errno) {
        switch (errno) {
            case MOBILE_IN_USE:
                Toaster.showToast(R.string.phone_number_exist);
                break;
            case EMAIL_IN_USE:
                Toaster.showToast(R.string.exist_email);
                break;
            case DISPLAY_NAME_IN_USE:
                Toaster.showToast(R.string.nickname_exist);
                break;
            case INVALID_SMS_CODE:
                Toaster.showToast(R.string.incorrect_verify_code);
                break;
            default:
                break;
        }
    }

    /**
     * For account recovery, UNKNOWN falls back to the generic error string.
     */
    public static void showAccountRecoveryError(SmsAccountRecoveryResponse.Errno errno) {
        switch (errno) {
            case UNKNOWN:
                Toaster.showToast(R.string.error);
                break;
            case ACCOUNT_NOT_FOUND:
                Toaster.showToast(R.string.account_not_found);
                break;
            case INVALID_SMS_CODE:
                Toaster.showToast(R.string.incorrect_verify_code);
                break;
            default:
                break;
        }
    }

    /**
     * Seven room operation codes each map to a message; any other code stays silent.
     */
    public static void showRoomOpError(RoomOpResponse.Errno errno) {
        switch (errno) {
            case UNKNOWN:
                Toaster.showToast(R.string.error);
                break;
            case NOT_EXISTS_IN_SOURCE_GROUP:
                Toaster.showToast(R.string.not_exist_in_source_group);
                break;
            case DESTINATION_GROUP_FULL:
                Toaster.showToast(R.string.dest_group_full);
                break;
            case PERMISSION_DENIED:
                Toaster.showToast(R.string.permission_denied);
                break;
            case USER_NOT_EXIST:
                Toaster.showToast(R.string.user_not_exist);
                break;
            case ROOM_NOT_FOUND:
                Toaster.showToast(R.string.room_not_found);
                break;
            case USER_NOT_AVAILABLE:
                Toaster.showToast(R.string.already_in_room);
                break;
            default:
                break;
        }
    }

    /**
     * The three chat-room methods take the same Errno but cover different codes; fetching reports
     * NOT_FOUND and UNKNOWN.
     */
    public static void showChatRoomFetchError(ChatRoomOpResponse.Errno errno) {
        switch(errno) {
            case NOT_FOUND:
                Toaster.showToast(R.string.room_not_found);
                break;
            case UNKNOWN:
                Toaster.showToast(R.string.error);
                break;
            default:
                break;
        }
    }

    /**
     * Only UNKNOWN is reported here, so NOT_FOUND and PERMISSION_DENIED stay silent.
     */
    public static void showChatRoomGenericError(ChatRoomOpResponse.Errno errno) {
        switch(errno) {
            case UNKNOWN:
                Toaster.showToast(R.string.error);
                break;
            default:
                break;
        }
    }

    /**
     * Access checks report NOT_FOUND and PERMISSION_DENIED but leave UNKNOWN silent.
     */
    public static void showChatRoomAccessError(ChatRoomOpResponse.Errno errno) {
        switch(errno) {
            case NOT_FOUND:
                Toaster.showToast(R.string.room_not_found);
                break;
            case PERMISSION_DENIED:
                Toaster.showToast(R.string.permission_denied);
                break;
            default:
                break;
        }
    }


}
