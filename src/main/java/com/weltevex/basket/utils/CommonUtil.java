package com.weltevex.basket.utils;

import android.text.format.DateUtils;

import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.proto.Password;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okio.ByteString;

public class CommonUtil {

    public static final int PASSWORD_MIN_LENGTH = 6;

    public static final int PASSWORD_MAX_LENGTH = 16;

    public static final int NAME_MAX_LENGTH = 12;

    private static final long TIME_DIVIDER_INTERVAL = 5 * 60 * 1000L;

    private static final String[] TIME_FIELDS = {"yyyy-", "MM-", "dd ", "HH:", "mm"};

    private static final String IMAGE_URL = "https://api.service.example/image/";

    public static String format(int resId, Object... args) {
        return VitalityApplication.getInstance().getString(resId, args);
    }

    public static String format(String format, Object[] args) {
        return String.format(Locale.US, format, args);
    }

    public static String formatTime(Long time, int fields) {
        StringBuilder pattern = new StringBuilder();
        for (int i = TIME_FIELDS.length - fields; i < TIME_FIELDS.length; i++) {
            pattern.append(TIME_FIELDS[i]);
        }
        return new SimpleDateFormat(pattern.toString(), Locale.CHINA).format(new Date(time == null ? 0 : time));
    }

    public static String formatRelativeTime(Long time) {
        return DateUtils.getRelativeTimeSpanString(time == null ? 0 : time).toString();
    }

    public static boolean needsTimeDivider(long previousTime, Model item) {
        Long time = item.getCount() == null ? null : item.getCount().time;
        return time != null && time - previousTime > TIME_DIVIDER_INTERVAL;
    }

    public static String getLargeImageUrl(String image) {
        if (image == null || image.isEmpty()) {
            return null;
        }
        return image.contains("://") ? image : IMAGE_URL + image;
    }

    public static String getResourceUri(int resId) {
        return "android.resource://" + VitalityApplication.getInstance().getPackageName() + "/" + resId;
    }

    public static Password hashPassword(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(Charset.forName("UTF-8")));
            return new Password.Builder().prehashed_password(ByteString.of(digest)).prehash_cycle(1).build();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= PASSWORD_MIN_LENGTH
                && password.length() <= PASSWORD_MAX_LENGTH;
    }

    public static boolean isValidName(String name) {
        return name != null && !name.trim().isEmpty() && name.length() <= NAME_MAX_LENGTH;
    }

    public static boolean isGroupAdmin(Model admin) {
        return admin != null && VitalityApplication.getInstance().getSessionManager().isCurrentUserId(admin.getModelId());
    }
}
