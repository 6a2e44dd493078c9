package com.weltevex.network;

import java.io.Serializable;

public class NameValuePair implements Serializable {

    private final String mName;
    private final String mValue;

    /**
     * Default Constructor taking a name and a value. The value may be null.
     *
     * @param name The name.
     * @param value The value.
     */
    public NameValuePair(final String name, final String value) {
        super();
        if (name == null) {
            throw new IllegalArgumentException("Name may not be null");
        }
        mName = name;
        mValue = value;
    }

    /**
     * Returns the name.
     *
     * @return String name The name
     */
    public String getName() {
        return this.mName;
    }

    /**
     * Returns the value.
     *
     * @return String value The current value.
     */
    public String getValue() {
        return this.mValue;
    }

    /**
     * Get a string representation of this pair.
     *
     * @return A string representation.
     */
    @Override
    public String toString() {
        // A null value prints the bare name, e.g. "flag". Otherwise it prints "page=2". Neither
        // part is escaped.
        if (mValue == null) {
            return mName;
        } else {
            // Exact length of name, '=' and value, so the buffer never grows.
            final int len = this.mName.length() + 1 + mValue.length();
            final StringBuilder buffer = new StringBuilder(len);
            buffer.append(this.mName);
            buffer.append("=");
            buffer.append(mValue);
            return buffer.toString();
        }
    }

}
